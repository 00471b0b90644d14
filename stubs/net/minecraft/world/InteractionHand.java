// Stand-in for InteractionHand (not the real library): the hands.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
