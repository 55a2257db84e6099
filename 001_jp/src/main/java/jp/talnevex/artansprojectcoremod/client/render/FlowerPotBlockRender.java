/*
 * Draws the item held in a flower pot block entity as a block model inside the pot. Seven specific
 * Items constants each map to a dedicated _TOP block from APCMBlockInit, which is drawn with no
 * extra transform. Any other non-null item is cast to BlockItem, and that block's state is drawn
 * shrunk and offset. All drawing goes through ClientUtil.renderBlock, between the paired m_85836_
 * and m_85849_ calls on the pose stack.
 */
package jp.talnevex.artansprojectcoremod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import jp.talnevex.artansprojectcoremod.block.AbstractFlowerPotBlock;
import jp.talnevex.artansprojectcoremod.entity.AbstractFlowerPotBlockEntity;
import jp.talnevex.artansprojectcoremod.init.APCMBlockInit;
import jp.talnevex.artansprojectcoremod.utils.ClientUtil;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Generic over the block entity type so one renderer class can serve any
 * AbstractFlowerPotBlockEntity subclass; it holds no fields.
 */
public class FlowerPotBlockRender<T extends AbstractFlowerPotBlockEntity> implements BlockEntityRenderer<T> {

    /**
     * The context argument is ignored and not stored.
     */
    public FlowerPotBlockRender(BlockEntityRendererProvider.Context unused) {
    }

    @Override
    public void m_6922_(AbstractFlowerPotBlockEntity blockEntity, float pPartialTick, PoseStack matrixStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // Returns before reading the block state when m_58898_ is false.
        if (!blockEntity.m_58898_()) {
            return;
        }
        BlockState selfState = blockEntity.m_58900_();
        // Draws nothing, and skips the pose pair, unless the block at this position is an
        // AbstractFlowerPotBlock.
        if (selfState.m_60734_() instanceof AbstractFlowerPotBlock) {
            matrixStack.m_85836_();
            // Items are compared with ==, so only these exact constants pick a dedicated _TOP
            // block, drawn from its m_49966_ state.
            if (blockEntity.getFlower() == Items.f_41956_) {
                BlockState state = APCMBlockInit.POTTED_CRIMSON_ROOTS_TOP.get().m_49966_();
                ClientUtil.renderBlock(state, matrixStack, multiBufferSource, blockEntity);
            } else if (blockEntity.getFlower() == Items.f_41957_) {
                BlockState state = APCMBlockInit.POTTED_WARPED_ROOTS_TOP.get().m_49966_();
                ClientUtil.renderBlock(state, matrixStack, multiBufferSource, blockEntity);
            } else if (blockEntity.getFlower() == Items.f_41911_) {
                BlockState state = APCMBlockInit.POTTED_BAMBOO_TOP.get().m_49966_();
                ClientUtil.renderBlock(state, matrixStack, multiBufferSource, blockEntity);
            } else if (blockEntity.getFlower() == Items.f_41982_) {
                BlockState state = APCMBlockInit.POTTED_CACTUS_TOP.get().m_49966_();
                ClientUtil.renderBlock(state, matrixStack, multiBufferSource, blockEntity);
            } else if (blockEntity.getFlower() == Items.f_220175_) {
                BlockState state = APCMBlockInit.POTTED_MANGROVE_PROPAGULE_TOP.get().m_49966_();
                ClientUtil.renderBlock(state, matrixStack, multiBufferSource, blockEntity);
            } else if (blockEntity.getFlower() == Items.f_151012_) {
                BlockState state = APCMBlockInit.POTTED_AZALEA_TOP.get().m_49966_();
                ClientUtil.renderBlock(state, matrixStack, multiBufferSource, blockEntity);
            } else if (blockEntity.getFlower() == Items.f_151013_) {
                BlockState state = APCMBlockInit.POTTED_FLOWERING_AZALEA_TOP.get().m_49966_();
                ClientUtil.renderBlock(state, matrixStack, multiBufferSource, blockEntity);
            } else if (blockEntity.getFlower() != null) {
                // Shrink the plant so it sits inside the pot
                matrixStack.m_85837_(0.125, 0.25, 0.125);
                // With offset (0.125, 0.25, 0.125) and factor 0.75, a unit model spans 0.125 to
                // 0.875 on both horizontal axes and 0.25 to 1.0 vertically, centred over the pot.
                matrixStack.m_85841_(0.75f, 0.75f, 0.75f);
                // The cast assumes every item not matched above is a BlockItem; the state drawn is
                // m_61090_ of the block's m_49965_ definition.
                BlockState state = ((BlockItem) blockEntity.getFlower()).m_40614_().m_49965_().m_61090_();
                ClientUtil.renderBlock(state, matrixStack, multiBufferSource, blockEntity);
            }
            // Reached on every branch, including a null flower, so it always pairs with the
            // m_85836_ call above.
            matrixStack.m_85849_();
        }
    }
}
