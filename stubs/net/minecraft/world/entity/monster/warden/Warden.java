// Stand-in for Warden (not the real library): a plain mob.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Warden extends Mob {
	public Warden(EntityType<? extends Warden> type, Level level) { super(type, level); }
}
