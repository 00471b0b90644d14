// Stand-in for FML IExtensionPoint (not the real library): marker.
package net.neoforged.fml;

public interface IExtensionPoint {}
