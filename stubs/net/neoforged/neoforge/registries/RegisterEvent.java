// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
    final net.minecraft.resources.ResourceKey<?> key;
    public RegisterEvent(net.minecraft.resources.ResourceKey<?> key) { this.key = key; }
}
