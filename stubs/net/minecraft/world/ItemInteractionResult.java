// Stand-in for Minecraft's ItemInteractionResult.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS(InteractionResult.SUCCESS), CONSUME(InteractionResult.CONSUME), PASS_TO_DEFAULT_BLOCK_INTERACTION(InteractionResult.PASS), FAIL(InteractionResult.FAIL);
	private final InteractionResult result;
	ItemInteractionResult(InteractionResult r) { result = r; }
	public InteractionResult result() { return result; }
	public boolean consumesAction() { return result.consumesAction(); }
	public static ItemInteractionResult sidedSuccess(boolean client) { return client ? SUCCESS : CONSUME; }
}
