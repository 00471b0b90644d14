// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private final AttributeInstance scale = new AttributeInstance(1);
	private ItemStack mainHand = ItemStack.EMPTY;
	protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	/**
	 * Every attribute shares one instance here; Minecraft keeps one per attribute.
	 */
	public AttributeInstance getAttribute(Holder<Attribute> a) { return scale; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }
	public ItemStack getMainHandItem() { return mainHand; }
}
