package jp.talnevex.artansprojectcoremod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

/** A stand-in server world with one player, who clicks block items into it. */
final class BlockWorld {
    static final BlockBehaviour.Properties PROPERTIES = BlockBehaviour.Properties.m_60939_(Material.f_76300_);

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    /** Registers a test block with its item under the test namespace. */
    static <B extends Block> B register(String name, B block) {
        Registry.f_122824_.register(new ResourceLocation("blockstest", name), block);
        Registry.f_122827_.register(new ResourceLocation("blockstest", name), new BlockItem(block, new Item.Properties()));
        return block;
    }

    /** Puts the player south of the origin, looking along a direction. */
    BlockWorld facing(Direction direction) {
        player.moveTo(0.5, 64, 4.5, direction.m_122435_());
        return this;
    }

    /** A dirt floor under the cells (x, 64, z) for x and z from -2 to 2. */
    BlockWorld floor() {
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50493_.m_49966_());
        return this;
    }

    /** Clicks the block's item on a face of the block at pos, at a point given in that block's own 0..1 frame. */
    InteractionResult click(Block block, BlockPos pos, Direction face, double x, double y, double z) {
        ItemStack stack = new ItemStack(block);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z), face, pos, false);
        return ((BlockItem) stack.m_41720_()).place(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, stack, hit));
    }

    BlockState at(BlockPos pos) { return level.m_8055_(pos); }

    /** Whether the shape of the block at pos holds the point, given in 1/16 of a block. */
    boolean solidAt(BlockPos pos, double x, double y, double z) {
        BlockState state = at(pos);
        return state.m_60734_().m_5940_(state, level, pos, CollisionContext.empty()).contains(x / 16, y / 16, z / 16);
    }
}
