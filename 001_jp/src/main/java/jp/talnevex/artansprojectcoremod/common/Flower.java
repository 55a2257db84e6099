/*
 * Registers a flower as three linked entries: the flower block, an item that places it, and a
 * potted version, and returns them together in one holder. The builder takes a factory that turns
 * an effect, a number and block properties into the flower block, plus an optional recipe for the
 * item. register creates the block first because both the item and the potted block refer to its
 * entry.
 */
package jp.talnevex.artansprojectcoremod.common;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.common.builder.BaseBuilder;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.inject.NonNullTriFunction;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.loot.BlockLootTables;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;

public class Flower<T extends FlowerBlock> {
    public final ItemEntry<BlockNamedItem> FlowerItem;
    public final BlockEntry<T> FlowerBlock;
    public final BlockEntry<FlowerPotBlock> FlowerPotted;

    private Flower(
            ItemEntry<BlockNamedItem> flowerItem
            ,BlockEntry<T> flowerBlock
            ,BlockEntry<FlowerPotBlock> flowerPotted
    ){
        this.FlowerItem = flowerItem;
        this.FlowerBlock = flowerBlock;
        this.FlowerPotted = flowerPotted;
    }

    public static class Builder<T extends FlowerBlock> extends BaseBuilder<ArtanRegistrate<?>, Flower<T>> {
        private final String label;
        private final Effect effect;
        /**
         * Called in register with the stored effect, the constant 9 and the block properties.
         */
        private final NonNullTriFunction<Effect, Integer, AbstractBlock.Properties, T> function;
        /**
         * Defaults to a callback that does nothing, so unless setItemRecipe is called, no recipe
         * is added for the item.
         */
        private NonNullBiConsumer<DataGenContext<Item,BlockNamedItem>, RegistrateRecipeProvider> itemRecipe = (c, p) -> {};

        public Builder(ArtanRegistrate<?> registrate, String label, Effect effect, NonNullTriFunction<Effect, Integer, AbstractBlock.Properties, T> function) {
            super(registrate);
            this.label = label;
            this.effect = effect;
            this.function = function;
        }

        public Builder<T> setItemRecipe(NonNullBiConsumer<DataGenContext<Item,BlockNamedItem>, RegistrateRecipeProvider> itemRecipe){
            this.itemRecipe = itemRecipe;
            return this;
        }

        @Override
        public Flower<T> register() {
            // Properties are chained onto the defaults set by initialProperties for the given
            // material. The blockstate comes from BlockStateGen.cross under the same label, and
            // the render layer is given as a supplier of a method reference, so RenderType is only
            // reached when that supplier is called.
            BlockEntry<T> flowerBlock = registrate.block(label, p -> function.apply(effect, 9, p))
                    .initialProperties(Material.field_151585_k)
                    .properties(p -> p.func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c))
                    .blockstate(BlockStateGen.cross(label))
                    .loot(BlockLootTables::func_218492_c)
                    .addLayer(() -> RenderType::func_228643_e_)
                    .register();
            // The item uses the same label as the block. flowerBlock.get() sits inside the factory
            // lambda, so the block is only looked up when the item is built.
            ItemEntry<BlockNamedItem> flowerItem = registrate.item(label, p -> new BlockNamedItem(flowerBlock.get(), p))
                    .recipe(itemRecipe).register();
            // The empty-pot supplier casts a vanilla block constant to FlowerPotBlock and is only
            // evaluated when called. The flower entry itself is passed as the supplier of the
            // potted content, and the name is the label plus "_potted".
            BlockEntry<FlowerPotBlock> flowerPotted = registrate.flowerPotted(label + "_potted",
                            p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.field_150457_bL, flowerBlock, p))
                    .blockstate(BlockStateGen.flowerPotted(registrate, label))
                    .register();
            return new Flower<>(flowerItem, flowerBlock, flowerPotted);
        }
    }

}
