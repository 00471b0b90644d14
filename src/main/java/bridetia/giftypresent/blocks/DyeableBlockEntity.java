package bridetia.giftypresent.blocks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity base that carries a dye colour, handed on from the replaced block or the placed item.
 */
public abstract class DyeableBlockEntity extends BlockEntity {
    /**
     * Colour handed from the replaced block to the block entity built at the same position; each
     * entry is used once.
     */
    private static final Map<BlockPos, Integer> pendingColors = new ConcurrentHashMap<>();

    /**
     * Call before setBlock at the same position, because the constructor takes the entry out. An
     * unused entry stays until a block entity is built there. The key is made immutable so a
     * reused mutable position can't alter it.
     */
    public static void presetColor(BlockPos target, int color) {
        pendingColors.put(target.immutable(), color);
    }

    private int color;

    /**
     * Removing the entry means a preset colours exactly one block entity; another built later at
     * that spot starts white unless preset again.
     */
    protected DyeableBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
        // Without a preset the block starts white.
        Integer preset = pendingColors.remove(pos.immutable());
        this.color = preset != null ? preset : 0xFFFFFF;
    }

    public int getColor() {
        return this.color;
    }

    @Override
    protected void applyImplicitComponents(DataComponentInput componentInput) {
        super.applyImplicitComponents(componentInput);
        // Runs after construction when the block comes from an item, so a dyed item's colour wins
        // over any preset.
        DyedItemColor dyed = componentInput.get(DataComponents.DYED_COLOR);
        if (dyed != null) {
            this.color = dyed.rgb();
        }
    }

    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder components) {
        super.collectImplicitComponents(components);
        // The colour always goes out as a dye component, so the dropped or picked item keeps it.
        // False keeps it out of the tooltip.
        components.set(DataComponents.DYED_COLOR, new DyedItemColor(this.color, false));
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("Color", this.color);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Data without a Color key keeps the current colour instead of reading 0, which is black.
        if (tag.contains("Color")) {
            this.color = tag.getInt("Color");
        }
    }

    /**
     * The client's block entity gets the saved data, so the colour handler and renderers see the
     * dye.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return this.saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries the getUpdateTag data, so the client receives the colour.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
