// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	public final List<Stat<?>> stats = new ArrayList<>();
	public float exhaustion;
	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public void awardStat(Stat<?> stat) { stats.add(stat); }
	/**
	 * Unlike Minecraft, this applies to creative players and on clients too.
	 */
	public void causeFoodExhaustion(float f) { exhaustion += f; }
}
