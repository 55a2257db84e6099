/*
 * Boots the mod by calling construct, register and clientSetup on ModLoader in that order, then
 * checks which blocks the mod places in the registry under its own namespace. Ids are read in the
 * registry's iteration order and compared as a list, so the test pins both the exact set of seven
 * potted-top blocks and their registration order. Two spot checks then confirm the block classes,
 * one looked up by resource id and one through the init holder.
 */
package jp.talnevex.artansprojectcoremod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import jp.talnevex.artansprojectcoremod.forge.ArtansProjectCoreModForge;
import jp.talnevex.artansprojectcoremod.init.APCMBlockInit;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.AzaleaBlock;
import net.minecraft.world.level.block.RootsBlock;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void constructionRegistersThePottedTopBlocks() throws Exception {
        IEventBus modEventBus = ModLoader.construct(ArtansProjectCoreModForge.class);
        ModLoader.register(modEventBus);
        ModLoader.clientSetup(modEventBus);

        // Keeps only entries whose namespace is artansprojectcoremod and maps each to its path,
        // preserving the registry's iteration order.
        List<String> ids = Registry.f_122824_.m_123024_().map(Registry.f_122824_::m_7981_)
                .filter(id -> id.m_135827_().equals("artansprojectcoremod")).map(ResourceLocation::m_135815_).toList();
        assertEquals(List.of("potted_crimson_roots_top", "potted_warped_roots_top", "potted_bamboo_top", "potted_cactus_top",
                "potted_mangrove_propagule_top", "potted_azalea_top", "potted_flowering_azalea_top"), ids);
        // Looking the block up through getResource also confirms that the helper builds ids in the
        // mod's namespace.
        assertInstanceOf(RootsBlock.class, Registry.f_122824_.get(ArtansProjectCoreMod.getResource("potted_warped_roots_top")));
        assertInstanceOf(AzaleaBlock.class, APCMBlockInit.POTTED_FLOWERING_AZALEA_TOP.get());
    }
}
