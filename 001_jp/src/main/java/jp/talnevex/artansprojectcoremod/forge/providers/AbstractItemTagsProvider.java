/*
 * Builds item tag entries for the mod's decoration and tree block sets during Forge data
 * generation. Each protected helper reads the registered blocks of one set, turns each into its
 * item with m_5456_, and appends it to the tag builder that m_206424_ returns for a key. The
 * larger sets reuse the smaller helpers, so a stone, wood or signal set first gets every entry of
 * addDecoration and then its own extras. addTreeBlocks also creates three per-tree tag keys and
 * places them inside vanilla tags. The overridden m_6577_ adds nothing itself.
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import jp.talnevex.artansprojectcoremod.block.LeavesStairBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.block.WoodBlock;
import jp.talnevex.artansprojectcoremod.sets.Decoration;
import jp.talnevex.artansprojectcoremod.sets.LeavesDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;
import jp.talnevex.artansprojectcoremod.sets.WoodDecoration;
import jp.talnevex.artansprojectcoremod.tags.ItemTagInit;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class AbstractItemTagsProvider extends ItemTagsProvider {

    public AbstractItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTagsProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(generator, blockTagsProvider, modId, existingFileHelper);
    }

    @Override
    protected void m_6577_() {

    }

    // region add
    protected void addLeavesDecoration(LeavesDecoration decoration) {
        // The body matches addDecoration line for line, but the two are separate methods, so a
        // change to one is not carried to the other.
        m_206424_(ItemTags.f_13139_).m_126582_(decoration.Slab.get().m_5456_());
        m_206424_(ItemTagInit.VERTICAL_SLAB.get()).m_126582_(decoration.VerticalSlab.get().m_5456_());
        m_206424_(ItemTags.f_13138_).m_126582_(decoration.Stairs.get().m_5456_());
        m_206424_(ItemTagInit.TILE.get()).m_126582_(decoration.Tile.get().m_5456_());
    }

    /**
     * These are the base entries shared by the stone, wood and signal helpers: the slab goes to
     * f_13139_, the vertical slab to the mod's VERTICAL_SLAB tag, the stairs to f_13138_ and the
     * tile to the mod's TILE tag.
     */
    protected void addDecoration(Decoration decoration) {
        m_206424_(ItemTags.f_13139_).m_126582_(decoration.Slab.get().m_5456_());
        m_206424_(ItemTagInit.VERTICAL_SLAB.get()).m_126582_(decoration.VerticalSlab.get().m_5456_());
        m_206424_(ItemTags.f_13138_).m_126582_(decoration.Stairs.get().m_5456_());
        m_206424_(ItemTagInit.TILE.get()).m_126582_(decoration.Tile.get().m_5456_());
    }

    /**
     * Adds the wall item to f_13140_ after the base entries. addSignalStoneDecoration reaches the
     * same wall entry by its own path, because it does not call this method.
     */
    protected void addStoneDecoration(StoneDecoration decoration) {
        addDecoration(decoration);
        m_206424_(ItemTags.f_13140_).m_126582_(decoration.Wall.get().m_5456_());
    }

    /**
     * Adds the fence item to f_13147_ after the base entries. addTreeDecoration uses this for all
     * four log-like sets.
     */
    protected void addWoodDecoration(WoodDecoration decoration) {
        addDecoration(decoration);
        m_206424_(ItemTags.f_13147_).m_126582_(decoration.Fence.get().m_5456_());
    }

    /**
     * Only the button goes to f_13171_ here. The pressure plate tag f_13177_ is added only in
     * addSignalWoodDecoration, so a stone signal set gets no pressure plate entry from these
     * helpers.
     */
    protected void addSignalDecoration(SignalDecoration<?> decoration) {
        addDecoration(decoration);
        m_206424_(ItemTags.f_13171_).m_126582_(decoration.Button.get().m_5456_());
    }

    protected void addSignalStoneDecoration(SignalStoneDecoration decoration) {
        addSignalDecoration(decoration);
        m_206424_(ItemTags.f_13140_).m_126582_(decoration.Wall.get().m_5456_());
    }

    /**
     * A planks set gets the base entries and the button, then the pressure plate in f_13177_ and
     * the fence in f_13147_.
     */
    protected void addSignalWoodDecoration(SignalWoodDecoration decoration) {
        addSignalDecoration(decoration);
        m_206424_(ItemTags.f_13177_).m_126582_(decoration.PressurePlate.get().m_5456_());
        m_206424_(ItemTags.f_13147_).m_126582_(decoration.Fence.get().m_5456_());
    }

    protected void addTreeBlocks(TreeBlocks treeBlocks) {
        // The keys are parsed from name plus a suffix. For a name of cherry they are cherry_logs,
        // cherry_planks and cherry_sapling, in the default namespace when name has no colon.
        TagKey<Item> logTagKey = ItemTags.create(new ResourceLocation(treeBlocks.name + "_logs"));
        TagKey<Item> planksTagKey = ItemTags.create(new ResourceLocation(treeBlocks.name + "_planks"));
        TagKey<Item> saplingsTagKey = ItemTags.create(new ResourceLocation(treeBlocks.name + "_sapling"));

        // Each custom key is passed to m_206428_ on a vanilla tag's builder: logs into f_13181_,
        // planks into f_13168_ and sapling into f_13180_. Items added to the custom keys below
        // therefore sit one level under those vanilla tags.
        m_206424_(ItemTags.f_13181_).m_206428_(logTagKey);
        m_206424_(ItemTags.f_13168_).m_206428_(planksTagKey);
        m_206424_(ItemTags.f_13180_).m_206428_(saplingsTagKey);

        // All four log variants, with and without bark and stripped or not, share the one log key.
        m_206424_(logTagKey).m_126582_(treeBlocks.Log.get().m_5456_());
        m_206424_(logTagKey).m_126582_(treeBlocks.StrippedLog.get().m_5456_());
        m_206424_(logTagKey).m_126582_(treeBlocks.Wood.get().m_5456_());
        m_206424_(logTagKey).m_126582_(treeBlocks.StrippedWood.get().m_5456_());

        m_206424_(planksTagKey).m_126582_(treeBlocks.Planks.get().m_5456_());

        // Leaves get no per-tree key and go straight into the vanilla f_13143_ tag.
        m_206424_(ItemTags.f_13143_).m_126582_(treeBlocks.Leave.get().m_5456_());

        m_206424_(saplingsTagKey).m_126582_(treeBlocks.Sapling.get().m_5456_());
    }

    /**
     * Tags every block of a tree's decoration set. The four log-like sets get the wood entries
     * (base plus fence), planks get the signal wood entries and leaves get the leaf entries.
     * addTreeBlocks is not called, so the tree's own log, planks, leaves and sapling need a
     * separate call.
     */
    protected void addTreeDecoration(TreeDecoration decoration) {
        addWoodDecoration(decoration.LogDecoration);
        addWoodDecoration(decoration.StrippedLogDecoration);
        addWoodDecoration(decoration.WoodDecoration);
        addWoodDecoration(decoration.StrippedWoodDecoration);
        addSignalWoodDecoration(decoration.PlanksDecoration);
        addLeavesDecoration(decoration.LeavesDecoration);
    }
    // endregion
}
