// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, 0.6f);
	public static final EntityType<Warden> WARDEN = register("warden", Warden::new, 0.9f);
	public static final EntityType<ItemEntity> ITEM = register("item", (t, l) -> new ItemEntity(l, 0, 0, 0, ItemStack.EMPTY), 0.25f);
	public static final EntityType<Player> PLAYER = register("player", null, 0.6f);
	private final EntityFactory<T> factory;
	final float width;
	private EntityType(EntityFactory<T> f, float w) { factory = f; width = w; }
	private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> f, float w) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), new EntityType<>(f, w)); }
	public T create(Level level) { return factory == null ? null : factory.create(this, level); }
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
