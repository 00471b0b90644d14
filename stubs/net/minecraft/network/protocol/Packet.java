// Stand-in for Packet (not the real library): a marker.
package net.minecraft.network.protocol;

public interface Packet<T> {}
