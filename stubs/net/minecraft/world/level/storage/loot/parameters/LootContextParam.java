// Stand-in for LootContextParam (not the real library): a loot parameter key.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {}
