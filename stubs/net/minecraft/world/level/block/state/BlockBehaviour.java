// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import com.google.gson.Gson;
import com.mojang.serialization.MapCodec;
import java.io.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> f) { return MapCodec.unit(() -> f.apply(Properties.of())); }
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Block.box(0, 0, 0, 16, 16, 16); }
	protected float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) { return properties.strength <= 0 ? 1 : 1 / properties.strength / 30; }
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey((Block) this);
		List<ItemStack> out = new ArrayList<>();
		InputStream in = Block.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json");
		if (in == null) return out;
		Map<?, ?> table;
		try (Reader r = new InputStreamReader(in, "UTF-8")) { table = new Gson().fromJson(r, Map.class); } catch (IOException e) { throw new UncheckedIOException(e); }
		BlockEntity be = params.getOptionalParameter(LootContextParams.BLOCK_ENTITY);
		for (Object po : list(table.get("pools"))) {
			List<?> entries = list(((Map<?, ?>) po).get("entries"));
			for (int i = ((Number) ((Map<?, ?>) po).get("rolls")).intValue(); i > 0; i--) {
				Map<?, ?> e = (Map<?, ?>) entries.get(params.getLevel().getRandom().nextInt(entries.size()));
				if (!id(e.get("type")).equals("minecraft:item")) continue;
				ItemStack s = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((String) e.get("name"))));
				for (Object fo : list(e.get("functions"))) {
					Map<?, ?> f = (Map<?, ?>) fo;
					String fn = id(f.get("function"));
					if (fn.equals("minecraft:set_components")) ((Map<?, ?>) f.get("components")).forEach((k, v) -> put(s, type(k), type(k).codec().decode(v)));
					if (fn.equals("minecraft:copy_components") && be != null) {
						DataComponentMap m = be.collectComponents();
						for (Object k : list(f.get("include"))) put(s, type(k), m.get(type(k)));
					}
				}
				out.add(s);
			}
		}
		return out;
	}
	private static List<?> list(Object o) { return o == null ? List.of() : (List<?>) o; }
	private static String id(Object o) { return ResourceLocation.parse((String) o).toString(); }
	private static DataComponentType<?> type(Object k) { return BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse((String) k)); }
	@SuppressWarnings("unchecked")
	private static <T> void put(ItemStack s, DataComponentType<T> t, Object v) { if (v != null) s.set(t, (T) v); }
	public static class Properties {
		float strength;
		public static Properties of() { return new Properties(); }
		public Properties mapColor(MapColor c) { return this; }
		public Properties strength(float s) { strength = s; return this; }
		public Properties sound(SoundType s) { return this; }
		public Properties noOcclusion() { return this; }
	}
}
