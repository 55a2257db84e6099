/*
 * Builds the complete block set for one tree type through the owner registrate: log, stripped log,
 * wood, stripped wood, planks, leaves, sapling and potted sapling. The constructor creates all
 * eight child builders at once with their properties, items, block-state models and tags, and
 * links per-tree log, plank and sapling tags into vanilla tag hierarchies. register() must then
 * finish them in dependency order, because recipes, the leaf loot table and the pot refer to
 * entries that exist only once earlier children are registered. lang and jpLang spread one base
 * name over every child, and the eight resulting entries go to the supplied factory, which builds
 * the TreeBlocks result.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.WoodBlock;
import jp.talnevex.artansprojectcoremod.common.TreeBlocks;
import jp.talnevex.artansprojectcoremod.inject.NonNullOctoFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.utils.BlockStateGenUtils;
import jp.talnevex.artansprojectcoremod.utils.LootTableGenUtils;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonnullType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Child builders take this builder as their parent, so their chained calls return here. The fields
 * keep them so register() can later attach recipes, loot and the final pot factory.
 */
public class TreeBlocksBuilder<T extends TreeBlocks, P> extends BaseBuilder<T, P, TreeBlocksBuilder<T, P>> {

    /**
     * Receives the eight registered entries, in the order ITreeBlocksFactory declares, and turns
     * them into the T that register() returns.
     */
    private final ITreeBlocksFactory<T> factory;

    protected final ModBlockBuilder<WoodBlock, TreeBlocksBuilder<T, P>> Log;
    protected final ModBlockBuilder<RotatedPillarBlock, TreeBlocksBuilder<T, P>> StrippedLog;

    protected final ModBlockBuilder<WoodBlock, TreeBlocksBuilder<T, P>> Wood;
    protected final ModBlockBuilder<RotatedPillarBlock, TreeBlocksBuilder<T, P>> StrippedWood;

    protected final ModBlockBuilder<Block, TreeBlocksBuilder<T, P>> Planks;

    protected final ModBlockBuilder<LeavesBlock, TreeBlocksBuilder<T, P>> Leave;

    protected final ModBlockBuilder<SaplingBlock, TreeBlocksBuilder<T, P>> Sapling;
    /**
     * Created in the constructor with a placeholder plant; register() swaps in its real factory
     * once the sapling entry exists.
     */
    protected final ModBlockBuilder<FlowerPotBlock, TreeBlocksBuilder<T, P>> SaplingPotted;

    /**
     * Each per-tree tag is built from a ResourceLocation that has only a path, so for a name such
     * as "cedar" the log tag is "cedar_logs". With no colon in the name, the tag falls in the
     * default minecraft namespace, and block and item tags share these paths.
     */
    protected TreeBlocksBuilder(final ArtanRegistrate<?> owner, @NonnullType P parent, final String name, final MaterialColor plankColor, final MaterialColor woodColor, final AbstractTreeGrower pTreeGrower, final ITreeBlocksFactory<T> factory) {
        super(parent);

        this.factory = factory;
        // Item tags
        TagKey<Item> itemLogTagKey = TagKey.m_203882_(ForgeRegistries.Keys.ITEMS, new ResourceLocation(name + "_logs"));
        // Nests one vanilla item tag inside another, then puts the per-tree log tag inside the
        // second, so any item carrying the tree's log tag is reachable through both vanilla tags.
        owner.addItemTag(ItemTags.f_13182_, ItemTags.f_13181_);
        owner.addItemTag(ItemTags.f_13181_, itemLogTagKey);

        TagKey<Item> itemPlanksTagKey = TagKey.m_203882_(ForgeRegistries.Keys.ITEMS, new ResourceLocation(name + "_planks"));
        owner.addItemTag(ItemTags.f_13168_, itemPlanksTagKey);

        TagKey<Item> itemSaplingsTagKey = TagKey.m_203882_(ForgeRegistries.Keys.ITEMS, new ResourceLocation(name + "_sapling"));
        owner.addItemTag(ItemTags.f_13180_, itemSaplingsTagKey);

        // Block tags
        TagKey<Block> blockLogTagKey = TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation(name + "_logs"));
        // Mirrors the item-tag chain for blocks: one vanilla tag goes into another, then the
        // per-tree log block tag goes into the inner one.
        owner.addBlockTag(BlockTags.f_13106_, BlockTags.f_13105_);
        owner.addBlockTag(BlockTags.f_13105_, blockLogTagKey);

        TagKey<Block> blockPlanksTagKey = TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation(name + "_planks"));
        owner.addBlockTag(BlockTags.f_13090_, blockPlanksTagKey);

        TagKey<Block> blockSaplingsTagKey = TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation(name + "_sapling"));
        owner.addBlockTag(BlockTags.f_13104_, blockSaplingsTagKey);

        // Logs and wood
        Log = (ModBlockBuilder) owner.block(this, name + "_log", WoodBlock::new)
                .initialProperties(Material.f_76320_, plankColor)
                .properties(p -> BlockBehaviour.Properties.m_60947_(Material.f_76320_, (state) -> state.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? plankColor : woodColor)
                        .m_60978_(2.0F)
                        .m_60918_(SoundType.f_56736_))
                .item()
                .tag(itemLogTagKey)
                .build()
                .blockstate(BlockStateGenUtils.log())
                .tag(blockLogTagKey, BlockTags.f_144280_);

        // The log built just above ignores p in its properties lambda and makes fresh properties
        // whose colour depends on the axis: upright Y logs show plankColor, sideways ones
        // woodColor. The stripped log instead edits the initial properties, so it shows plankColor
        // on every axis.
        StrippedLog = (ModBlockBuilder) owner.block(this, "stripped_" + name + "_log", RotatedPillarBlock::new)
                .initialProperties(Material.f_76320_, plankColor)
                .properties(p -> p.m_60978_(2.0F)
                        .m_60918_(SoundType.f_56736_))
                .item()
                .tag(itemLogTagKey)
                .build()
                .blockstate(BlockStateGenUtils.log())
                .tag(blockLogTagKey, BlockTags.f_144280_);

        // Wood also builds fresh properties, but its colour function returns woodColor for every
        // state. Its block-state model is generated with the log's name so it can reuse the log
        // textures.
        Wood = (ModBlockBuilder) owner.block(this, name + "_wood", WoodBlock::new)
                .initialProperties(Material.f_76320_, plankColor)
                .properties(p -> BlockBehaviour.Properties.m_60947_(Material.f_76320_, (state) -> woodColor)
                        .m_60978_(2.0F)
                        .m_60918_(SoundType.f_56736_))
                .item()
                .tag(itemLogTagKey)
                .build()
                .blockstate(BlockStateGenUtils.wood(owner, name + "_wood", name + "_log"))
                .tag(blockLogTagKey, BlockTags.f_144280_);

        // Stripped wood keeps the plankColor initial properties and points its model at the
        // stripped log, matching how the unstripped pair is wired.
        StrippedWood = (ModBlockBuilder) owner.block(this, "stripped_" + name + "_wood", RotatedPillarBlock::new)
                .initialProperties(Material.f_76320_, plankColor)
                .properties(p -> p.m_60978_(2.0F)
                        .m_60918_(SoundType.f_56736_))
                .item()
                .tag(itemLogTagKey)
                .build()
                .blockstate(BlockStateGenUtils.wood(owner, "stripped_" + name + "_wood", "stripped_" + name + "_log"))
                .tag(blockLogTagKey, BlockTags.f_144280_);

        // Plank
        Planks = (ModBlockBuilder) owner.block(this, name + "_planks", Block::new)
                .initialProperties(Material.f_76320_, plankColor)
                .properties(p -> p.m_60913_(2.0F, 3.0F)
                        .m_60918_(SoundType.f_56736_))
                .item()
                .tag(ItemTags.f_13168_)
                .build()
                .simpleItem()
                .item()
                .tag(itemPlanksTagKey)
                .build()
                .blockstate(BlockStateGenUtils.cubeAll())
                .tag(blockPlanksTagKey, BlockTags.f_144280_);

        // Leave
        Leave = (ModBlockBuilder) owner.block(this, name + "_leaves", LeavesBlock::new)
                .initialProperties(Material.f_76274_)
                .properties(p -> p.m_60978_(0.2F)
                        .m_60977_()
                        .m_60918_(SoundType.f_56740_)
                        .m_60955_()
                        .m_60922_(TreeBlocksBuilder::ocelotOrParrot)
                        .m_60960_(TreeBlocksBuilder::never)
                        .m_60971_(TreeBlocksBuilder::never))
                .item()
                .tag(ItemTags.f_13143_)
                .onRegisterAfter(Registry.f_122904_, ctx -> ComposterBlock.f_51914_.put(ctx, 0.3F))
                .build()
                .blockstate(BlockStateGenUtils.leaves(owner, name + "_leaves"))
                .tag(BlockTags.f_13035_);

        // Sapling
        Sapling = (ModBlockBuilder) owner.block(this, name + "_sapling", p -> new SaplingBlock(pTreeGrower, p))
                .initialProperties(Material.f_76300_)
                .properties(p -> p.m_60910_()
                        .m_60977_()
                        .m_60966_()
                        .m_60918_(SoundType.f_56740_))
                .item()
                .model((ctx, prov) -> {
                    // The sapling item uses a flat generated item model whose single layer is the
                    // sapling block texture, rather than a block-shaped item.
                    var resourceLocation = owner.getResource("block/" + name + "_sapling");
                    prov.withExistingParent(name + "_sapling", "minecraft:item/generated")
                            .texture("layer0", resourceLocation);
                })
                .onRegisterAfter(Registry.f_122904_, ctx -> ComposterBlock.f_51914_.put(ctx, 0.3F))
                .tag(itemSaplingsTagKey)
                .build()
                .blockstate(BlockStateGenUtils.sapling(owner, name + "_sapling"))
                .tag(blockSaplingsTagKey, BlockTags.f_144280_);

        // The sapling entry does not exist yet, so the pot is built with a null plant, and
        // register() replaces this factory. Its model is named "<name>_potted", parented to the
        // vanilla flower_pot_cross model, rendered as cutout and given the sapling texture as its
        // plant.
        SaplingPotted = owner.flowerPotted(this, name + "_sapling_potted",
                        p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, null, p),
                        () -> Blocks.f_50016_)
                .blockstate((ctx, prov) -> {
                    ModelFile flowerPot = prov.models().withExistingParent(name + "_potted", "block/flower_pot_cross")
                            .renderType("cutout")
                            .texture("plant", owner.getResource("block/" + name + "_sapling"));
                    prov.simpleBlock(ctx.get(), flowerPot);
                });
    }

    /**
     * Static entry point that only forwards all arguments to the protected constructor.
     */
    public static <T extends TreeBlocks, P> TreeBlocksBuilder<T, P> create(final ArtanRegistrate<?> owner, @NonnullType P parent, final String name, final MaterialColor plankColor, final MaterialColor woodColor, final AbstractTreeGrower pTreeGrower, final ITreeBlocksFactory<T> factory) {
        return new TreeBlocksBuilder<>(owner, parent, name, plankColor, woodColor, pTreeGrower, factory);
    }

    /**
     * Shared predicate that answers false for every state and position; the leaves pass it to two
     * separate property hooks.
     */
    private static boolean never(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return false;
    }

    /**
     * Answers true only when the entity type is one of the two compared constants and false for
     * every other type. The leaves pass it as their entity-type predicate.
     */
    private static Boolean ocelotOrParrot(BlockState pState, BlockGetter pLevel, BlockPos pPos, EntityType<?> pValue) {
        return pValue == EntityType.f_20505_ || pValue == EntityType.f_20508_;
    }

    /**
     * Order matters throughout: each entry is registered before any recipe, loot table or factory
     * that calls its get(). The recipe lambdas capture those earlier entries and resolve them only
     * when the callback runs.
     */
    @NonnullType
    @Override
    public T register() {
        var log = Log.register();
        var strippedLog = StrippedLog.register();

        // Wood recipe: a 2x2 grid of the log ("##" twice, with '#' bound to the log) yields 4
        // wood, and it unlocks once the player has a log.
        var wood = Wood.recipe((ctx, consumer) ->
                        ShapedRecipeBuilder.m_126118_(ctx.get(), 4)
                                .m_126127_('#', log.get())
                                .m_126130_("##")
                                .m_126130_("##")
                                .m_126132_("has_item", RegistrateRecipeProvider.has(log.get()))
                                .m_176498_(consumer))
                .register();

        // The same 2x2-to-4 recipe for stripped wood, using the stripped log as both the
        // ingredient and the unlock trigger.
        var strippedWood = StrippedWood.recipe((ctx, consumer) ->
                        ShapedRecipeBuilder.m_126118_(ctx.get(), 4)
                                .m_126127_('#', strippedLog.get())
                                .m_126130_("##")
                                .m_126130_("##")
                                .m_126132_("has_item", RegistrateRecipeProvider.has(strippedLog.get()))
                                .m_176498_(consumer))
                .register();

        // Planks are shapeless: any one of the four log-type blocks yields 4 planks, so planks
        // must register after all four. The unlock trigger checks only the plain log.
        var planks = Planks.recipe((ctx, consumer) ->
                        ShapelessRecipeBuilder.m_126191_(ctx.get(), 4)
                                .m_126184_(Ingredient.m_43929_(log.get(), wood.get(), strippedLog.get(), strippedWood.get()))
                                .m_126132_("has_item", RegistrateRecipeProvider.has(log.get()))
                                .m_176498_(consumer))
                .register();

        // The sapling registers before the leaves and the pot because both need its entry.
        var sapling = Sapling.register();

        // Leaf loot is delegated to LootTableGenUtils together with the sapling entry, so the
        // drops can refer to this tree's sapling.
        var leave = Leave.loot((lt, ctx) -> LootTableGenUtils.leave(lt, ctx, sapling))
                .register();

        // Replaces the placeholder factory with one that holds the sapling entry as its plant. In
        // an after-registration callback it then registers the sapling's registry key with the
        // empty pot, mapped to this potted block.
        var saplingPotted = SaplingPotted.overrideFactory(p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, sapling, p))
                .onRegisterAfter(Registry.f_122901_,
                        callback -> callback.getEmptyPot().addPlant(
                                ForgeRegistries.BLOCKS.getKey(sapling.get()),
                                () -> callback
                        ))
                .register();

        // The argument order must match ITreeBlocksFactory: log, stripped log, wood, stripped
        // wood, planks, leaves, sapling, potted sapling.
        return factory.apply(log, strippedLog, wood, strippedWood, planks, leave, sapling, saplingPotted);
    }

    /**
     * Derives every English display name from one base word; for "Cedar" the stripped log becomes
     * "Stripped Cedar Log".
     */
    @Override
    public TreeBlocksBuilder<T, P> lang(final String s) {
        Log.lang(s + " Log");
        StrippedLog.lang("Stripped " + s + " Log");
        Wood.lang(s + " Wood");
        StrippedWood.lang("Stripped " + s + " Wood");
        Planks.lang(s + " Planks");
        Leave.lang(s + " Leaves");
        Sapling.lang(s + " Sapling");
        // The potted sapling reuses the sapling's display name.
        SaplingPotted.lang(s + " Sapling");
        return this;
    }

    /**
     * Japanese counterpart of lang: it adds fixed Japanese words before or after the same base
     * name for each child, and the potted sapling again shares the sapling's name.
     */
    @Override
    public TreeBlocksBuilder<T, P> jpLang(final String s) {
        Log.jpLang(s + "の原木");
        StrippedLog.jpLang("樹皮を剥いだ" + s + "の原木");
        Wood.jpLang(s + "の木");
        StrippedWood.jpLang("樹皮を剥いだ" + s + "の木");
        Planks.jpLang(s + "の板材");
        Leave.jpLang(s + "の葉");
        Sapling.jpLang(s + "の苗木");
        SaplingPotted.jpLang(s + "の苗木");
        return this;
    }

    /**
     * Eight-argument function type whose parameter order fixes the order in which register()
     * passes the entries.
     */
    public interface ITreeBlocksFactory<T extends TreeBlocks> extends NonNullOctoFunction<BlockEntry<WoodBlock>, BlockEntry<RotatedPillarBlock>, BlockEntry<WoodBlock>, BlockEntry<RotatedPillarBlock>, BlockEntry<Block>, BlockEntry<LeavesBlock>, BlockEntry<SaplingBlock>, BlockEntry<FlowerPotBlock>, T> {
    }
}
