// Stand-in for Registrate's RegistrateRecipeProvider: runs the registrate's RECIPE generators (no recipe builders in this host yet).
package jp.talnevex.repack.registrate.providers;

import java.util.concurrent.CompletableFuture;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateRecipeProvider implements RegistrateProvider {
    private final AbstractRegistrate<?> owner;

    public RegistrateRecipeProvider(AbstractRegistrate<?> owner, PackOutput packOutput) {
        this.owner = owner;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.SERVER; }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        owner.genData(ProviderType.RECIPE, this);
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() { return "Recipes"; } // getName
}
