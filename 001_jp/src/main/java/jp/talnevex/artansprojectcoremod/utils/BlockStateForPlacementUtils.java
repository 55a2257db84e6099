package jp.talnevex.artansprojectcoremod.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.PositionImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Reads a placement click in the frame the vertical slab and the two quarter blocks pick their
 * pieces in. The click point is where the click landed inside the cell being placed into
 * (m_8083_), each coordinate from 0 to 1, turned to the clicked face:
 * - x runs across the face from the viewer's right to the viewer's left, looking at the face from
 *   outside. On the top and bottom faces it runs from the player's right to the player's left.
 * - y is the height on a side face. On the top and bottom faces it runs from the player's side
 *   of the cell to the far side.
 * - z runs along the clicked face's direction: 1.0 is the cell's own face on that side (a click on
 *   the outside of the block), 0.0 the cell's opposite side (where a click on a neighbour's face
 *   lands in a fresh cell), and anything between lies inside the cell.
 * For example a player facing north who clicks the south face of a cell low on its east side gets
 * x near 0 and y near 0.
 */
public class BlockStateForPlacementUtils {

    public record Point(double x, double y, double z) {
    }

    public static Point getBlockClickPoint(BlockPlaceContext blockPlaceContext) {
        Vec3 location = blockPlaceContext.m_43720_();
        BlockPos pos = blockPlaceContext.m_8083_();
        Vec3 inCell = new Vec3(location.f_82479_ - pos.m_123341_(), location.f_82480_ - pos.m_123342_(), location.f_82481_ - pos.m_123343_());
        Direction face = blockPlaceContext.m_43719_();
        Direction facing = blockPlaceContext.m_8125_();

        // Top and bottom faces are read as the player sees them; side faces as seen from outside.
        Direction xDirection = face.m_122434_().m_122478_() ? facing.m_122428_() : face.m_122427_();
        Direction yDirection = face.m_122434_().m_122478_() ? facing : Direction.UP;
        return new Point(along(inCell, xDirection), along(inCell, yDirection), along(inCell, face));
    }

    /**
     * How far the point lies towards the direction, from the cell's side opposite to it.
     */
    private static double along(Vec3 inCell, Direction direction) {
        double value = direction.m_122429_() * inCell.f_82479_ + direction.m_122430_() * inCell.f_82480_ + direction.m_122431_() * inCell.f_82481_;
        return direction.m_122429_() + direction.m_122430_() + direction.m_122431_() > 0 ? value : 1.0 + value;
    }

    /**
     * The player's position relative to the centre of the cell being placed into, or null when no
     * player placed the block.
     */
    @Nullable
    public static PositionImpl getPlayerPosition(BlockPlaceContext blockPlaceContext) {
        Player player = blockPlaceContext.m_43723_();
        if (player == null) return null;

        Vec3 position = player.m_20182_();
        BlockPos pos = blockPlaceContext.m_8083_();
        return new PositionImpl(position.f_82479_ - (pos.m_123341_() + 0.5), position.f_82480_ - (pos.m_123342_() + 0.5), position.f_82481_ - (pos.m_123343_() + 0.5));
    }
}
