// Stand-in for Minecraft's BlockPlaceContext: a click that places a block, and the position it goes to.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class BlockPlaceContext {
    private final Level level;
    @Nullable
    private final Player player;
    private final ItemStack itemStack;
    private final BlockHitResult hitResult;
    private boolean replaceClicked = true;

    /** The block goes into the clicked block when that one may be replaced, otherwise next to it, on the clicked face. */
    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this.level = level;
        this.player = player;
        this.itemStack = itemStack;
        this.hitResult = hitResult;
        this.replaceClicked = level.m_8055_(hitResult.getBlockPos()).canBeReplaced(this);
    }

    public BlockPos m_8083_() { // getClickedPos
        return replaceClicked ? hitResult.getBlockPos() : hitResult.getBlockPos().m_121945_(hitResult.m_82434_());
    }

    /** Whether the block can go to getClickedPos: the clicked block is replaced, or the block there may be. */
    public boolean canPlace() { return replaceClicked || level.m_8055_(m_8083_()).canBeReplaced(this); }

    public boolean m_7058_() { return replaceClicked; } // replacingClickedOnBlock

    public Direction m_8125_() { return player == null ? Direction.NORTH : player.getDirection(); } // getHorizontalDirection

    public Direction m_43719_() { return hitResult.m_82434_(); } // getClickedFace

    public Vec3 m_43720_() { return hitResult.getLocation(); } // getClickLocation

    public ItemStack m_43722_() { return itemStack; } // getItemInHand

    @Nullable
    public Player m_43723_() { return player; } // getPlayer

    public Level m_43725_() { return level; } // getLevel
}
