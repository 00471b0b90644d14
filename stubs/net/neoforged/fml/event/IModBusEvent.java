// Stand-in for FML IModBusEvent (not the real library): mod-bus marker.
package net.neoforged.fml.event;

public interface IModBusEvent {}
