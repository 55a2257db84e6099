/*
 * Builds a throwaway depending mod for the provider tests: a mod id, its own event bus, and
 * Architectury deferred registers for blocks, items and potions. The set factories register each
 * shape with a matching block item through block(), except the potted sapling, and bundle the
 * suppliers into the core mod's set objects. Nothing is created until register() fires the
 * registers and hands the bus to ModLoader, so callers declare everything, call register(), and
 * only then run providers with run() and inspect the output with json() and at().
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.platform.forge.EventBuses;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.LeavesStairBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.block.WoodBlock;
import jp.talnevex.artansprojectcoremod.sets.LeavesDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;
import jp.talnevex.artansprojectcoremod.sets.WoodDecoration;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

/** A depending mod of a test namespace registering 001's sets through Architectury on its own mod bus. */
final class TestSets {
    /**
     * Shared by every block built here, so the blocks differ only in class and name.
     */
    static final BlockBehaviour.Properties PROPERTIES = BlockBehaviour.Properties.m_60939_(Material.f_76278_);

    final String modid;
    /**
     * A fresh bus per instance; the constructor ties it to the mod id and register() hands it to
     * ModLoader.
     */
    final IEventBus bus = new EventBus();
    final DeferredRegister<Block> blocks;
    final DeferredRegister<Item> items;
    final DeferredRegister<Potion> potions;

    TestSets(String modid) {
        this.modid = modid;
        // The bus is registered under the mod id before the deferred registers for that id are
        // created.
        EventBuses.registerModEventBus(modid, bus);
        blocks = DeferredRegister.create(modid, Registry.f_122901_);
        items = DeferredRegister.create(modid, Registry.f_122904_);
        potions = DeferredRegister.create(modid, Registry.POTION_REGISTRY);
    }

    ResourceLocation id(String name) { return new ResourceLocation(modid, name); }

    /** A block with its block item. */
    <B extends Block> RegistrySupplier<B> block(String name, Supplier<B> block) {
        // The item's supplier calls entry.get(), so it can only run once the block entry is
        // filled; register() fires blocks before items.
        RegistrySupplier<B> entry = blocks.register(id(name), block);
        items.register(id(name), () -> new BlockItem(entry.get(), new Item.Properties()));
        return entry;
    }

    StoneDecoration stone(String name, RegistrySupplier<Block> material) {
        // Shapes are built in the order slab, vertical slab, stairs, tile, wall, the order the
        // pickaxe tag test expects; the stairs read the material's state through m_49966_ inside a
        // supplier, so the material is only touched when the stairs are built.
        return new StoneDecoration(block(name + "_slab", () -> new SlabBlock(PROPERTIES)),
                block(name + "_vertical_slab", () -> new VerticalSlabBlock(PROPERTIES)),
                block(name + "_stairs", () -> new StairBlock(() -> material.get().m_49966_(), PROPERTIES)),
                block(name + "_tile", () -> new TileBlock(PROPERTIES)),
                block(name + "_wall", () -> new WallBlock(PROPERTIES)));
    }

    TreeBlocks tree(String name) {
        // Held in a variable because both TreeBlocks and the flower pot below need the same
        // supplier.
        RegistrySupplier<SaplingBlock> sapling = block(name + "_sapling", () -> new SaplingBlock(new AbstractTreeGrower() { }, PROPERTIES));
        return new TreeBlocks(name, block(name + "_log", () -> new WoodBlock(PROPERTIES)),
                block("stripped_" + name + "_log", () -> new RotatedPillarBlock(PROPERTIES)),
                block(name + "_wood", () -> new WoodBlock(PROPERTIES)),
                block("stripped_" + name + "_wood", () -> new RotatedPillarBlock(PROPERTIES)),
                block(name + "_planks", () -> new Block(PROPERTIES)),
                block(name + "_leaves", () -> new LeavesBlock(PROPERTIES)),
                sapling,
                blocks.register(id("potted_" + name + "_sapling"), () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, sapling, PROPERTIES)));
    }

    /** The decoration sets of a tree's four logs, its planks and its leaves. */
    TreeDecoration treeDecoration(TreeBlocks tree) {
        // Planks and leaves get their own shape sets built from these base names, while each of
        // the four log variants goes through wood().
        String planks = tree.name + "_planks", leaves = tree.name + "_leaves";
        return new TreeDecoration(wood(tree.name + "_log", tree.Log), wood("stripped_" + tree.name + "_log", tree.StrippedLog),
                wood(tree.name + "_wood", tree.Wood), wood("stripped_" + tree.name + "_wood", tree.StrippedWood),
                new SignalWoodDecoration(block(planks + "_slab", () -> new SlabBlock(PROPERTIES)), block(planks + "_vertical_slab", () -> new VerticalSlabBlock(PROPERTIES)),
                        block(planks + "_stairs", () -> new StairBlock(() -> tree.Planks.get().m_49966_(), PROPERTIES)), block(planks + "_tile", () -> new TileBlock(PROPERTIES)),
                        block(planks + "_button", () -> new WoodButtonBlock(PROPERTIES)),
                        block(planks + "_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, PROPERTIES)),
                        block(planks + "_fence", () -> new FenceBlock(PROPERTIES))),
                new LeavesDecoration(block(leaves + "_slab", () -> new SlabBlock(PROPERTIES)), block(leaves + "_vertical_slab", () -> new VerticalSlabBlock(PROPERTIES)),
                        block(leaves + "_stairs", () -> new LeavesStairBlock(() -> tree.Leave.get().m_49966_(), PROPERTIES)),
                        block(leaves + "_tile", () -> new TileBlock(PROPERTIES)), block(leaves + "_fence", () -> new FenceBlock(PROPERTIES))));
    }

    /**
     * Slab, vertical slab, stairs, tile and fence named after the given block, whose state the
     * stairs take when built.
     */
    private WoodDecoration wood(String name, Supplier<? extends Block> material) {
        return new WoodDecoration(block(name + "_slab", () -> new SlabBlock(PROPERTIES)), block(name + "_vertical_slab", () -> new VerticalSlabBlock(PROPERTIES)),
                block(name + "_stairs", () -> new StairBlock(() -> material.get().m_49966_(), PROPERTIES)), block(name + "_tile", () -> new TileBlock(PROPERTIES)),
                block(name + "_fence", () -> new FenceBlock(PROPERTIES)));
    }

    /** Registers the entries, as the host does when the game starts. */
    TestSets register() {
        // Fires the three registers, blocks first, then hands the bus to ModLoader.
        blocks.register();
        items.register();
        potions.register();
        ModLoader.register(bus);
        // Returns this for chaining; the tests ignore it.
        return this;
    }

    /** Runs the providers into the folder. */
    static void run(Path out, DataProvider... providers) {
        // A new generator on the same folder the tests pass to the providers' constructors.
        DataGenerator generator = new DataGenerator(out);
        // Each provider is added with the flag true, in argument order, and all run in the single
        // generator.run() call.
        for (DataProvider provider : providers) generator.addProvider(true, provider);
        generator.run();
    }

    static JsonObject json(Path out, String file) throws IOException {
        // Reads the whole file; a file the providers did not write makes Files.readString throw.
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    /** The value at a slash-separated path of member names and array indexes, as text. */
    static String at(JsonObject json, String path) {
        Object value = json;
        // Each part picks an object member by name or, otherwise, an array element by the part
        // parsed as an int; a missing name leaves null, and the next step or toString then throws
        // NullPointerException.
        for (String part : path.split("/")) value = value instanceof JsonObject object ? object.get(part) : ((JsonArray) value).get(Integer.parseInt(part));
        // Every double quote is removed, so ["a","b"] reads [a,b] and {"type":"double"} reads
        // {type:double}, the form the assertions are written in.
        return value.toString().replace("\"", "");
    }
}
