/*
 * Block-tag data provider that files the mod's decoration and tree block sets into vanilla and mod
 * tags. m_6577_ adds nothing itself; each add* helper takes a block set and adds its members to
 * builders obtained from m_206424_. The stone, wood and signal helpers call addDecoration or
 * addSignalDecoration first, then add their wall or fence. addTreeDecoration fans out to the wood,
 * signal-wood and leaves helpers. Passing BlockTags.f_144280_ as the mining tag also fills a
 * second group of wooden tags.
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import jp.talnevex.artansprojectcoremod.sets.Decoration;
import jp.talnevex.artansprojectcoremod.sets.LeavesDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;
import jp.talnevex.artansprojectcoremod.sets.WoodDecoration;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class AbstractBlockTagsProvider extends BlockTagsProvider {

    public AbstractBlockTagsProvider(DataGenerator dataGenerator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(dataGenerator, modId, existingFileHelper);
    }

    @Override
    protected void m_6577_() {

    }

    /**
     * Leaves sets get shape tags only and no mining tag.
     */
    protected void addLeavesDecoration(LeavesDecoration leavesDecoration) {
        m_206424_(BlockTags.f_13031_).m_126582_(leavesDecoration.Slab.get());
        m_206424_(BlockTagInit.VERTICAL_SLAB.get()).m_126582_(leavesDecoration.VerticalSlab.get());
        m_206424_(BlockTags.f_13030_).m_126582_(leavesDecoration.Stairs.get());
        m_206424_(BlockTagInit.TILE.get()).m_126582_(leavesDecoration.Tile.get());
    }

    /**
     * Adds Slab, VerticalSlab, Stairs and Tile to their shape tags, and also to miningTag when it
     * is non-null.
     */
    protected void addDecoration(Decoration decoration, @Nullable TagKey<Block> miningTag) {
        m_206424_(BlockTags.f_13031_).m_126582_(decoration.Slab.get());
        m_206424_(BlockTagInit.VERTICAL_SLAB.get()).m_126582_(decoration.VerticalSlab.get());
        m_206424_(BlockTags.f_13030_).m_126582_(decoration.Stairs.get());
        m_206424_(BlockTagInit.TILE.get()).m_126582_(decoration.Tile.get());
        if (miningTag != null) {
            m_206424_(miningTag).m_126582_(decoration.Slab.get());
            m_206424_(miningTag).m_126582_(decoration.VerticalSlab.get());
            m_206424_(miningTag).m_126582_(decoration.Stairs.get());
            m_206424_(miningTag).m_126582_(decoration.Tile.get());
        }
        // The tag is compared by reference; only BlockTags.f_144280_ also fills f_13097_, f_13096_
        // and the mod's WOODEN_VERTICAL_SLAB and WOODEN_TILE tags, and a null miningTag skips both
        // groups.
        if (miningTag == BlockTags.f_144280_) {
            m_206424_(BlockTags.f_13097_).m_126582_(decoration.Slab.get());
            m_206424_(BlockTagInit.WOODEN_VERTICAL_SLAB.get()).m_126582_(decoration.VerticalSlab.get());
            m_206424_(BlockTags.f_13096_).m_126582_(decoration.Stairs.get());
            m_206424_(BlockTagInit.WOODEN_TILE.get()).m_126582_(decoration.Tile.get());
        }
    }


    protected void addStoneDecoration(StoneDecoration stoneDecoration) {
        // Stone sets use BlockTags.f_144282_ as the mining tag; the Wall is added here because
        // addDecoration covers only the four shapes.
        addDecoration(stoneDecoration, BlockTags.f_144282_);
        m_206424_(BlockTags.f_13032_).m_126582_(stoneDecoration.Wall.get());
        m_206424_(BlockTags.f_144282_).m_126582_(stoneDecoration.Wall.get());
    }

    protected void addWoodDecoration(WoodDecoration woodDecoration) {
        // Passing f_144280_ makes addDecoration also run its wooden-tag branch; the Fence is added
        // separately.
        addDecoration(woodDecoration, BlockTags.f_144280_);
        m_206424_(BlockTags.f_13039_).m_126582_(woodDecoration.Fence.get());
        m_206424_(BlockTags.f_144280_).m_126582_(woodDecoration.Fence.get());
    }

    /**
     * The same miningTag reaches addDecoration, so f_144280_ fills the wooden shape tags there as
     * well as the wooden button and plate tags below.
     */
    protected void addSignalDecoration(SignalDecoration<?> signalDecoration, @Nullable TagKey<Block> miningTag) {
        addDecoration(signalDecoration, miningTag);
        m_206424_(BlockTags.f_13093_).m_126582_(signalDecoration.Button.get());
        m_206424_(BlockTags.f_13099_).m_126582_(signalDecoration.PressurePlate.get());
        if (miningTag != null) {
            m_206424_(miningTag).m_126582_(signalDecoration.Button.get());
            m_206424_(miningTag).m_126582_(signalDecoration.PressurePlate.get());
        }
        if (miningTag == BlockTags.f_144280_) {
            m_206424_(BlockTags.f_13092_).m_126582_(signalDecoration.Button.get());
            m_206424_(BlockTags.f_13100_).m_126582_(signalDecoration.PressurePlate.get());
        }
    }

    protected void addSignalStoneDecoration(SignalStoneDecoration signalStoneDecoration) {
        addSignalDecoration(signalStoneDecoration, BlockTags.f_144282_);
        m_206424_(BlockTags.f_13032_).m_126582_(signalStoneDecoration.Wall.get());
        m_206424_(BlockTags.f_144282_).m_126582_(signalStoneDecoration.Wall.get());
    }

    protected void addSignalWoodDecoration(SignalWoodDecoration signalWoodDecoration) {
        addSignalDecoration(signalWoodDecoration, BlockTags.f_144280_);
        m_206424_(BlockTags.f_13039_).m_126582_(signalWoodDecoration.Fence.get());
        m_206424_(BlockTags.f_144280_).m_126582_(signalWoodDecoration.Fence.get());
    }

    protected void addTreeBlocks(TreeBlocks treeBlocks) {
        // Tag ids are the set's name plus a suffix in a ResourceLocation with no explicit
        // namespace, so a name without a colon resolves to the minecraft namespace; for example,
        // the name "maple" gives "minecraft:maple_logs".
        TagKey<Block> logTagKey = BlockTags.create(new ResourceLocation(treeBlocks.name + "_logs"));
        TagKey<Block> planksTagKey = BlockTags.create(new ResourceLocation(treeBlocks.name + "_planks"));
        TagKey<Block> saplingsTagKey = BlockTags.create(new ResourceLocation(treeBlocks.name + "_sapling"));

        // The three per-tree tags are nested into broader vanilla tags with m_206428_, so blocks
        // added to them below are also reached through those tags.
        m_206424_(BlockTags.f_13105_).m_206428_(logTagKey);
        m_206424_(BlockTags.f_13090_).m_206428_(planksTagKey);
        m_206424_(BlockTags.f_13104_).m_206428_(saplingsTagKey);
        m_206424_(logTagKey).m_126582_(treeBlocks.Log.get());
        m_206424_(logTagKey).m_126582_(treeBlocks.StrippedLog.get());
        m_206424_(logTagKey).m_126582_(treeBlocks.Wood.get());
        m_206424_(logTagKey).m_126582_(treeBlocks.StrippedWood.get());
        m_206424_(planksTagKey).m_126582_(treeBlocks.Planks.get());
        m_206424_(BlockTags.f_13035_).m_126582_(treeBlocks.Leave.get());
        m_206424_(saplingsTagKey).m_126582_(treeBlocks.Sapling.get());
        // The potted sapling goes straight into BlockTags.f_13045_ instead of a per-tree tag.
        m_206424_(BlockTags.f_13045_).m_126582_(treeBlocks.FlowerPotSapling.get());
        // The four log-type blocks and the planks are also added directly to f_144280_, the tag
        // the wood decoration helpers use.
        m_206424_(BlockTags.f_144280_).m_126582_(treeBlocks.Log.get());
        m_206424_(BlockTags.f_144280_).m_126582_(treeBlocks.StrippedLog.get());
        m_206424_(BlockTags.f_144280_).m_126582_(treeBlocks.Wood.get());
        m_206424_(BlockTags.f_144280_).m_126582_(treeBlocks.StrippedWood.get());
        m_206424_(BlockTags.f_144280_).m_126582_(treeBlocks.Planks.get());
    }

    protected void addTreeDecoration(TreeDecoration treeDecoration) {
        // The four log and wood sets get fences, the planks set also gets buttons and pressure
        // plates, and the leaves set gets shape tags only.
        addWoodDecoration(treeDecoration.LogDecoration);
        addWoodDecoration(treeDecoration.StrippedLogDecoration);
        addWoodDecoration(treeDecoration.WoodDecoration);
        addWoodDecoration(treeDecoration.StrippedWoodDecoration);
        addSignalWoodDecoration(treeDecoration.PlanksDecoration);
        addLeavesDecoration(treeDecoration.LeavesDecoration);
    }
}
