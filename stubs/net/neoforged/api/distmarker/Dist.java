// Stand-in for NeoForge Dist (not the real library): sides.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
