// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	private final S any;
	public StateDefinition(S any) { this.any = any; }
	public S any() { return any; }
	public static class Builder<O, S> {
		/**
		 * Properties are ignored here; Minecraft records them.
		 */
		public Builder<O, S> add(Property<?>... ps) { return this; }
	}
}
