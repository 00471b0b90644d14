/*
 * Registers the mod's content through deferred registers: two data components, two particle types,
 * a sound, four blocks with their block entity types and block items, two plain items, two variant
 * items and a creative tab. The static fields only create registration holders. The constructor
 * attaches all seven registers to the mod event bus, and the objects are built when that bus fires
 * its registry events. Suppliers that call get() on another holder depend on that holder being
 * filled first: the block entity types need their blocks, and the tab callbacks need the items.
 * variantStack builds the custom-model-data stacks that the tab lists.
 */
package bridetia.giftypresent;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Map;

import bridetia.giftypresent.blocks.cardboard.CardboardBoxBlock;
import bridetia.giftypresent.blocks.cardboard.CardboardBoxBlockEntity;
import bridetia.giftypresent.blocks.openpresent.OpenPresentBlock;
import bridetia.giftypresent.blocks.openpresent.OpenPresentBlockEntity;
import bridetia.giftypresent.blocks.present.PresentBlock;
import bridetia.giftypresent.blocks.present.PresentBlockEntity;
import bridetia.giftypresent.blocks.wrappedpresent.WrappedPresentBlock;
import bridetia.giftypresent.blocks.wrappedpresent.WrappedPresentBlockEntity;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(GiftyPresent.MODID)
public class GiftyPresent {
    /**
     * Namespace for every registry name below, for the sound's resource location and for the tab
     * title key "itemGroup.giftypresent".
     */
    public static final String MODID = "giftypresent";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Each register collects entries for one registry under MODID, and none of them takes effect
     * until the constructor registers it on the mod bus.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(
            Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(Registries.PARTICLE_TYPE, MODID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, MODID);
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES = DeferredRegister.create(
            Registries.DATA_COMPONENT_TYPE, MODID
    );
    /**
     * Boolean stack component that is saved with the stack through Codec.BOOL and sent to clients
     * as a boolean, so its value survives saving and is visible on the client.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> LOCKED =
            DATA_COMPONENT_TYPES.register("locked",
                    () -> DataComponentType.<Boolean>builder()
                            .persistent(Codec.BOOL)
                            .networkSynchronized(ByteBufCodecs.BOOL)
                            .build());
    /**
     * Holds an entity type, saved by registry name and synced by registry id, so only types
     * present in the entity type registry can round-trip.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<EntityType<?>>> REVEALED_MOB =
            DATA_COMPONENT_TYPES.register("revealed_mob",
                    () -> DataComponentType.<EntityType<?>>builder()
                            .persistent(BuiltInRegistries.ENTITY_TYPE.byNameCodec())
                            .networkSynchronized(ByteBufCodecs.registry(Registries.ENTITY_TYPE))
                            .build());
    /**
     * Plain string constant rather than a registry entry; its mod-id prefix keeps it apart from
     * names that other mods use.
     */
    public static final String SEALED_IN_PRESENT_TAG = "giftypresent_sealed_in_present";
    /**
     * Particle type that carries no extra data; passing false leaves it subject to the client's
     * usual particle limit.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PRESENT_PARTICLE =
            PARTICLE_TYPES.register("present", () -> new SimpleParticleType(false));
    /**
     * Particle type that carries an item. An anonymous subclass is needed because
     * ItemParticleOption's codecs take the particle type itself, so codec() and streamCodec() pass
     * this to encode and decode the item stack together with the particle.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<ItemParticleOption>> GIFT_ITEM_PARTICLE =
            PARTICLE_TYPES.register("gift_item", () -> new ParticleType<ItemParticleOption>(false) {
                @Override
                public MapCodec<ItemParticleOption> codec() {
                    return ItemParticleOption.codec(this);
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, ItemParticleOption> streamCodec() {
                    return ItemParticleOption.streamCodec(this);
                }
            });
    /**
     * Variable-range sound whose location matches its registry name, giftypresent:opening_present,
     * so that one id names both the registry entry and the sound definition.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> OPENING_PRESENT =
            SOUND_EVENTS.register("opening_present",
                    () -> SoundEvent.createVariableRangeEvent(
                            ResourceLocation.fromNamespaceAndPath(MODID, "opening_present")));

    /**
     * Builds a one-item stack and stamps the given custom model data on it; for example,
     * variantStack(PRESENT, 2) gives a present stack with model data 2, which PRESENT's name map
     * calls "wrapped". It calls baseItem.get(), so it only works after items are registered, as in
     * the tab's display callback.
     */
    public static ItemStack variantStack(DeferredItem<Item> baseItem, int customModelData) {
        ItemStack stack = new ItemStack(baseItem.get());
        stack.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(customModelData));
        return stack;
    }

    /**
     * Plain items with no custom class: wrapping paper stacks to 1 and ribbon to 64.
     */
    public static final DeferredItem<Item> WRAPPING_PAPER =
            ITEMS.registerSimpleItem("wrapping_paper", new Item.Properties().stacksTo(1));
    public static final DeferredItem<Item> RIBBON =
            ITEMS.registerSimpleItem("ribbon", new Item.Properties().stacksTo(64));

    /**
     * All four blocks share the same settings apart from map color: strength 1.0, snow sounds, and
     * noOcclusion, which stops them from hiding neighbouring block faces so that their non-full
     * shapes render without gaps.
     */
    public static final DeferredBlock<CardboardBoxBlock> CARDBOARD_BOX = BLOCKS.register(
            "cardboard_box",
            () -> new CardboardBoxBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BROWN)
                    .strength(1.0F)
                    .sound(SoundType.SNOW)
                    .noOcclusion()));
    /**
     * Block item registered under the same id as its block, cardboard_box, because no other item
     * claims that name.
     */
    public static final DeferredItem<BlockItem> CARDBOARD_BOX_ITEM =
            ITEMS.registerSimpleBlockItem("cardboard_box", CARDBOARD_BOX);
    /**
     * Block entity type valid only on the cardboard box block; CARDBOARD_BOX.get() runs inside the
     * supplier, once blocks exist. build(null) attaches no data fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CardboardBoxBlockEntity>> CARDBOARD_BOX_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("cardboard_box", () -> BlockEntityType.Builder.<CardboardBoxBlockEntity>of(CardboardBoxBlockEntity::new, CARDBOARD_BOX.get()).build(null));

    public static final DeferredBlock<PresentBlock> PRESENT_BLOCK = BLOCKS.register(
            "present",
            () -> new PresentBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .strength(1.0F)
                    .sound(SoundType.SNOW)
                    .noOcclusion()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PresentBlockEntity>> PRESENT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("present",
                    () -> BlockEntityType.Builder.of(PresentBlockEntity::new, PRESENT_BLOCK.get()).build(null));
    /**
     * The present block items take ids ending in _block, such as "present_block", so they do not
     * clash with the item registered as "present" below, while the blocks keep the shorter ids.
     */
    public static final DeferredItem<BlockItem> PRESENT_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("present_block", PRESENT_BLOCK);

    public static final DeferredBlock<OpenPresentBlock> OPEN_PRESENT_BLOCK = BLOCKS.register(
            "open_present",
            () -> new OpenPresentBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .strength(1.0F)
                    .sound(SoundType.SNOW)
                    .noOcclusion()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OpenPresentBlockEntity>> OPEN_PRESENT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("open_present",
                    () -> BlockEntityType.Builder.of(OpenPresentBlockEntity::new, OPEN_PRESENT_BLOCK.get()).build(null));
    public static final DeferredItem<BlockItem> OPEN_PRESENT_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("open_present_block", OPEN_PRESENT_BLOCK);

    public static final DeferredBlock<WrappedPresentBlock> WRAPPED_PRESENT_BLOCK = BLOCKS.register(
            "wrapped_present",
            () -> new WrappedPresentBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BROWN)
                    .strength(1.0F)
                    .sound(SoundType.SNOW)
                    .noOcclusion()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WrappedPresentBlockEntity>> WRAPPED_PRESENT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("wrapped_present",
                    () -> BlockEntityType.Builder.of(WrappedPresentBlockEntity::new, WRAPPED_PRESENT_BLOCK.get()).build(null));
    public static final DeferredItem<BlockItem> WRAPPED_PRESENT_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("wrapped_present_block", WRAPPED_PRESENT_BLOCK);

    /**
     * Dyeable present item that starts white (0xFFFFFF) with the color hidden from the tooltip.
     * The first map names variants by model data (1 open, 2 wrapped). The second pairs model data
     * 0, 1 and 2 with the plain, open and wrapped present block items.
     */
    public static final DeferredItem<Item> PRESENT = ITEMS.register(
            "present",
            () -> new PresentItem(
                    new Item.Properties()
                            .stacksTo(1)
                            .component(DataComponents.DYED_COLOR, new DyedItemColor(0xFFFFFF, false)),
                    Map.of(
                            1, "open",
                            2, "wrapped"
                    ),
                    Map.of(
                            0, PRESENT_BLOCK_ITEM,
                            1, OPEN_PRESENT_BLOCK_ITEM,
                            2, WRAPPED_PRESENT_BLOCK_ITEM
                    )
            )
    );
    /**
     * Tape stacks to 1 and has 10 points of durability, starts white like the present, and names
     * one variant: model data 1 is "locked".
     */
    public static final DeferredItem<Item> TAPE = ITEMS.register(
            "tape",
            () -> new TapeItem(
                    new Item.Properties()
                            .stacksTo(1)
                            .durability(10)
                            .component(DataComponents.DYED_COLOR, new DyedItemColor(0xFFFFFF, false)),
                    Map.of(
                            1, "locked"
                    )
            )
    );

    /**
     * Creative tab titled by the translation key itemGroup.giftypresent.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GIFTYPRESENT_TAB =
            CREATIVE_MODE_TABS.register("giftypresent_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + MODID))
                    .icon(() -> {
                        // The icon is a new present stack recolored to 0xDE0B27, so the tab shows
                        // a colored present instead of the default white one.
                        ItemStack stack = PRESENT.get().getDefaultInstance();
                        stack.set(DataComponents.DYED_COLOR, new DyedItemColor(0xDE0B27, false));
                        return stack;
                    })
                    .displayItems((parameters, output) -> {
                        // Display order: the cardboard box, then the present variants wrapped (2),
                        // open (1) and plain, then wrapping paper and ribbon, and finally plain
                        // tape followed by locked tape (1).
                        output.accept(CARDBOARD_BOX_ITEM.get());

                        // Each variant entry is a separate stack whose model data chooses its
                        // name, so a plain PRESENT and variantStack(PRESENT, 1) appear as two
                        // distinct tab entries.
                        output.accept(variantStack(PRESENT, 2));
                        output.accept(variantStack(PRESENT, 1));
                        output.accept(PRESENT.get());

                        output.accept(WRAPPING_PAPER.get());
                        output.accept(RIBBON.get());

                        output.accept(TAPE.get());
                        output.accept(variantStack(TAPE, 1));
                    })
                    .build());

    /**
     * Attaching each deferred register to the mod bus lets it add its entries when the registry
     * events fire; a register left out would leave its holders unbound, and any get() call on them
     * would fail at runtime.
     */
    public GiftyPresent(IEventBus modEventBus) {
        // Register blocks to the event bus
        BLOCKS.register(modEventBus);
        // Register items to the event bus
        ITEMS.register(modEventBus);
        // Register creative tabs to the event bus
        CREATIVE_MODE_TABS.register(modEventBus);
        // Register block entities to the event bus
        BLOCK_ENTITY_TYPES.register(modEventBus);
        PARTICLE_TYPES.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);
        DATA_COMPONENT_TYPES.register(modEventBus);
    }
}
