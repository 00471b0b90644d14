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
		Map<String, Object> components = new HashMap<>();
		stack.own.forEach((type, value) -> components.put(DATA_COMPONENT_TYPE.getKey(type).toString(), ((Codec) type.codec()).encode(value)));
		return Map.of("id", ITEM.getKey(stack.getItem()).toString(), "count", stack.getCount(), "components", components);
	}, plain -> {
		Map<String, Object> in = (Map<String, Object>) plain;
		ItemStack stack = new ItemStack(ITEM.get(ResourceLocation.parse((String) in.get("id"))), (int) in.get("count"));
		((Map<String, Object>) in.get("components")).forEach((id, value) -> {
			DataComponentType<?> type = DATA_COMPONENT_TYPE.get(ResourceLocation.parse(id));
			stack.own.put(type, type.codec().decode(value));
		});
		return stack;
	});

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> own = new HashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public boolean is(Item other) { return getItem() == other; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void shrink(int amount) { count -= amount; }

	public <T> T get(DataComponentType<? extends T> type) {
		Object value = own.get(type);
		return value != null ? (T) value : getItem().components().get(type);
	}

	public <T> T set(DataComponentType<? super T> type, T value) { return (T) (value == null ? own.remove(type) : own.put(type, value)); }

	public DataComponentMap getComponents() {
		return new DataComponentMap() {
			public <T> T get(DataComponentType<? extends T> type) { return ItemStack.this.get(type); }
		};
	}

	/**
	 * No default or clamp here, unlike Minecraft, which gives 0 when damage is absent and clamps
	 * to max damage.
	 */
	public int getDamageValue() { return get(DataComponents.DAMAGE); }
	/**
	 * Minecraft clamps the value to the range 0 to max damage.
	 */
	public void setDamageValue(int damage) { set(DataComponents.DAMAGE, damage); }
	public boolean canFitInsideContainerItems() { return getItem().canFitInsideContainerItems(); }
	/**
	 * A custom name component is not checked first, as Minecraft does.
	 */
	public Component getHoverName() { return Component.translatable(getItem().getDescriptionId(this)); }

	public ItemStack copy() {
		// An empty stack is copied as is; Minecraft returns EMPTY instead.
		ItemStack copy = new ItemStack(item, count);
		copy.own.putAll(own);
		return copy;
	}

	/**
	 * Minecraft saves an empty stack as an empty tag.
	 */
	public Tag saveOptional(HolderLookup.Provider registries) { return new CompoundTag((Map) OPTIONAL_CODEC.encode(this)); }
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) { return OPTIONAL_CODEC.decode(tag.plain()); }
	public String toString() { return getCount() + " " + ITEM.getKey(getItem()); }
}
