// Stand-in for Forge's ItemModelProvider: the item models of a mod.
package net.minecraftforge.client.model.generators;

import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "item", ItemModelBuilder::new, existingFileHelper);
    }

    /** A flat item model with the item/<name> texture. */
    public ItemModelBuilder basicItem(Item item) {
        return basicItem(Registry.f_122827_.m_7981_(item));
    }

    public ItemModelBuilder basicItem(ResourceLocation item) {
        // Nothing checks that the layer0 texture exists; Forge's texture call fails when no known
        // pack has it.
        return getBuilder(item.toString()).parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", new ResourceLocation(item.m_135827_(), "item/" + item.m_135815_()));
    }

    @Override
    public String m_6055_() { return "Item Models: " + modid; } // getName
}
