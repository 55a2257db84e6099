// Stand-in for Registrate's RegistrateItemModelProvider: item models, filled by the registrate's ITEM_MODEL generators.
package jp.talnevex.repack.registrate.providers;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateItemModelProvider extends ItemModelProvider implements RegistrateProvider {
    private final AbstractRegistrate<?> owner;

    public RegistrateItemModelProvider(AbstractRegistrate<?> owner, PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        super(packOutput, owner.getModid(), existingFileHelper);
        this.owner = owner;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.CLIENT; }

    @Override
    protected void registerModels() {
        owner.genData(ProviderType.ITEM_MODEL, this);
    }

    private static ResourceLocation key(NonNullSupplier<? extends ItemLike> item) { return Registry.f_122827_.m_7981_(item.get().m_5456_()); }

    /** A flat item model with the item/<name> texture. */
    public ItemModelBuilder generated(NonNullSupplier<? extends ItemLike> item) {
        ResourceLocation id = key(item);
        return generated(item, new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()));
    }

    /** A flat item model with the textures as its layers, layer0 first. */
    public ItemModelBuilder generated(NonNullSupplier<? extends ItemLike> item, ResourceLocation... layers) {
        ItemModelBuilder builder = getBuilder(key(item).m_135815_()).parent(new ModelFile.UncheckedModelFile("item/generated"));
        for (int i = 0; i < layers.length; i++) builder.texture("layer" + i, layers[i]);
        return builder;
    }

    /** An item model showing the block/<name> model of the item's block. */
    public ItemModelBuilder blockItem(NonNullSupplier<? extends ItemLike> block) {
        return blockItem(block, "");
    }

    /** An item model showing the block/<name><suffix> model of the item's block. */
    public ItemModelBuilder blockItem(NonNullSupplier<? extends ItemLike> block, String suffix) {
        ResourceLocation id = key(block);
        return withExistingParent(id.m_135815_(), new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_() + suffix));
    }

    @Override
    public String m_6055_() { return "Item models"; } // getName
}
