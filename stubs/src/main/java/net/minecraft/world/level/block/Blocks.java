// Stand-in for Minecraft's Blocks: the vanilla blocks the code names (and water), registered under their ids with their items (the plants' items are in Items).
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = Registry.f_122824_.register(new ResourceLocation("air"), new AirBlock(BlockBehaviour.Properties.m_60939_(Material.AIR))); // AIR
    public static final Block WATER = Registry.f_122824_.register(new ResourceLocation("water"), new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_60939_(Material.WATER)));
    public static final Block f_50440_ = register("grass_block"); // GRASS_BLOCK
    public static final Block f_50493_ = register("dirt"); // DIRT
    public static final Block f_152549_ = register("rooted_dirt"); // ROOTED_DIRT
    public static final Block f_50599_ = register("podzol"); // PODZOL
    public static final Block f_50546_ = register("coarse_dirt"); // COARSE_DIRT
    public static final Block f_50195_ = register("mycelium"); // MYCELIUM
    public static final Block f_220864_ = register("mud"); // MUD
    public static final Block f_49992_ = register("sand"); // SAND
    public static final Block f_49993_ = register("red_sand"); // RED_SAND
    public static final Block f_50136_ = register("soul_soil"); // SOUL_SOIL
    public static final Block f_50699_ = register("crimson_nylium"); // CRIMSON_NYLIUM
    public static final Block f_50690_ = register("warped_nylium"); // WARPED_NYLIUM

    public static final Block f_50334_ = register("stone", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F).m_60999_())); // STONE
    public static final Block f_50045_ = register("oak_planks", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_))); // OAK_PLANKS
    public static final Block f_50251_ = register("oak_button", new WoodButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_))); // OAK_BUTTON
    public static final Block f_50167_ = register("oak_pressure_plate", new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
            BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_))); // OAK_PRESSURE_PLATE
    public static final Block f_50124_ = register("stone_button", new StoneButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(0.5F))); // STONE_BUTTON
    public static final Block f_50165_ = register("stone_pressure_plate", new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS,
            BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60910_().m_60978_(0.5F))); // STONE_PRESSURE_PLATE
    public static final Block f_50074_ = register("gold_block", new Block(BlockBehaviour.Properties.m_60939_(Material.METAL).m_60999_().m_60913_(3.0F, 6.0F))); // GOLD_BLOCK
    public static final Block f_152504_ = register("copper_block", new Block(BlockBehaviour.Properties.m_60939_(Material.METAL).m_60999_().m_60913_(3.0F, 6.0F))); // COPPER_BLOCK
    public static final Block f_50721_ = register("netherite_block", new Block(BlockBehaviour.Properties.m_60939_(Material.METAL).m_60999_().m_60913_(50.0F, 1200.0F))); // NETHERITE_BLOCK
    /**
     * The poppy here is a plain Block and not a FlowerBlock as in Minecraft, so it carries no
     * suspicious stew effect.
     */
    public static final Block f_50112_ = register("poppy", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_()
            .m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ))); // POPPY
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> f_50016_, BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_())); // FLOWER_POT
    public static final Block f_50233_ = Registry.f_122824_.register(new ResourceLocation("potted_poppy"),
            new FlowerPotBlock(() -> (FlowerPotBlock) f_50276_, () -> f_50112_, BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_())); // POTTED_POPPY
    public static final Block f_50052_ = register("oak_leaves", new LeavesBlock(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60978_(0.2F).m_60977_()
            .m_60918_(SoundType.f_56740_).m_60955_())); // OAK_LEAVES
    public static final Block f_50092_ = Registry.f_122824_.register(new ResourceLocation("wheat"), new CropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)
            .m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_))); // WHEAT
    // Plants whose block items Items holds.
    public static final Block f_50035_ = plant("fern"); // FERN
    public static final Block f_50571_ = plant("bamboo"); // BAMBOO
    public static final Block f_50128_ = plant("cactus"); // CACTUS
    public static final Block f_152541_ = plant("azalea"); // AZALEA
    public static final Block f_152542_ = plant("flowering_azalea"); // FLOWERING_AZALEA
    public static final Block f_220831_ = plant("mangrove_propagule"); // MANGROVE_PROPAGULE
    public static final Block f_50654_ = plant("crimson_roots"); // CRIMSON_ROOTS
    public static final Block f_50693_ = plant("warped_roots"); // WARPED_ROOTS

    /** A full soil block with its block item. */
    private static Block register(String name) {
        // Each soil here is a plain Block of Material.DIRT, lacking the own class and the snowy
        // property that grass, podzol and mycelium have in Minecraft.
        return register(name, new Block(BlockBehaviour.Properties.m_60939_(Material.DIRT)));
    }

    /** The block with its block item. */
    private static Block register(String name, Block block) {
        Registry.f_122824_.register(new ResourceLocation(name), block);
        Registry.f_122827_.register(new ResourceLocation(name), new BlockItem(block, new Item.Properties()));
        return block;
    }

    /**
     * Each plant here is a plain Block, not a BambooBlock, CactusBlock, AzaleaBlock,
     * MangrovePropaguleBlock or RootsBlock as in Minecraft, so instanceof checks on those classes
     * fail for them.
     */
    private static Block plant(String name) {
        return Registry.f_122824_.register(new ResourceLocation(name), new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_()));
    }
}
