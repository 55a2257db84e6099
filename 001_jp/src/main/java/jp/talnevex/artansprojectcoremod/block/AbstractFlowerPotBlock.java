/*
 * Defines a pot block that keeps its dirt type in the block state (TYPE) and its planted flower
 * item in a block entity that subclasses supply. Right-clicks are handled in m_6227_ and move
 * items between the player's main hand and the pot. An empty hand takes out the flower first and
 * the dirt on a later click. A held dirt or pottable item is put in, one at a time. Planting into
 * a pot with no dirt sets the placeholder DUMMY_DIRT, which goes back to NONE when that flower is
 * taken out. Replacing the pot with a different block drops both contents, and color tints grass
 * dirt.
 */
package jp.talnevex.artansprojectcoremod.block;

import jp.talnevex.artansprojectcoremod.block.properties.FlowerPotDirtType;
import jp.talnevex.artansprojectcoremod.block.properties.ModBlockStateProperties;
import jp.talnevex.artansprojectcoremod.entity.AbstractFlowerPotBlockEntity;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractFlowerPotBlock extends Block implements EntityBlock {
    /**
     * Only the dirt lives in the state; both this and the block entity's flower must be read to
     * know what the pot holds.
     */
    public static final EnumProperty<FlowerPotDirtType> TYPE = ModBlockStateProperties.FLOWER_POT_DIRT_TYPE;

    /**
     * Box from (5,0,5) to (11,6,11): a 6x6x6 region centred horizontally on the block floor.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(5.0, 0.0, 5.0, 11.0, 6.0, 11.0);


    public AbstractFlowerPotBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state uses NONE, so a fresh pot holds no dirt.
        this.m_49959_(this.m_49966_().m_61124_(TYPE, FlowerPotDirtType.NONE));
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop only when the new state's block differs, so the dirt-type-only state
        // changes made in m_6227_ do not spill items.
        if (!state.m_60713_(newState.m_60734_())) {
            AbstractFlowerPotBlockEntity blockEntity = (AbstractFlowerPotBlockEntity)level.m_7702_(pos);
            NonNullList<ItemStack> nonNullList = NonNullList.m_122779_();
            Block dirtBlock = state.m_61143_(TYPE).getBlock();
            // A dirt type whose block is Blocks.f_50016_ adds nothing; any other adds one item of
            // its block.
            if(dirtBlock != Blocks.f_50016_){
                nonNullList.add(new ItemStack(dirtBlock.m_5456_()));
            }
            // A null flower means nothing is planted; for example, GRASS with a flower yields two
            // stacks.
            Item flowerItem = blockEntity.getFlower();
            if(flowerItem != null){
                nonNullList.add(new ItemStack(flowerItem));
            }
            System.out.println(nonNullList);
            Containers.m_19010_(level,pos,nonNullList);
            level.m_46717_(pos, this);
            // super runs only inside this branch, so a change of dirt type alone skips it too.
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    /**
     * Registering TYPE here is required for the constructor's default state to set it.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(TYPE);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        // When the update comes from below and m_60710_ fails, the pot is replaced by the default
        // state of Blocks.f_50016_.
        return direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, facingState, level, pos, facingPos);
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The work happens only when level.m_5776_() is false; otherwise SUCCESS is returned
        // untouched.
        if(!level.m_5776_()){
            // The off-hand call is answered without effect, so only the main-hand stack from
            // m_21205_ is ever used.
            if(hand == InteractionHand.OFF_HAND) {
                return InteractionResult.SUCCESS;
            }
            AbstractFlowerPotBlockEntity be = (AbstractFlowerPotBlockEntity) level.m_7702_(pos);
            // With no block entity, or when player.m_6144_() holds, the click passes on and the
            // pot is left unchanged.
            if (be == null || player.m_6144_()) {
                return InteractionResult.PASS;
            }
            ItemStack handStack = player.m_21205_();

            Item flower = be.getFlower();
            if(handStack.m_41619_()){
                if(flower != null){
                    player.m_36356_(flower.m_7968_());
                    be.setFlower(null);
                    // The placeholder dirt only accompanies a planted flower, so it is cleared
                    // along with it; real dirt stays for a second click.
                    if(state.m_61143_(TYPE) == FlowerPotDirtType.DUMMY_DIRT){
                        level.m_46597_(pos,state.m_61124_(TYPE,FlowerPotDirtType.NONE));
                    }
                    return InteractionResult.SUCCESS;
                }else{
                    // With no flower, any dirt is handed back and the type reset; for example,
                    // GRASS returns one item of its block and becomes NONE.
                    if(state.m_61143_(TYPE) != FlowerPotDirtType.NONE){
                        player.m_36356_(new ItemStack(state.m_61143_(TYPE).getBlock().m_5456_()));
                        level.m_46597_(pos, state.m_61124_(TYPE, FlowerPotDirtType.NONE));
                        return InteractionResult.SUCCESS;
                    }
                }
            }else{
                // A flower planted in an empty pot gets placeholder dirt
                if(state.m_61143_(TYPE) == FlowerPotDirtType.NONE && fitInPot(handStack) && flower == null){
                        // The flower is stored first, then DUMMY_DIRT marks the pot as no longer
                        // NONE.
                        be.setFlower(handStack.m_41720_());
                        level.m_46597_(pos,state.m_61124_(TYPE,FlowerPotDirtType.DUMMY_DIRT));
                        // One item is taken unless player.m_7500_() holds; a stack of 5 becomes 4.
                        if(!player.m_7500_()) {
                            handStack.m_41764_(handStack.m_41613_() - 1);
                        }
                        return InteractionResult.SUCCESS;
                }
                // Otherwise a dirt-less pot takes dirt: getByItem maps the held item, and NONE
                // means it is not dirt, so nothing happens here.
                if(state.m_61143_(TYPE) == FlowerPotDirtType.NONE){
                    FlowerPotDirtType type = FlowerPotDirtType.getByItem(handStack.m_41720_());
                    if(type != FlowerPotDirtType.NONE){
                        level.m_46597_(pos,state.m_61124_(TYPE,type));
                        if(!player.m_7500_()) {
                            handStack.m_41764_(handStack.m_41613_() - 1);
                        }
                        return InteractionResult.SUCCESS;
                    }
                }else{
                    // A pot with real or placeholder dirt accepts a flower only if none is
                    // planted, and its dirt type is kept.
                    if(fitInPot(handStack) && flower == null){
                        be.setFlower(handStack.m_41720_());
                        if(!player.m_7500_()) {
                            handStack.m_41764_(handStack.m_41613_() - 1);
                        }
                        return InteractionResult.SUCCESS;
                    }
                }
            }
            // Any click that matches no case falls through to the default block handling.
            return super.m_6227_(state, level, pos, player, hand, hit);
        }else{
            return InteractionResult.SUCCESS;
        }
    }

    /**
     * True for items in either of two tags or equal to one of twelve listed items; both planting
     * paths in m_6227_ check it.
     */
    public boolean fitInPot(ItemStack item){
        return item.m_204117_(ItemTags.f_13145_) || item.m_204117_(ItemTags.f_13180_) ||
                item.m_150930_(Items.f_41952_) ||
                item.m_150930_(Items.f_41953_) ||
                item.m_150930_(Items.f_41954_) ||
                item.m_150930_(Items.f_41955_) ||
                item.m_150930_(Items.f_41956_) ||
                item.m_150930_(Items.f_41957_) ||
                item.m_150930_(Items.f_41865_) ||
                item.m_150930_(Items.f_41866_) ||
                item.m_150930_(Items.f_41911_) ||
                item.m_150930_(Items.f_41982_) ||
                item.m_150930_(Items.f_151012_) ||
                item.m_150930_(Items.f_151013_);
    }

    public PushReaction m_5537_(BlockState state) {
        return PushReaction.IGNORE;
    }

    /**
     * The casts in m_6810_ and m_6227_ expect subclasses to return an AbstractFlowerPotBlockEntity
     * here.
     */
    @Nullable
    public abstract BlockEntity m_142194_(BlockPos pos, BlockState state);

    /**
     * Layer 0 of a GRASS pot takes the biome colour at pos when both getter and pos are present,
     * else GrassColor at (0.5, 1.0); every other case returns 16777215 (0xFFFFFF).
     */
    public static int color(BlockState state, @Nullable BlockAndTintGetter getter, @Nullable BlockPos pos, int tintIndex) {
        if(tintIndex == 0 && state.m_61143_(TYPE) == FlowerPotDirtType.GRASS)
            return getter != null && pos != null ? BiomeColors.m_108793_(getter, pos) : GrassColor.m_46415_(0.5D, 1.0D);
        else
            return 16777215;
    }
}
