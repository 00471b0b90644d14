// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected Level level;
	protected final BlockPos worldPosition;
	private final BlockState blockState;
	private boolean removed;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos; blockState = state; }
	public BlockEntityType<?> getType() { return type; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	/**
	 * Does nothing; Minecraft marks the chunk unsaved and updates comparators.
	 */
	public void setChanged() {}
	public boolean isRemoved() { return removed; }
	public void setRemoved() { removed = true; }
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
	public CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) { CompoundTag t = new CompoundTag(); saveAdditional(t, registries); return t; }
	public void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
	public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
	protected void applyImplicitComponents(DataComponentInput input) {}
	protected void collectImplicitComponents(DataComponentMap.Builder components) {}
	/**
	 * Components the block entity does not read are dropped; Minecraft keeps them and returns them
	 * from collectComponents.
	 */
	public void applyComponentsFromItemStack(ItemStack stack) { applyImplicitComponents(stack.getComponents()::get); }
	public DataComponentMap collectComponents() { DataComponentMap.Builder b = DataComponentMap.builder(); collectImplicitComponents(b); return b.build(); }
	protected interface DataComponentInput {
		<T> T get(DataComponentType<T> type);
		default <T> T getOrDefault(DataComponentType<? extends T> type, T def) { T v = get(type); return v != null ? v : def; }
	}
}
