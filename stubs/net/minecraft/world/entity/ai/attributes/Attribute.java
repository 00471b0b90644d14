// Stand-in for Attribute (not the real library): a marker.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {}
