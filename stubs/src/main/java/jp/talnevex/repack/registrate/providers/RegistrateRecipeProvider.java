// Stand-in for Registrate's RegistrateRecipeProvider: the recipes the registrate's RECIPE generators save into it, passed on as they are given.
package jp.talnevex.repack.registrate.providers;

import java.util.function.Consumer;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateRecipeProvider extends RecipeProvider implements RegistrateProvider, Consumer<FinishedRecipe> {
    private final AbstractRegistrate<?> owner;
    private Consumer<FinishedRecipe> callback;

    public RegistrateRecipeProvider(AbstractRegistrate<?> owner, PackOutput packOutput) {
        super(packOutput);
        this.owner = owner;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.SERVER; }

    /** Met when the player has the item. */
    public static InventoryChangeTrigger.TriggerInstance has(ItemLike item) { return m_125977_(item); }

    @Override
    public void accept(FinishedRecipe recipe) {
        callback.accept(recipe);
    }

    @Override
    protected void m_176531_(Consumer<FinishedRecipe> consumer) { // buildCraftingRecipes
        this.callback = consumer;
        owner.genData(ProviderType.RECIPE, this);
    }

    @Override
    public String m_6055_() { return "Recipes"; } // getName
}
