// Stand-in for NeoForge's RegisterColorHandlersEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Minecraft;

public abstract class RegisterColorHandlersEvent extends net.neoforged.bus.api.Event {
    public static class Item extends RegisterColorHandlersEvent {
        public void register(net.minecraft.client.color.item.ItemColor color, net.minecraft.world.level.ItemLike... items) { Minecraft.getInstance().getItemColors().register(color, items); }
    }
    public static class Block extends RegisterColorHandlersEvent {
        public void register(net.minecraft.client.color.block.BlockColor color, net.minecraft.world.level.block.Block... blocks) { Minecraft.getInstance().getBlockColors().register(color, blocks); }
    }
}
