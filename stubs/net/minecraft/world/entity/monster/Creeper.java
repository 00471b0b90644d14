// Stand-in for Minecraft's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Creeper extends Mob {
	private boolean ignited;
	public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
	/**
	 * Only sets a flag; Minecraft's creeper then swells and explodes.
	 */
	public void ignite() { ignited = true; }
	public boolean isIgnited() { return ignited; }
}
