// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import static net.minecraft.core.registries.BuiltInRegistries.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	public static final Codec<ItemStack> OPTIONAL_CODEC = Codec.of(stack -> {
		Map<String, Object> out = new LinkedHashMap<>(), components = new LinkedHashMap<>();
		if (stack.isEmpty()) return out;
		out.put("id", ITEM.getKey(stack.item).toString());
		out.put("count", stack.count);
		stack.own.forEach((type, value) -> {
			if (type.codec() != null) components.put(DATA_COMPONENT_TYPE.getKey(type).toString(), ((Codec) type.codec()).encode(value));
		});
		out.put("components", components);
		return out;
	}, plain -> {
		Map<String, Object> in = (Map<String, Object>) plain;
		Item item = in.get("id") instanceof String id ? ITEM.get(ResourceLocation.parse(id)) : null;
		if (item == null) return EMPTY;
		ItemStack stack = new ItemStack(item, ((Number) in.getOrDefault("count", 1)).intValue());
		((Map<String, Object>) in.getOrDefault("components", Map.of())).forEach((id, value) -> {
			DataComponentType<?> type = DATA_COMPONENT_TYPE.get(ResourceLocation.parse(id));
			if (type != null && type.codec() != null) stack.own.put(type, type.codec().decode(value));
		});
		return stack;
	});

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> own = new LinkedHashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public boolean is(Item other) { return getItem() == other; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void shrink(int amount) { count -= amount; }
	public void grow(int amount) { count += amount; }

	public <T> T get(DataComponentType<? extends T> type) {
		Object value = own.get(type);
		return value != null ? (T) value : getItem().components().get(type);
	}

	public <T> T set(DataComponentType<? super T> type, T value) { return (T) (value == null ? own.remove(type) : own.put(type, value)); }
	public boolean has(DataComponentType<?> type) { return get(type) != null; }

	public DataComponentMap getComponents() {
		Set<DataComponentType> types = new LinkedHashSet<>(getItem().components().keySet());
		types.addAll(own.keySet());
		DataComponentMap.Builder builder = DataComponentMap.builder();
		types.forEach(type -> builder.set(type, get(type)));
		return builder.build();
	}

	public void applyComponents(DataComponentMap components) { components.keySet().forEach(type -> own.put(type, components.get(type))); }
	public int getDamageValue() { Integer d = get(DataComponents.DAMAGE); return d == null ? 0 : d; }
	public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, damage)); }
	public boolean canFitInsideContainerItems() { return getItem().canFitInsideContainerItems(); }
	public Component getHoverName() { return Component.translatable(getItem().getDescriptionId(this)); }

	public ItemStack copy() {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.own.putAll(own);
		return copy;
	}

	public Tag saveOptional(HolderLookup.Provider registries) { return new CompoundTag((Map<String, Object>) OPTIONAL_CODEC.encode(this)); }
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) { return OPTIONAL_CODEC.decode(tag.plain()); }
	public String toString() { return getCount() + " " + ITEM.getKey(getItem()); }
}
