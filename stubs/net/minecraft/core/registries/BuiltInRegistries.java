// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
	public static final DefaultedRegistry<Item> ITEM = make(Registries.ITEM);
	public static final DefaultedRegistry<Block> BLOCK = make(Registries.BLOCK);
	public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE);
	public static final DefaultedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
	public static final DefaultedRegistry<ParticleType<?>> PARTICLE_TYPE = make(Registries.PARTICLE_TYPE);
	public static final DefaultedRegistry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
	public static final DefaultedRegistry<DataComponentType<?>> DATA_COMPONENT_TYPE = make(Registries.DATA_COMPONENT_TYPE);
	public static final DefaultedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB);

	static { Arrays.asList(DataComponents.DAMAGE, Items.AIR, Blocks.AIR, EntityType.ITEM); }

	private static <T> DefaultedRegistry<T> make(ResourceKey<? extends Registry<T>> key) {
		// Plain map registries with no default entry and no freezing, unlike Minecraft's, which
		// are frozen after bootstrap.
		Registry.Mapped<T> registry = new Registry.Mapped<>();
		ALL.put(key, registry);
		return registry;
	}

	/**
	 * Unknown keys give null; Minecraft reaches registries through its root registry instead.
	 */
	public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.get(key); }
}
