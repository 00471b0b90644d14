// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected Level level;
	protected final BlockPos worldPosition;
	private final BlockState blockState;
	private boolean removed;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos.immutable(); blockState = state; }
	public BlockEntityType<?> getType() { return type; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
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
	public void applyComponentsFromItemStack(ItemStack stack) {
		DataComponentMap m = stack.getComponents();
		applyImplicitComponents(new DataComponentInput() {
			public <T> T get(DataComponentType<T> t) { return m.get(t); }
			public <T> T getOrDefault(DataComponentType<? extends T> t, T d) { T v = m.get(t); return v != null ? v : d; }
		});
	}
	public DataComponentMap collectComponents() { DataComponentMap.Builder b = DataComponentMap.builder(); collectImplicitComponents(b); return b.build(); }
	protected interface DataComponentInput {
		<T> T get(DataComponentType<T> type);
		<T> T getOrDefault(DataComponentType<? extends T> type, T def);
	}
}
