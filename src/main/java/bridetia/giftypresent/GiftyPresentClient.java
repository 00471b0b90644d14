/*
 * Client-side setup for the mod. The constructor registers the config screen and two game-bus
 * listeners, while the annotated static handlers register item and block tints, block-entity model
 * layers and renderers, particle providers and custom hit and break particles. Item tints take the
 * stack's dyed colour on tint layer 0, and block tints take the colour from a DyeableBlockEntity
 * at the position. The tooltip listener builds hint lines from language keys and expands them into
 * a description while Shift is held or a control list while Ctrl is held. Hit and break particles
 * use the block's clone item stack, so the fragments show that item's texture and dye.
 */
package bridetia.giftypresent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bridetia.giftypresent.blocks.DyeableBlockEntity;
import bridetia.giftypresent.blocks.TintedItemBreakParticle;
import bridetia.giftypresent.blocks.cardboard.CardboardBoxBlockEntityRenderer;
import bridetia.giftypresent.blocks.cardboard.CardboardBoxModel;
import bridetia.giftypresent.blocks.openpresent.OpenPresentBlockEntityRenderer;
import bridetia.giftypresent.blocks.openpresent.OpenPresentModel;
import bridetia.giftypresent.blocks.present.PresentBlockEntityRenderer;
import bridetia.giftypresent.blocks.present.PresentModel;
import bridetia.giftypresent.blocks.wrappedpresent.WrappedPresentBlockEntityRenderer;
import bridetia.giftypresent.blocks.wrappedpresent.WrappedPresentModel;
import bridetia.giftypresent.particle.PresentParticle;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@Mod(value = "giftypresent", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "giftypresent", value = Dist.CLIENT)
public class GiftyPresentClient {

    /**
     * Extra formatting letters for parseCustomColors: after a section sign, 'g' or 'v' selects one
     * of these fixed RGB colours. This map is checked before ChatFormatting's codes.
     */
    private static final Map<Character, TextColor> CUSTOM_COLOR_CODES = Map.of(
            'g', TextColor.fromRgb(0xEEDA78),
            'v', TextColor.fromRgb(0xC7954B)
    );

    public GiftyPresentClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // Tooltips and living-entity rendering are game events, so they are added here on
        // NeoForge's main event bus by hand rather than through the annotated static handlers.
        NeoForge.EVENT_BUS.addListener(GiftyPresentClient::onItemTooltip);
        NeoForge.EVENT_BUS.addListener(CapturedMobScaleAnimator::onRenderLivingPre);
    }

    /**
     * Adds hints only for this mod's items that have tooltip keys. For item giftypresent:present
     * the keys are item.giftypresent.present.tooltip.summary and ...tooltip.control1, control2 and
     * so on. If control1 and control2 exist but control3 does not, two control/action pairs are
     * shown while Ctrl is held.
     */
    private static void onItemTooltip(ItemTooltipEvent event) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(event.getItemStack().getItem());
        if (!id.getNamespace().equals("giftypresent")) return;

        String base = "item." + id.getNamespace() + "." + id.getPath() + ".tooltip.";
        Language language = Language.getInstance();
        boolean hasSummary = language.has(base + "summary");
        List<String> controlKeys = new ArrayList<>();
        // The scan stops at the first missing index, so with control1 and control3 defined, only
        // control1 is found.
        for (int index = 1; language.has(base + "control" + index); index++) {
            controlKeys.add(base + "control" + index);
        }
        if (!hasSummary && controlKeys.isEmpty()) return;

        boolean shift = Screen.hasShiftDown();
        boolean ctrl = Screen.hasControlDown();
        List<Component> lines = new ArrayList<>();
        if (hasSummary) {
            lines.add(holdKeyHint("giftypresent.tooltip.hold_for_description", "giftypresent.tooltip.key_shift", shift));
        }
        if (!controlKeys.isEmpty()) {
            lines.add(holdKeyHint("giftypresent.tooltip.hold_for_controls", "giftypresent.tooltip.key_ctrl", ctrl));
        }
        // The blank separator is added only when an expanded section will follow the hint lines.
        if ((shift && hasSummary) || (ctrl && !controlKeys.isEmpty())) {
            lines.add(CommonComponents.EMPTY);
        }
        // When Shift and Ctrl are both held and both sections exist, only the summary is shown.
        // Holding Shift on an item with no summary still lets the Ctrl branch run.
        if (shift && hasSummary) {
            // The summary is read as a raw string rather than as a translatable component, so that
            // parseCustomColors can split it on section codes, including the custom 'g' and 'v'
            // letters.
            lines.add(parseCustomColors(language.getOrDefault(base + "summary")).withStyle(ChatFormatting.GRAY));
        } else if (ctrl && !controlKeys.isEmpty()) {
            for (String controlKey : controlKeys) {
                lines.add(Component.translatable(controlKey).withStyle(ChatFormatting.GRAY));
                // Each action key is derived from its control key, for example ...tooltip.control2
                // becomes ...tooltip.action2, so each pair must share the same index.
                lines.add(parseCustomColors(language.getOrDefault(controlKey.replace(".control", ".action"))).withStyle(ChatFormatting.GRAY));
            }
        }
        // Index 1 puts the hints directly under the item name, which is the tooltip's first line.
        event.getToolTip().addAll(1, lines);
    }

    /**
     * Splits text into literal segments, each carrying the style in force where it starts. For
     * example, "§gGift §lnow" gives "Gift " in colour 0xEEDA78, then "now" in that colour and
     * bold. A custom code resets the style to just its colour, dropping bold and other formats,
     * while a vanilla code is layered onto the current style with applyFormat.
     */
    private static MutableComponent parseCustomColors(String text) {
        MutableComponent result = Component.empty();
        StringBuilder segment = new StringBuilder();
        Style style = Style.EMPTY;
        for (int i = 0; i < text.length(); ) {
            char c = text.charAt(i);
            // Codes are matched case-insensitively, so "§G" works like "§g". A section sign at the
            // very end, or one followed by an unknown letter, is kept as plain text.
            if (c == '§' && i + 1 < text.length()) {
                char code = Character.toLowerCase(text.charAt(i + 1));
                TextColor customColor = CUSTOM_COLOR_CODES.get(code);
                ChatFormatting formatting = customColor != null ? null : ChatFormatting.getByCode(code);
                if (customColor != null || formatting != null) {
                    // The pending text is flushed before the style changes so that it keeps the
                    // style it was written in.
                    if (!segment.isEmpty()) {
                        result.append(Component.literal(segment.toString()).withStyle(style));
                        segment.setLength(0);
                    }
                    style = customColor != null ? Style.EMPTY.withColor(customColor) : style.applyFormat(formatting);
                    i += 2;
                    continue;
                }
            }
            segment.append(c);
            i++;
        }
        if (!segment.isEmpty()) {
            result.append(Component.literal(segment.toString()).withStyle(style));
        }
        return result;
    }

    /**
     * Builds a dark-gray hint with the translated key name passed as its argument. The key name
     * turns white while that key is held and stays gray otherwise.
     */
    private static Component holdKeyHint(String hintKey, String keyNameKey, boolean active) {
        Component keyName = Component.translatable(keyNameKey).withStyle(active ? ChatFormatting.WHITE : ChatFormatting.GRAY);
        return Component.translatable(hintKey, keyName).withStyle(ChatFormatting.DARK_GRAY);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        GiftyPresent.LOGGER.info("HELLO FROM CLIENT SETUP");
        GiftyPresent.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        // Only tint layer 0 takes the stack's dyed colour; undyed stacks and every other layer get
        // -1, which leaves the texture untinted.
        event.register((stack, tintIndex) -> tintIndex == 0
                ? DyedItemColor.getOrDefault(stack, -1)
                : -1,
                GiftyPresent.WRAPPING_PAPER.get(),
                GiftyPresent.PRESENT.get(),
                GiftyPresent.TAPE.get());
        event.register((stack, tintIndex) -> tintIndex == 0
                ? DyedItemColor.getOrDefault(stack, -1)
                : -1,
                GiftyPresent.PRESENT_BLOCK_ITEM.get(),
                GiftyPresent.OPEN_PRESENT_BLOCK_ITEM.get(),
                GiftyPresent.WRAPPED_PRESENT_BLOCK_ITEM.get());
    }

    @SubscribeEvent
    static void onRegisterBlockColors(RegisterColorHandlersEvent.Block event) {
        // Block tint comes from the DyeableBlockEntity at the position. When there is no level or
        // position, or the entity is not dyeable, white 0xFFFFFF is returned.
        event.register((blockState, level, pos, tintIndex) -> {
            if (tintIndex != 0) return -1;
            if (level != null && pos != null) {
                BlockEntity blockEntity = level.getBlockEntity(pos);
                if (blockEntity instanceof DyeableBlockEntity dyeable) {
                    return dyeable.getColor();
                }
            }
            return 0xFFFFFF;
        }, GiftyPresent.CARDBOARD_BOX.get(),
                GiftyPresent.PRESENT_BLOCK.get(),
                GiftyPresent.OPEN_PRESENT_BLOCK.get(),
                GiftyPresent.WRAPPED_PRESENT_BLOCK.get());
    }

    @SubscribeEvent
    static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each model's layer location is bound to the factory that builds its geometry.
        event.registerLayerDefinition(CardboardBoxModel.LAYER_LOCATION, CardboardBoxModel::createBodyLayer);
        event.registerLayerDefinition(PresentModel.LAYER_LOCATION, PresentModel::createBodyLayer);
        event.registerLayerDefinition(OpenPresentModel.LAYER_LOCATION, OpenPresentModel::createBodyLayer);
        event.registerLayerDefinition(WrappedPresentModel.LAYER_LOCATION, WrappedPresentModel::createBodyLayer);
    }

    @SubscribeEvent
    static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds each of the four block-entity types to its renderer constructor.
        event.registerBlockEntityRenderer(GiftyPresent.CARDBOARD_BOX_BLOCK_ENTITY.get(), CardboardBoxBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(GiftyPresent.PRESENT_BLOCK_ENTITY.get(), PresentBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(GiftyPresent.OPEN_PRESENT_BLOCK_ENTITY.get(), OpenPresentBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(GiftyPresent.WRAPPED_PRESENT_BLOCK_ENTITY.get(), WrappedPresentBlockEntityRenderer::new);
    }

    @SubscribeEvent
    static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(GiftyPresent.PRESENT_PARTICLE.get(), PresentParticle.Provider::new);
        // The particle's option is an ItemParticleOption, whose stack supplies
        // both texture and dye tint.
        event.registerSpecial(GiftyPresent.GIFT_ITEM_PARTICLE.get(), (type, level, x, y, z, xSpeed, ySpeed, zSpeed) -> {
            ItemStack stack = type.getItem();
            // Undyed stacks give -1, so the fragment keeps the item texture's own colours.
            int color = DyedItemColor.getOrDefault(stack, -1);
            return new TintedItemBreakParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, stack, color);
        });
    }

    @SubscribeEvent
    static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        // A single extension is shared by all four blocks. It replaces the usual block-texture
        // particles with tinted fragments of the item's texture. Returning true means the effect
        // was handled here; returning false lets the default particles run.
        IClientBlockExtensions itemBreakParticles = new IClientBlockExtensions() {
            @Override
            public boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) {
                if (!(level instanceof ClientLevel clientLevel)) return false;
                if (!(target instanceof BlockHitResult blockHit)) return false;
                BlockPos pos = blockHit.getBlockPos();
                // The pick-block item carries the dye, so the fragments match the item the block
                // would give. An empty stack falls back to the default particles.
                ItemStack stack = state.getBlock().getCloneItemStack(level, pos, state);
                if (stack.isEmpty()) return false;
                int color = DyedItemColor.getOrDefault(stack, -1);
                RandomSource random = level.getRandom();
                AABB aabb = state.getShape(level, pos).bounds();
                // Each axis picks a random point inside the shape's bounds, inset 0.1 from both
                // sides. For a full cube from 0 to 1 this is pos + 0.1 + r*0.8, which lies between
                // 0.1 and 0.9.
                double x = pos.getX() + random.nextDouble() * (aabb.maxX - aabb.minX - 0.2) + 0.1 + aabb.minX;
                double y = pos.getY() + random.nextDouble() * (aabb.maxY - aabb.minY - 0.2) + 0.1 + aabb.minY;
                double z = pos.getZ() + random.nextDouble() * (aabb.maxZ - aabb.minZ - 0.2) + 0.1 + aabb.minZ;
                Direction side = blockHit.getDirection();
                // The coordinate on the struck face's axis is then moved 0.1 outside that face, so
                // the particle appears just off the surface the player hit.
                if (side == Direction.DOWN) {
                    y = pos.getY() + aabb.minY - 0.1;
                } else if (side == Direction.UP) {
                    y = pos.getY() + aabb.maxY + 0.1;
                } else if (side == Direction.NORTH) {
                    z = pos.getZ() + aabb.minZ - 0.1;
                } else if (side == Direction.SOUTH) {
                    z = pos.getZ() + aabb.maxZ + 0.1;
                } else if (side == Direction.WEST) {
                    x = pos.getX() + aabb.minX - 0.1;
                } else if (side == Direction.EAST) {
                    x = pos.getX() + aabb.maxX + 0.1;
                }
                manager.add(new TintedItemBreakParticle(clientLevel, x, y, z, 0, 0, 0, stack, color));
                return true;
            }

            @Override
            public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
                if (!(level instanceof ClientLevel clientLevel)) return false;
                ItemStack stack = state.getBlock().getCloneItemStack(level, pos, state);
                if (stack.isEmpty()) return false;
                int color = DyedItemColor.getOrDefault(stack, -1);
                RandomSource random = level.getRandom();
                // Twenty fragments spawn at random points in the whole block cell rather than the
                // shape. Their horizontal speed lies within ±0.1 and their upward speed between 0
                // and 0.2.
                for (int i = 0; i < 20; i++) {
                    double x = pos.getX() + random.nextDouble();
                    double y = pos.getY() + random.nextDouble();
                    double z = pos.getZ() + random.nextDouble();
                    double dx = (random.nextDouble() - 0.5) * 0.2;
                    double dy = random.nextDouble() * 0.2;
                    double dz = (random.nextDouble() - 0.5) * 0.2;
                    manager.add(new TintedItemBreakParticle(clientLevel, x, y, z, dx, dy, dz, stack, color));
                }
                return true;
            }
        };
        event.registerBlock(itemBreakParticles,
                GiftyPresent.CARDBOARD_BOX.get(),
                GiftyPresent.PRESENT_BLOCK.get(),
                GiftyPresent.OPEN_PRESENT_BLOCK.get(),
                GiftyPresent.WRAPPED_PRESENT_BLOCK.get());
    }
}
