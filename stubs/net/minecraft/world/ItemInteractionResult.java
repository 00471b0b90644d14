// Stand-in for Minecraft's ItemInteractionResult.
package net.minecraft.world;

public enum ItemInteractionResult {
	/**
	 * Lacks Minecraft's SKIP_DEFAULT_BLOCK_INTERACTION.
	 */
	SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION, FAIL;
	public InteractionResult result() { return InteractionResult.values()[ordinal()]; }
	public static ItemInteractionResult sidedSuccess(boolean client) { return client ? SUCCESS : CONSUME; }
}
