// Stand-in for Minecraft's BlockRenderDispatcher: draws block models; here each draw is recorded.
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final List<Drawn> drawn = new ArrayList<>();

    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) { // renderSingleBlock
        drawn.add(new Drawn(state, poseStack.last(), bufferSource));
    }

    /** Every block model drawn so far, in order. */
    public List<Drawn> drawn() { return Collections.unmodifiableList(drawn); }

    public record Drawn(BlockState state, PoseStack.Pose pose, MultiBufferSource bufferSource) {
    }
}
