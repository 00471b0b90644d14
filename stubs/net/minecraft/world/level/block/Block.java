// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3, UPDATE_ALL_IMMEDIATE = 11;
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultState;
	/**
	 * Properties are ignored, so strength, sound and map colour have no effect.
	 */
	public Block(BlockBehaviour.Properties properties) { stateDefinition = new StateDefinition<>(defaultState = new BlockState(this, null)); }
	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)); }
	protected final void registerDefaultState(BlockState state) { defaultState = state; }
	public final BlockState defaultBlockState() { return defaultState; }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
	public Item asItem() { return Item.byBlock(this); }
	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) { return new ItemStack(this); }
	public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {}
	public boolean canDropFromExplosion(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) { return true; }
	/**
	 * Only returns state; Minecraft also spawns break particles and sends a game event.
	 */
	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
	/**
	 * The fluid argument is ignored and the block always becomes air; the platform leaves the
	 * fluid's block, such as water.
	 */
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		playerWillDestroy(level, pos, state, player);
		return level.setBlock(pos, Blocks.AIR.defaultBlockState(), UPDATE_ALL);
	}
	public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity be, ItemStack tool) {
		player.awardStat(Stats.BLOCK_MINED.get(this));
		player.causeFoodExhaustion(0.005f);
		if (!level.isClientSide) for (ItemStack s : getDrops(state, new LootParams.Builder().withParameter(LootContextParams.BLOCK_ENTITY, be)))
			level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, s));
	}
	@SuppressWarnings("unchecked")
	protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		InputStream in = Block.class.getResourceAsStream("/data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json");
		BlockEntity be = params.getOptionalParameter(LootContextParams.BLOCK_ENTITY);
		List<ItemStack> out = new ArrayList<>();
		for (Map<?, ?> pool : list(new Gson().fromJson(new InputStreamReader(in), Map.class).get("pools"))) for (Map<?, ?> e : list(pool.get("entries"))) {
			ItemStack s = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((String) e.get("name"))));
			for (Map<?, ?> f : list(e.get("functions"))) {
				if (f.get("components") instanceof Map<?, ?> c) c.forEach((k, v) -> s.set(type(k), type(k).codec().decode(v)));
				for (Object k : list(f.get("include"))) s.set(type(k), be.collectComponents().get(type(k)));
			}
			out.add(s);
		}
		return out;
	}
	@SuppressWarnings("unchecked")
	private static List<Map<?, ?>> list(Object o) { return o == null ? List.of() : (List<Map<?, ?>>) o; }
	@SuppressWarnings("rawtypes")
	private static DataComponentType type(Object k) { return BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse((String) k)); }
}
