/*
 * Registers a plant block and a seed item that places it, and keeps a bonus value next to them.
 * The builder holds the flower item supplier, an optional bonus amount and a list of bonus drop
 * items, and all of these go into the plant's loot table. The seed gets a shapeless recipe made
 * from the flower plus one vanilla item. register creates the plant first because the seed's
 * factory calls plant.get().
 */
package jp.talnevex.artansprojectcoremod.common;

import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.nullness.NonNullBiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.common.builder.BaseBuilder;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.gen.LootTableGen;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class Plant<T extends PlantBlock> {
    public final BlockEntry<T> Plant;
    public final ItemEntry<BlockNamedItem> Seed;
    /**
     * This is the builder's bonus copied when register runs, so later setBonus calls on the
     * builder leave it unchanged.
     */
    public final int Bonus;

    private Plant(BlockEntry<T> plant, ItemEntry<BlockNamedItem> seed, int bonus){
        this.Plant = plant;
        this.Seed = seed;
        this.Bonus = bonus;
    }

    public static class Builder<T extends PlantBlock> extends BaseBuilder<ArtanRegistrate<?>, Plant<T>> {
        private final String prefix;
        private final Supplier<Item> flower;
        /**
         * The loot lambda in register captures this list and reads bonus through the builder.
         * Whenever the loot callback runs, it sees their values at that moment, not the values
         * from when register was called.
         */
        private final List<Supplier<Item>> bonusDrops = new ArrayList<>();
        private int bonus = 0;
        private final NonNullBiFunction<Supplier<Item>, AbstractBlock.Properties, T> function;

        public Builder(ArtanRegistrate<?> registrate, String prefix, Supplier<Item> flower, NonNullBiFunction<Supplier<Item>, AbstractBlock.Properties, T> function) {
            super(registrate);
            this.prefix = prefix;
            this.flower = flower;
            this.function = function;
        }

        public Builder<T> setBonus(int bonus){
            this.bonus = bonus;
            return this;
        }
        /**
         * Each call appends one more supplier and keeps any duplicates. Earlier entries are never
         * replaced.
         */
        public Builder<T> setBonusDrops(Supplier<Item> item){
            Collections.addAll(bonusDrops, item);
            return this;
        }

        @Override
        public Plant<T> register() {
            String plantLabel = prefix + "_plant";
            // The factory gets the flower supplier rather than the item, so the block can look the
            // item up later.
            BlockEntry<T> plant = registrate.block(plantLabel, p -> function.apply(flower, p))
                    .initialProperties(Material.field_151585_k)
                    .properties(p -> p.func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_222472_s))
                    .blockstate(BlockStateGen.plant(plantLabel, registrate))
                    .loot((lt, block) -> LootTableGen.plant(registrate, lt, block, flower, bonus, registrate.getResource(prefix + "_seed"), bonusDrops))
                    .addLayer(() -> RenderType::func_228643_e_)
                    .register();
            // The seed's factory calls plant.get(), which needs the plant block registered above.
            // The recipe combines one flower with one vanilla item and is unlocked by a criterion
            // named "has_item" on the flower. The string given to func_200490_a is fixed rather
            // than built from prefix, so every plant registered here gets the same value.
            ItemEntry<BlockNamedItem> seed = registrate.item(prefix + "_seed", p -> new BlockNamedItem(plant.get(), p))
                    .recipe((ctx , consumer) -> ShapelessRecipeBuilder.func_200486_a(ctx.get())
                            .func_200487_b(flower.get())
                            .func_200487_b(Items.field_151014_N)
                            .func_200483_a("has_item", RegistrateRecipeProvider.hasItem(flower.get()))
                            .func_200490_a("flower_crops_seed")
                            .func_200482_a(consumer)
                    ).register();
            return new Plant<>(plant, seed, this.bonus);
        }
    }
}
