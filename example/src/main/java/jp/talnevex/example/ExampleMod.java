package jp.talnevex.example;

import jp.talnevex.artansprojectcoremod.block.ToolTipBlock;
import jp.talnevex.artansprojectcoremod.common.ArmorItems;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.common.TreeBlocks;
import jp.talnevex.artansprojectcoremod.tabs.CreativeTab;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * A small mod that depends on the core mod: through its registrate it registers one block with its
 * item, English and Japanese names and tooltips, one block of each ArtanRegistrate preset made
 * from it, a flower pot with a potted fern, tinted entries, one set of each kind (stone and stone
 * signal decorations of the marble, a maple tree with its decoration sets, a flower, a crop plant
 * and armor sets) and a creative tab holding the tinted marble chip and the marble; and it adds
 * the core mod's other providers in a data run (ExampleData).
 */
@Mod(ExampleMod.MOD_ID)
public class ExampleMod {
    public static final String MOD_ID = "examplemod";

    public static BlockEntry<ToolTipBlock> MARBLE;
    public static BlockEntry<FlowerPotBlock> MARBLE_POT;
    public static TreeBlocks MAPLE;
    public static Flower<?> ROSE;
    public static ArmorItems<ArmorItem> MARBLE_ARMOR;
    public static CreativeTab TAB;

    public ExampleMod() {
        ExampleRegistrate registrate = ExampleRegistrate.create(MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ExampleData::gather);
        TAB = registrate.tab(MOD_ID, () -> new ItemStack(MARBLE.get())).lang("Example Mod").jpLang("サンプルMOD").register();
        MARBLE = registrate.block("marble", ToolTipBlock::new)
                .lang("Marble")
                .jpLang("大理石")
                .langToolTip("A polished stone.", "Cold to the touch.")
                .jpLangToolTip("磨かれた石。", "触れると冷たい。")
                .item().properties(p -> p.tab(TAB)).build()
                .register();
        registrate.stoneButton("marble_button", MARBLE::get, null).register();
        registrate.pressurePlate("marble_pressure_plate", PressurePlateBlock.Sensitivity.MOBS, MARBLE::get, null).register();
        registrate.pressurePlate("heavy_marble_pressure_plate", 150, MARBLE::get, null).register();
        registrate.tile("marble_tile", MARBLE::get, MARBLE::get, null, "marble").register();
        registrate.slab("marble_slab", MARBLE::get, null, "marble").register();
        registrate.verticalSlab("marble_vertical_slab", MARBLE::get, null, "marble").register();
        registrate.stairs("marble_stairs", MARBLE::get, null).register();
        registrate.wall("marble_wall", MARBLE::get, null).register();
        registrate.fence("marble_fence", Material.f_76278_, MARBLE::get, "cutout").register();
        MARBLE_POT = registrate.flowerPot("marble_flower_pot", () -> MARBLE.get().m_5456_(), "pots").register();
        registrate.flowerPotted("marble_potted_fern", "marble_flower_pot", MARBLE_POT::get, () -> Blocks.f_50035_).register();
        registrate.tintItem("tinted_marble_chip", 0xE0E0E0, 0x808080).properties(p -> p.tab(TAB)).register();
        registrate.tintBlock("tinted_marble", 0xC0C0FF).simpleItem().register();
        registrate.stoneDecoration("marble_brick", MARBLE::get).lang("Marble Brick").jpLang("大理石レンガ").register();
        registrate.stoneSignalDecoration("smooth_marble", MARBLE::get).lang("Smooth Marble").jpLang("滑らかな大理石").register();
        // No world generation in this host: the sapling's grower grows nothing.
        MAPLE = registrate.tree("maple", MaterialColor.WOOD, MaterialColor.PODZOL, new AbstractTreeGrower() {}).lang("Maple").jpLang("カエデ").register();
        registrate.treeDecoration("maple", MAPLE).lang("Maple").jpLang("カエデ").register();
        ROSE = registrate.flower("rose", new MobEffect() {}).lang("Rose").jpLang("バラ").register();
        registrate.plant("rose", () -> ROSE.FlowerBlock.get().m_5456_(), "flowers").lang("Rose Bush").jpLang("バラの木").register();
        MARBLE_ARMOR = registrate.armorItems("marble", () -> Ingredient.m_43929_(MARBLE.get())).lang("Marble").jpLang("大理石の").register();
        registrate.armorItems("infused_marble", () -> Ingredient.m_43929_(MARBLE.get()), MARBLE_ARMOR).lang("Infused Marble").register();
    }
}
