package jp.talnevex.artansprojectcoremod.utils;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientUtil {
    /**
     * Draws the state's block model at the pose on top of the stack, lit as the block entity's
     * position is.
     */
    public static void renderBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, BlockEntity blockEntity) {
        int packedLight = LevelRenderer.m_109541_(blockEntity.m_58904_(), blockEntity.m_58899_());
        Minecraft.m_91087_().m_91289_().m_110912_(state, poseStack, bufferSource, packedLight, OverlayTexture.f_118083_);
    }
}
