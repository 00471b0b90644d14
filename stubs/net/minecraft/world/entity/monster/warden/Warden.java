// Stand-in for Minecraft's Warden.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Warden extends Mob {
	public Warden(EntityType<? extends Warden> type, Level level) { super(type, level); }
}
