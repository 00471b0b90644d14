// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		var state = level.getBlockState(hit.getBlockPos());
		// Skips Minecraft's spectator, sneaking and cooldown checks, so the block is always asked
		// first.
		var r = state.useItemOn(stack, level, player, hand, hit);
		if (r != ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) return r.result();
		var r2 = state.useWithoutItem(level, player, hit);
		return r2.consumesAction() || stack.isEmpty() ? r2 : stack.getItem().useOn(new UseOnContext(level, player, hand, stack, hit));
	}
	public boolean destroyBlock(BlockPos pos) {
		var level = player.level();
		var state = level.getBlockState(pos);
		var be = level.getBlockEntity(pos);
		var tool = player.getMainHandItem().copy();
		// Passes a new FluidState rather than the level's, and skips game-mode checks.
		if (state.is(Blocks.AIR) || !state.getBlock().onDestroyedByPlayer(state, level, pos, player, true, new FluidState())) return false;
		state.getBlock().playerDestroy(level, player, pos, state, be, tool);
		return true;
	}
}
