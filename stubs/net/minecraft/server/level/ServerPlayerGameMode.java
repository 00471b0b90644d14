// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.getBlockState(hit.getBlockPos());
		ItemInteractionResult r = state.useItemOn(stack, level, player, hand, hit);
		if (r.consumesAction() || r == ItemInteractionResult.FAIL) return r.result();
		InteractionResult r2 = r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND ? state.useWithoutItem(level, player, hit) : InteractionResult.PASS;
		if (r2.consumesAction() || stack.isEmpty()) return r2;
		return stack.getItem().useOn(new UseOnContext(level, player, hand, stack, hit));
	}
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		BlockEntity be = level.getBlockEntity(pos);
		ItemStack tool = player.getMainHandItem().copy();
		boolean removed = !state.isAir() && state.getBlock().onDestroyedByPlayer(state, level, pos, player, true, new FluidState());
		if (removed) state.getBlock().playerDestroy(level, player, pos, state, be, tool);
		return removed;
	}
}
