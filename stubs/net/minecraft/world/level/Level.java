// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelReader {
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	public final List<RecordedParticle> particles = new ArrayList<>();
	public final List<RecordedSound> sounds = new ArrayList<>();
	public final List<BlockPos> blockUpdates = new ArrayList<>();
	public final Map<UUID, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private long gameTime;
	public record RecordedParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {}
	public record RecordedSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public long getGameTime() { return gameTime; }
	public void setGameTime(long t) { gameTime = t; }
	public RandomSource getRandom() { return random; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old.equals(state)) return false;
		BlockEntity be = blockEntities.remove(pos);
		if (be != null) be.setRemoved();
		if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
		if (state.getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(pos, state)) != null) {
			be.setLevel(this);
			blockEntities.put(pos, be);
		}
		if ((flags & 2) != 0) sendBlockUpdated(pos, old, state, flags);
		return true;
	}
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { blockUpdates.add(pos); }
	public void addParticle(ParticleOptions o, double x, double y, double z, double dx, double dy, double dz) { particles.add(new RecordedParticle(o, x, y, z, dx, dy, dz)); }
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new RecordedSound(player, pos, sound, source, volume, pitch)); }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
	public boolean addFreshEntity(Entity e) { entities.put(e.getUUID(), e); return true; }
	public List<Entity> getEntities() { return entities.values().stream().filter(e -> !e.isRemoved()).toList(); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			BlockState s = getBlockState(be.getBlockPos());
			BlockEntityTicker t = be.isRemoved() || !(s.getBlock() instanceof EntityBlock eb) ? null : eb.getTicker(this, s, (BlockEntityType) be.getType());
			if (t != null) t.tick(this, be.getBlockPos(), s, be);
		}
		for (Entity e : getEntities()) {
			BlockPos p = new BlockPos(Mth.floor(e.getX()), Mth.floor(e.getY() - 0.2), Mth.floor(e.getZ()));
			if (e instanceof LivingEntity && !e.isRemoved()) getBlockState(p).getBlock().stepOn(this, p, getBlockState(p), e);
		}
	}
}
