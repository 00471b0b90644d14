// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class Level implements LevelReader {
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	public final List<RecordedSound> sounds = new ArrayList<>();
	public final Map<UUID, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private long gameTime;
	public record RecordedSound(SoundEvent sound) {}
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public long getGameTime() { return gameTime; }
	public void setGameTime(long t) { gameTime = t; }
	public RandomSource getRandom() { return random; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * The flags are ignored and no neighbour updates, onPlace or onRemove run, unlike Minecraft.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (getBlockState(pos).equals(state)) return false;
		BlockEntity be = blockEntities.remove(pos);
		if (be != null) be.setRemoved();
		blocks.put(pos, state);
		if (state.getBlock() instanceof EntityBlock eb) {
			be = eb.newBlockEntity(pos, state);
			be.setLevel(this);
			blockEntities.put(pos, be);
		}
		return true;
	}
	/**
	 * Minecraft leaves the block of the fluid there, e.g. water when waterlogged.
	 */
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public void addParticle(ParticleOptions o, double x, double y, double z, double dx, double dy, double dz) {}
	/**
	 * Only records the sound; nothing is heard.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new RecordedSound(sound)); }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
	public boolean addFreshEntity(Entity e) { entities.put(e.getUUID(), e); return true; }
	public List<Entity> getEntities() { return entities.values().stream().filter(e -> !e.isRemoved()).toList(); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			BlockState s = be.getBlockState();
			BlockEntityTicker t = ((EntityBlock) s.getBlock()).getTicker(this, s, (BlockEntityType) be.getType());
			if (t != null && !be.isRemoved()) t.tick(this, be.getBlockPos(), s, be);
		}
		for (Entity e : getEntities()) {
			BlockPos p = new BlockPos(Mth.floor(e.getX()), Mth.floor(e.getY() - 0.2), Mth.floor(e.getZ()));
			// Called each tick for living entities here; Minecraft calls stepOn from movement of
			// any grounded entity.
			if (e instanceof LivingEntity) getBlockState(p).getBlock().stepOn(this, p, getBlockState(p), e);
		}
	}
}
