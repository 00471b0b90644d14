// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	final Level level;
	final Player player;
	final ItemStack stack;
	final BlockHitResult hit;

	/**
	 * The hand is dropped; Minecraft's context keeps it for getHand.
	 */
	public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.level = level; this.player = player; this.stack = stack; this.hit = hit;
	}

	public Level getLevel() { return level; }
	public ItemStack getItemInHand() { return stack; }
	public BlockPos getClickedPos() { return hit.getBlockPos(); }
	public float getRotation() { return player.getYRot(); }
}
