/*
 * Client-side tests for block rendering, gift particles and mob shrinking. Each test runs on a new
 * client level with the engine's particle list emptied. place presets red at the fixed position,
 * sets a block with a given rotation and returns its entity. render draws that entity through the
 * dispatcher's renderer into a buffer source that records vertices, and vertices picks out those
 * drawn under one render type. The tests compare those vertices across rotations, ticks and lock
 * states, and count the particles spawned.
 */
package bridetia.giftypresent;

import static bridetia.giftypresent.GiftyPresent.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import com.mojang.blaze3d.vertex.PoseStack;
import bridetia.giftypresent.blocks.*;
import bridetia.giftypresent.blocks.present.PresentBlockEntity;
import bridetia.giftypresent.particle.PresentParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.RenderLivingEvent;
import net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.*;

class ClientTest extends ModTestBase {
    /**
     * The glow overlay's vertices must carry this light value, not the 0x100010 that render passes
     * in.
     */
    static final int FULL_BRIGHT = 15728880;
    ClientLevel client;
    /**
     * The engine's own list is read directly so tests can count and inspect the particles spawned.
     */
    List<Particle> particles = Minecraft.getInstance().particleEngine.particles;

    @BeforeEach
    void newClientLevel() {
        client = new ClientLevel();
        // The list is emptied before each test so particle counts start at zero.
        particles.clear();
    }

    BlockEntity place(Block block, int rotation) {
        // The colour is preset before setBlock so the new entity starts red instead of white.
        DyeableBlockEntity.presetColor(POS, RED);
        client.setBlock(POS, block.defaultBlockState().setValue(EightWayRotatableEntityBlock.ROTATION, rotation), Block.UPDATE_ALL);
        return client.getBlockEntity(POS);
    }

    static MultiBufferSource.BufferSource render(BlockEntity blockEntity, float partialTick) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        // partialTick is passed through, so tests can sample the animation between whole ticks.
        Minecraft.getInstance().getBlockEntityRenderDispatcher().getRenderer(blockEntity)
                .render(blockEntity, partialTick, new PoseStack(), buffers, 0x100010, 0);
        return buffers;
    }

    static List<MultiBufferSource.BufferSource.Vertex> vertices(MultiBufferSource.BufferSource buffers, String renderType) {
        return buffers.vertices.entrySet().stream().filter(e -> e.getKey().name().equals(renderType))
                .flatMap(e -> e.getValue().stream()).toList();
    }

    @Test
    void eachBlockIsDrawnTurnedAndTintedFromItsModel() {
        for (Block block : new Block[]{CARDBOARD_BOX.get(), WRAPPED_PRESENT_BLOCK.get(),
                OPEN_PRESENT_BLOCK.get(), PRESENT_BLOCK.get()}) {
            // The same block at rotation 0 and at rotation 2 (a quarter turn) must give different
            // x coordinates.
            var upright = vertices(render(place(block, 0), 0), "entity_cutout");
            var turned = vertices(render(place(block, 2), 0), "entity_cutout");
            assertFalse(upright.isEmpty());
            assertNotEquals(upright.stream().map(v -> v.x).toList(), turned.stream().map(v -> v.x).toList());
            // Tinted vertices carry ARGB with full alpha, so red is matched as 0xFF000000 | RED.
            boolean tinted = upright.stream().anyMatch(v -> v.color == (0xFF000000 | RED));
            // Every block except the plain cardboard box must show the dye.
            assertEquals(block != CARDBOARD_BOX.get(), tinted);
        }
        // The open present's ribbon is drawn under the no-cull cutout type.
        var ribbons = vertices(render(place(OPEN_PRESENT_BLOCK.get(), 0), 0), "entity_cutout_no_cull");
        assertFalse(ribbons.isEmpty());
    }

    /** Width in blocks of the glow overlay drawn this many ticks into the opening. */
    float overlayWidth(PresentBlockEntity present, float ticks) {
        // ticks % 1 keeps only the fraction as the partial tick, for example 0.5 for 59.5, while
        // the caller sets the whole ticks as game time.
        var glow = vertices(render(present, ticks % 1), "entity_translucent_emissive");
        assertTrue(glow.stream().allMatch(v -> v.light == FULL_BRIGHT));
        double min = glow.stream().mapToDouble(v -> v.x).min().orElseThrow();
        double max = glow.stream().mapToDouble(v -> v.x).max().orElseThrow();
        // Vertex x is in blocks, so multiplying by 16 gives pixels; the first frame measures 8.
        return Math.round((max - min) * 16);
    }

    @Test
    void openingStepsTheOverlayFramesAndSpawnsOneRevealParticle() {
        PresentBlockEntity present = (PresentBlockEntity) place(PRESENT_BLOCK.get(), 0);
        // Before opening, the narrowest frame, 8 pixels, is shown.
        assertEquals(8, overlayWidth(present, 0));
        present.startOpening();
        long start = client.getGameTime();
        // Widths step through the four frame sizes, 8 + 2 * grow, as the opening runs, then fall
        // back to 8 by tick 63.
        float[] ticks = {8, 12, 57, 59.5f, 63, 70};
        int[] widths = {8, 10, 12, 14, 8, 8};
        for (int i = 0; i < ticks.length; i++) {
            client.setGameTime(start + (long) ticks[i]);
            assertEquals(widths[i], overlayWidth(present, ticks[i]), "at tick " + ticks[i]);
        }
        // No particle has spawned by tick 70.
        assertTrue(particles.isEmpty());
        client.setGameTime(start + 72);
        render(present, 0);
        render(present, 0);
        // Two renders at tick 72 give just one particle, so the reveal spawns once per opening,
        // not once per frame.
        assertEquals(1, particles.size());
        assertInstanceOf(PresentParticle.class, particles.get(0));

        // A locked present plays the destroy animation instead.
        client.setGameTime(start + 70);
        // These are the unlocked present's vertices at tick 70, kept for comparison.
        var unlocked = vertices(render(present, 0), "entity_cutout");
        // Removing the block first lets place build a new entity, which takes the locked preset.
        client.removeBlock(POS, false);
        // The lock is preset before place, like the colour, so the constructor picks it up.
        PresentBlockEntity.presetLocked(POS, true);
        PresentBlockEntity locked = (PresentBlockEntity) place(PRESENT_BLOCK.get(), 0);
        // Game time is rewound so the locked opening starts at the same time and is compared at
        // the same tick, 70.
        client.setGameTime(start);
        locked.startOpening();
        client.setGameTime(start + 70);
        var destroyed = vertices(render(locked, 0), "entity_cutout");
        // The destroy animation must put parts at different heights from the normal opening.
        assertNotEquals(unlocked.stream().map(v -> v.y).toList(), destroyed.stream().map(v -> v.y).toList());
    }

    @Test
    void giftParticlesAreTintedLikeTheBlocksItem() {
        var state = place(WRAPPED_PRESENT_BLOCK.get(), 0).getBlockState();
        Creeper creeper = EntityType.CREEPER.create(client);
        // A creeper standing over the block centre is the entity whose running effects are drawn.
        creeper.setPos(0.5, 64.6, 0.5);
        ((EightWayRotatableEntityBlock) state.getBlock()).addRunningEffects(state, client, POS, creeper);
        assertInstanceOf(TintedItemBreakParticle.class, particles.get(0));
        // The particle's red channel must be 0xB0 out of 255.
        assertEquals(0xB0 / 255f, particles.get(0).rCol, 1e-4);

        IClientBlockExtensions effects = IClientBlockExtensions.of(state.getBlock());
        var engine = Minecraft.getInstance().particleEngine;
        assertTrue(effects.addHitEffects(state, client, new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false), engine));
        // The hit particle appears 0.1 above the wrapped present's 9-pixel top: 64 + 9/16 + 0.1.
        assertEquals(POS.getY() + 9 / 16.0 + 0.1, particles.get(1).y, 1e-6);
        assertTrue(effects.addDestroyEffects(state, client, POS, engine));
        // 22 in all: one running particle, one hit particle and 20 from destroying the block.
        assertEquals(22, particles.size());
        // On the server level, destroy effects report false.
        assertFalse(effects.addDestroyEffects(state, level, POS, engine));

        openPresentAt(POS, RED);
        var serverState = level.getBlockState(POS);
        // The landing check runs on the server level, and the 6 passed in comes back as 6
        // particles.
        assertTrue(((EightWayRotatableEntityBlock) serverState.getBlock()).addLandingEffects(serverState, level, POS, serverState, creeper, 6));
        assertEquals(6, level.particles.size());
        // The landing particles' item carries custom model data 1.
        assertEquals(1, ((ItemParticleOption) level.particles.get(0).options()).getItem().get(net.minecraft.core.component.DataComponents.CUSTOM_MODEL_DATA).value());
    }

    @Test
    void capturedMobsShrinkOnTheClient() {
        Creeper creeper = EntityType.CREEPER.create(client);
        var scale = creeper.getAttribute(Attributes.SCALE);
        // A scale just below 1 drops to 0.875 after seven game ticks with partial tick 0.5.
        scale.setBaseValue(0.99);
        client.setGameTime(100);
        NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(creeper, 0.5f));
        client.setGameTime(107);
        NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(creeper, 0.5f));
        assertEquals(0.875, scale.getBaseValue(), 1e-6);
        scale.setBaseValue(1.0);
        // A base scale of exactly 1 is left untouched by the render event.
        NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(creeper, 0f));
        assertEquals(1.0, scale.getBaseValue());
    }
}
