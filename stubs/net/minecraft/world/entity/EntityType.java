// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.warden.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, 0.6f);
	public static final EntityType<Warden> WARDEN = register("warden", Warden::new, 0.9f);
	/**
	 * Unregistered and without a factory, so create throws; Minecraft registers both.
	 */
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25f);
	public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6f);
	private final BiFunction<EntityType<T>, Level, T> factory;
	final float width;
	private EntityType(BiFunction<EntityType<T>, Level, T> f, float w) { factory = f; width = w; }
	private static <T extends Entity> EntityType<T> register(String id, BiFunction<EntityType<T>, Level, T> f, float w) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), new EntityType<>(f, w)); }
	public T create(Level level) { return factory.apply(this, level); }
}
