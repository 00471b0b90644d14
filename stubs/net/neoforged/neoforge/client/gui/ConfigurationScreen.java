// Stand-in for NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class ConfigurationScreen extends Screen {
    /**
     * Ignores both arguments; NeoForge's screen lists the mod's configs.
     */
    public ConfigurationScreen(net.neoforged.fml.ModContainer container, Screen parent) {
        super(net.minecraft.network.chat.Component.translatable("neoforge.configuration.uitext.title"));
    }
}
