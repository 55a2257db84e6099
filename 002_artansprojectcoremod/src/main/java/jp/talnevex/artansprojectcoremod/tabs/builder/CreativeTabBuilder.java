/*
 * Fluent builder that produces a CreativeTab subclass through a caller-supplied factory and
 * records the tab's display names on the ArtanRegistrate parent. create is the only way in, since
 * the constructor is private. lang and jpLang add translations and return the builder for
 * chaining, and register ends the chain by calling the factory with the stored label and icon.
 */
package jp.talnevex.artansprojectcoremod.tabs.builder;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.common.builder.BaseBuilder;
import jp.talnevex.artansprojectcoremod.tabs.CreativeTab;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.world.item.ItemStack;

public class CreativeTabBuilder<T extends CreativeTab> extends BaseBuilder<T, ArtanRegistrate<?>, CreativeTabBuilder<T>> {

    private final String label;
    private final NonNullSupplier<ItemStack> icon;
    private final ICreativeTabFactory<T> factory;

    private CreativeTabBuilder(ArtanRegistrate<?> parent, String label, NonNullSupplier<ItemStack> icon, ICreativeTabFactory<T> factory) {
        super(parent);
        this.label = label;
        this.icon = icon;
        this.factory = factory;
    }

    public static <T extends CreativeTab> CreativeTabBuilder<T> create(ArtanRegistrate<?> parent, String label, NonNullSupplier<ItemStack> icon, ICreativeTabFactory<T> factory) {
        return new CreativeTabBuilder<>(parent, label, icon, factory);
    }

    @Override
    public T register() {
        // Only the factory runs here; this builder keeps no reference to the returned tab.
        return this.factory.apply(this.label, this.icon);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public CreativeTabBuilder<T> lang(String name) {
        // The key is "itemGroup." plus the label, so label "artans" gives itemGroup.artans, built
        // from the same label the factory receives.
        parent.addRawLang("itemGroup." + this.label, name);
        return this;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public CreativeTabBuilder<T> jpLang(String name) {
        parent.addRawJPLang("itemGroup." + this.label, name);
        return this;
    }

    /**
     * A constructor reference such as CreativeTab::new fits, since CreativeTab takes a label and
     * an icon supplier.
     */
    public interface ICreativeTabFactory<T> extends NonNullBiFunction<String, NonNullSupplier<ItemStack>, T> {}
}
