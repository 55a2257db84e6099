/*
 * Registers a second example mod's jade, rice, cedar, bluebell, armor and potion entries through
 * Architectury deferred registers, and sends the data run to ExampleSetsData. The static fields
 * are filled while the class initialises, mostly through the private helpers. Those helpers queue
 * each block on BLOCKS and its block item on ITEMS, and return suppliers. The constructor then
 * binds the mod bus and registers the four deferred registers, so no supplier's get may run before
 * registration fires. Blocks and block entity types refer to each other only through suppliers
 * that are read lazily, which lets fields declared later be used by fields declared earlier.
 */
package jp.talnevex.example;

import java.util.Set;
import java.util.function.Supplier;

import dev.architectury.platform.forge.EventBuses;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.AbstractFlowerPotBlock;
import jp.talnevex.artansprojectcoremod.block.AbstractHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.AbstractQuarterHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.LeavesStairBlock;
import jp.talnevex.artansprojectcoremod.block.QuarterBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalQuarterBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.block.WoodBlock;
import jp.talnevex.artansprojectcoremod.entity.AbstractFlowerPotBlockEntity;
import jp.talnevex.artansprojectcoremod.entity.AbstractHexapodBlockEntity;
import jp.talnevex.artansprojectcoremod.sets.ArmorItems;
import jp.talnevex.artansprojectcoremod.sets.Flower;
import jp.talnevex.artansprojectcoremod.sets.LeavesDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;
import jp.talnevex.artansprojectcoremod.sets.WoodDecoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * A second small mod depending on the core mod: it registers the core mod's block sets through
 * Architectury (a stone set with quarter, vertical quarter, hexapod and quarter hexapod blocks and a
 * flower pot with dirt, a crop, a tree with its decoration sets, a flower, two armor sets, one the
 * smithing upgrade of the other), a potion and a creative tab, and makes their data with
 * subclasses of the core mod's abstract providers (ExampleSetsData).
 */
@Mod(ExampleSetsMod.MOD_ID)
public class ExampleSetsMod {
    public static final String MOD_ID = "examplesets";

    /**
     * Three property sets, each shared by reference among many blocks. STONE is used by the jade
     * blocks; WOOD by the logs, wood, planks and their decorations; LEAVES by the leaves and their
     * set, the sapling, both potted blocks, the crop and the flower.
     */
    private static final BlockBehaviour.Properties STONE = BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F);
    private static final BlockBehaviour.Properties WOOD = BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2.0F, 3.0F);
    private static final BlockBehaviour.Properties LEAVES = BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60978_(0.2F).m_60955_();

    /**
     * One deferred register per registry. Entries are only queued here and are created once
     * register() in the constructor hooks each register to the bus.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(MOD_ID, Registry.f_122901_);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(MOD_ID, Registry.f_122904_);
    private static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(MOD_ID, Registry.POTION_REGISTRY);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(MOD_ID, Registry.BLOCK_ENTITY_TYPE_REGISTRY);

    /**
     * TAB is built before JADE but reads it only when the icon is asked for, and by then the block
     * has been registered.
     */
    public static final CreativeModeTab TAB = new CreativeModeTab(MOD_ID + ".sets") {
        @Override
        public ItemStack m_6976_() { return new ItemStack(JADE.get()); }
    };

    /**
     * JADE also serves as the model-state material of the jade stairs and as the repair ingredient
     * of JADE_ARMOR.
     */
    public static final RegistrySupplier<Block> JADE = block("jade", () -> new Block(STONE));
    /**
     * The stone set registers jade_slab, jade_vertical_slab, jade_stairs, jade_tile and jade_wall,
     * each with a block item, and the stairs take their model state from JADE.
     */
    public static final StoneDecoration JADE_DECORATION = new StoneDecoration(slab("jade", STONE), verticalSlab("jade", STONE),
            stairs("jade", JADE, STONE), tile("jade", STONE), block("jade_wall", () -> new WallBlock(STONE)));

    public static final RegistrySupplier<QuarterBlock> JADE_QUARTER = block("jade_quarter", () -> new QuarterBlock(STONE));
    public static final RegistrySupplier<VerticalQuarterBlock> JADE_VERTICAL_QUARTER = block("jade_vertical_quarter", () -> new VerticalQuarterBlock(STONE));
    /**
     * The entity type HEXAPOD_ENTITY is declared later in the class. It is read inside
     * createBlockEntity, so get runs only when a block entity is actually made, after
     * registration.
     */
    public static final RegistrySupplier<AbstractHexapodBlock> JADE_HEXAPOD = block("jade_hexapod", () -> new AbstractHexapodBlock(STONE) {
        @Override
        public AbstractHexapodBlockEntity createBlockEntity(BlockPos pos, BlockState state) {
            return new AbstractHexapodBlockEntity(ExampleSetsMod.HEXAPOD_ENTITY.get(), pos, state) { };
        }
    });
    public static final RegistrySupplier<AbstractQuarterHexapodBlock> JADE_QUARTER_HEXAPOD = block("jade_quarter_hexapod", () -> new AbstractQuarterHexapodBlock(STONE) {
        @Override
        public AbstractHexapodBlockEntity createBlockEntity(BlockPos pos, BlockState state) {
            return new AbstractHexapodBlockEntity(ExampleSetsMod.HEXAPOD_ENTITY.get(), pos, state) { };
        }
    });
    /**
     * The pot's m_142194_ override makes its entity with POT_ENTITY, deferred in the same way as
     * the hexapods.
     */
    public static final RegistrySupplier<AbstractFlowerPotBlock> JADE_POT = block("jade_pot", () -> new AbstractFlowerPotBlock(STONE) {
        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new AbstractFlowerPotBlockEntity(ExampleSetsMod.POT_ENTITY.get(), pos, state) { };
        }
    });
    /**
     * One entity type is shared by both hexapod blocks. Its factory is the plain hexapod's
     * createBlockEntity, and its set of valid blocks holds both the hexapod and the quarter
     * hexapod.
     */
    public static final RegistrySupplier<BlockEntityType<AbstractHexapodBlockEntity>> HEXAPOD_ENTITY = BLOCK_ENTITY_TYPES.register(new ResourceLocation(MOD_ID, "hexapod"),
            () -> new BlockEntityType<>(JADE_HEXAPOD.get()::createBlockEntity, Set.of(JADE_HEXAPOD.get(), JADE_QUARTER_HEXAPOD.get())));
    /**
     * POT_ENTITY lists only the jade pot as a valid block.
     */
    public static final RegistrySupplier<BlockEntityType<BlockEntity>> POT_ENTITY = BLOCK_ENTITY_TYPES.register(new ResourceLocation(MOD_ID, "pot"),
            () -> new BlockEntityType<>(JADE_POT.get()::m_142194_, Set.of(JADE_POT.get())));

    /**
     * RICE is a plain item registered straight on ITEMS, while RICE_PLANT below gets a block item
     * of its own through block.
     */
    public static final RegistrySupplier<Item> RICE = ITEMS.register(new ResourceLocation(MOD_ID, "rice"), () -> new Item(new Item.Properties().tab(TAB)));
    public static final RegistrySupplier<CropBlock> RICE_PLANT = block("rice_plant", () -> new CropBlock(LEAVES));

    /**
     * CEDAR must come first because the decoration sets below take its log, wood, planks and
     * leaves as their stair materials.
     */
    public static final TreeBlocks CEDAR = tree("cedar");
    /**
     * Each decoration set names its members from its base name. For example, wood("cedar_log",
     * ...) registers cedar_log_slab, cedar_log_vertical_slab, cedar_log_stairs, cedar_log_tile and
     * cedar_log_fence.
     */
    public static final TreeDecoration CEDAR_DECORATION = new TreeDecoration(wood("cedar_log", CEDAR.Log), wood("stripped_cedar_log", CEDAR.StrippedLog),
            wood("cedar_wood", CEDAR.Wood), wood("stripped_cedar_wood", CEDAR.StrippedWood), planks("cedar_planks", CEDAR.Planks), leaves("cedar_leaves", CEDAR.Leave));

    public static final Flower<FlowerBlock> BLUEBELL = flower("bluebell");

    /**
     * JADE_ARMOR has no base, while REINFORCED_JADE_ARMOR uses Items.f_42418_ as its ingredient
     * and takes JADE_ARMOR as its upgrade base, so JADE_ARMOR has to be built first.
     */
    public static final ArmorItems<ArmorItem> JADE_ARMOR = armor("jade", () -> Ingredient.m_43929_(JADE.get()), null);
    public static final ArmorItems<ArmorItem> REINFORCED_JADE_ARMOR = armor("reinforced_jade", () -> Ingredient.m_43929_(Items.f_42418_), JADE_ARMOR);

    /**
     * Potion::new is called with no arguments, so the potion carries no effects.
     */
    public static final RegistrySupplier<Potion> JADE_POTION = POTIONS.register(new ResourceLocation(MOD_ID, "jade"), Potion::new);

    /**
     * The mod bus is bound for Architectury under MOD_ID before any deferred register is
     * registered, because those registers look the bus up by that id. The data listener is added
     * last.
     */
    public ExampleSetsMod() {
        EventBuses.registerModEventBus(MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
        BLOCKS.register();
        ITEMS.register();
        POTIONS.register();
        BLOCK_ENTITY_TYPES.register();
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ExampleSetsData::gather);
    }

    /** A block with its block item in the tab. */
    private static <B extends Block> RegistrySupplier<B> block(String name, Supplier<B> block) {
        // The block and its item share one registry name, for example "jade_tile" for both. The
        // item reads entry.get() only when the item itself is created, after the block.
        RegistrySupplier<B> entry = BLOCKS.register(new ResourceLocation(MOD_ID, name), block);
        ITEMS.register(new ResourceLocation(MOD_ID, name), () -> new BlockItem(entry.get(), new Item.Properties().tab(TAB)));
        return entry;
    }

    /**
     * Each shape helper appends its suffix to the base name and goes through block, so every
     * member of every set gets a block item.
     */
    private static RegistrySupplier<SlabBlock> slab(String name, BlockBehaviour.Properties properties) {
        return block(name + "_slab", () -> new SlabBlock(properties));
    }

    private static RegistrySupplier<VerticalSlabBlock> verticalSlab(String name, BlockBehaviour.Properties properties) {
        return block(name + "_vertical_slab", () -> new VerticalSlabBlock(properties));
    }

    /**
     * The stairs' model state is read lazily from the material supplier, because at this point the
     * material may only be queued and not yet created.
     */
    private static RegistrySupplier<StairBlock> stairs(String name, Supplier<? extends Block> material, BlockBehaviour.Properties properties) {
        return block(name + "_stairs", () -> new StairBlock(() -> material.get().m_49966_(), properties));
    }

    private static RegistrySupplier<TileBlock> tile(String name, BlockBehaviour.Properties properties) {
        return block(name + "_tile", () -> new TileBlock(properties));
    }

    private static RegistrySupplier<FenceBlock> fence(String name, BlockBehaviour.Properties properties) {
        return block(name + "_fence", () -> new FenceBlock(properties));
    }

    /**
     * For "cedar", registers cedar_sapling, cedar_log, stripped_cedar_log, cedar_wood,
     * stripped_cedar_wood, cedar_planks, cedar_leaves and potted_cedar_sapling. The sapling comes
     * first because the potted sapling takes it. The potted block goes straight to BLOCKS, so it
     * gets no item. Its empty-pot supplier casts Blocks.f_50276_ to FlowerPotBlock.
     */
    private static TreeBlocks tree(String name) {
        RegistrySupplier<SaplingBlock> sapling = block(name + "_sapling", () -> new SaplingBlock(new AbstractTreeGrower() { }, LEAVES));
        return new TreeBlocks(name, block(name + "_log", () -> new WoodBlock(WOOD)), block("stripped_" + name + "_log", () -> new RotatedPillarBlock(WOOD)),
                block(name + "_wood", () -> new WoodBlock(WOOD)), block("stripped_" + name + "_wood", () -> new RotatedPillarBlock(WOOD)),
                block(name + "_planks", () -> new Block(WOOD)), block(name + "_leaves", () -> new LeavesBlock(LEAVES)), sapling,
                BLOCKS.register(new ResourceLocation(MOD_ID, "potted_" + name + "_sapling"), () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, sapling, LEAVES)));
    }

    /**
     * A wood set differs from a planks set only in having no button and no pressure plate.
     */
    private static WoodDecoration wood(String name, Supplier<? extends Block> material) {
        return new WoodDecoration(slab(name, WOOD), verticalSlab(name, WOOD), stairs(name, material, WOOD), tile(name, WOOD), fence(name, WOOD));
    }

    /**
     * The planks set adds a wooden button and a pressure plate with EVERYTHING sensitivity.
     */
    private static SignalWoodDecoration planks(String name, Supplier<? extends Block> material) {
        return new SignalWoodDecoration(slab(name, WOOD), verticalSlab(name, WOOD), stairs(name, material, WOOD), tile(name, WOOD),
                block(name + "_button", () -> new WoodButtonBlock(WOOD)),
                block(name + "_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, WOOD)), fence(name, WOOD));
    }

    /**
     * The leaves set's stairs use LeavesStairBlock rather than StairBlock, and take their model
     * state from the leaves block.
     */
    private static LeavesDecoration leaves(String name, Supplier<? extends Block> material) {
        return new LeavesDecoration(slab(name, LEAVES), verticalSlab(name, LEAVES),
                block(name + "_stairs", () -> new LeavesStairBlock(() -> material.get().m_49966_(), LEAVES)), tile(name, LEAVES), fence(name, LEAVES));
    }

    /**
     * The flower gets a block item through block, but its potted form is registered on BLOCKS
     * only, with Blocks.f_50276_ as the empty pot.
     */
    private static Flower<FlowerBlock> flower(String name) {
        RegistrySupplier<FlowerBlock> flower = block(name, () -> new FlowerBlock(new MobEffect() { }, 5, LEAVES));
        return new Flower<>(flower, BLOCKS.register(new ResourceLocation(MOD_ID, "potted_" + name), () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, flower, LEAVES)));
    }

    /** The four pieces of an armor material repaired with the ingredient; with a base set, each is its piece's smithing upgrade. */
    private static ArmorItems<ArmorItem> armor(String name, Supplier<Ingredient> repairIngredient, ArmorItems<?> upgradeBase) {
        // The ArmorMaterial is the supplier's get, taken as a method reference, so the supplier is
        // read each time that method is called rather than here. All four pieces share this one
        // material.
        ArmorMaterial material = repairIngredient::get;
        // Pieces are named from the base name. For example, "jade" gives jade_helmet,
        // jade_chestplate, jade_leggings and jade_boots.
        return new ArmorItems<>(armorItem(name + "_helmet", material, EquipmentSlot.HEAD), armorItem(name + "_chestplate", material, EquipmentSlot.CHEST),
                armorItem(name + "_leggings", material, EquipmentSlot.LEGS), armorItem(name + "_boots", material, EquipmentSlot.FEET), upgradeBase);
    }

    /**
     * Armor items go straight on ITEMS with the tab set, since there is no block behind them.
     */
    private static RegistrySupplier<ArmorItem> armorItem(String name, ArmorMaterial material, EquipmentSlot slot) {
        return ITEMS.register(new ResourceLocation(MOD_ID, name), () -> new ArmorItem(material, slot, new Item.Properties().tab(TAB)));
    }
}
