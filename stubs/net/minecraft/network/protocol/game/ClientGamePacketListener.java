// Stand-in for ClientGamePacketListener (not the real library): a marker.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
