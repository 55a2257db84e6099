/*
 * Builds and registers a full armor set from one material, then wraps the four resulting entries
 * in a holder chosen by the caller. The constructor sets up one child item builder per slot, each
 * parented to this builder and each creating its item through the supplied factory with the
 * matching equipment slot. Each child gets a recipe callback: a shaped recipe keyed on the
 * material when no base set is given, or a smithing upgrade from the base set's matching piece
 * otherwise. register registers the four children and hands their entries to the holder factory;
 * lang and jpLang name all four pieces in one call.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.common.ArmorItems;
import jp.talnevex.artansprojectcoremod.inject.NonNullQuaterFunction;
import jp.talnevex.artansprojectcoremod.inject.NonNullTriFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModItemBuilder;
import jp.talnevex.artansprojectcoremod.utils.RecipeGenUtils;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;

import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * T is the holder that register returns, P the parent that build hands back, and F the item type
 * shared by all four pieces.
 */
public class ArmorItemsBuilder<T extends ArmorItems<F>, P, F extends ArmorItem> extends BaseBuilder<T, P, ArmorItemsBuilder<T, P, F>> {
    protected final ModItemBuilder<F, ArmorItemsBuilder<T, P, F>> helmetItem;
    protected final ModItemBuilder<F, ArmorItemsBuilder<T, P, F>> chestplateItem;
    protected final ModItemBuilder<F, ArmorItemsBuilder<T, P, F>> leggingsItem;
    protected final ModItemBuilder<F, ArmorItemsBuilder<T, P, F>> bootsItem;

    /**
     * Turns the four registered entries into T; used only by register, after all four children
     * have been registered.
     */
    protected final IArmorItemsFactory<T, F> factory;

    /**
     * name is the id stem: with name "iron" the children become "iron_helmet", "iron_chestplate",
     * "iron_leggings" and "iron_boots". A null netheriteUpgradeBaseArmorItems gives crafted
     * recipes to all four pieces; a non-null set gives smithing upgrades to all four.
     */
    protected ArmorItemsBuilder(ArtanRegistrate<?> owner, P parent, String name, ArmorMaterial material, IArmorItemFactory<F> armorItemFactory, IArmorItemsFactory<T, F> factory, @Nullable ArmorItems<?> netheriteUpgradeBaseArmorItems) {
        super(parent);
        this.factory = factory;

        helmetItem = owner.item(this, name + "_helmet", p -> armorItemFactory.apply(material, EquipmentSlot.HEAD, p))
                .recipe((ctx, prov) -> {
                    // The null check runs whenever the recipe callback runs, not at construction,
                    // against the set captured here.
                    if (netheriteUpgradeBaseArmorItems == null) {
                        // The helmet uses the rows "###" and "# #" with '#' bound to
                        // material.m_6230_(); the unlock condition reads element 0 of the array
                        // taken from that value, so it must hold at least one entry or this
                        // throws.
                        ShapedRecipeBuilder.m_126116_(ctx.get())
                                .m_126124_('#', material.m_6230_())
                                .m_126130_("###")
                                .m_126130_("# #")
                                .m_126132_("has_item", RegistrateRecipeProvider.has(material.m_6230_().m_43908_()[0].m_41720_()))
                                .m_176498_(prov);
                    } else {
                        // The method references defer each get call until the smithing utility
                        // invokes them, and the recipe is saved under an explicit id, such as
                        // "netherite_iron_helmet_smithing" for name "iron".
                        RecipeGenUtils.Smithing
                                .netheriteUpgrade(netheriteUpgradeBaseArmorItems.HELMET::get, ctx::get)
                                .m_126392_(prov, "netherite_" + name + "_helmet_smithing");
                    }
                });
        chestplateItem = owner.item(this, name + "_chestplate", p -> armorItemFactory.apply(material, EquipmentSlot.CHEST, p))
                .recipe((ctx, prov) -> {
                    if (netheriteUpgradeBaseArmorItems == null) {
                        // The chestplate rows are "# #", "###", "###"; the key and the element-0
                        // unlock lookup match the helmet's.
                        ShapedRecipeBuilder.m_126116_(ctx.get())
                                .m_126124_('#', material.m_6230_())
                                .m_126130_("# #")
                                .m_126130_("###")
                                .m_126130_("###")
                                .m_126132_("has_item", RegistrateRecipeProvider.has(material.m_6230_().m_43908_()[0].m_41720_()))
                                .m_176498_(prov);
                    } else {
                        // Upgrades from the base set's chestplate, saved under the helmet's id
                        // pattern with "chestplate" in place of "helmet".
                        RecipeGenUtils.Smithing
                                .netheriteUpgrade(netheriteUpgradeBaseArmorItems.CHESTPLATE::get, ctx::get)
                                .m_126392_(prov, "netherite_" + name + "_chestplate_smithing");
                    }
                });
        leggingsItem = owner.item(this, name + "_leggings", p -> armorItemFactory.apply(material, EquipmentSlot.LEGS, p))
                .recipe((ctx, prov) -> {
                    if (netheriteUpgradeBaseArmorItems == null) {
                        // The leggings rows are "###", "# #", "# #", with the same key and unlock
                        // lookup.
                        ShapedRecipeBuilder.m_126116_(ctx.get())
                                .m_126124_('#', material.m_6230_())
                                .m_126130_("###")
                                .m_126130_("# #")
                                .m_126130_("# #")
                                .m_126132_("has_item", RegistrateRecipeProvider.has(material.m_6230_().m_43908_()[0].m_41720_()))
                                .m_176498_(prov);
                    } else {
                        RecipeGenUtils.Smithing
                                .netheriteUpgrade(netheriteUpgradeBaseArmorItems.LEGGINGS::get, ctx::get)
                                .m_126392_(prov, "netherite_" + name + "_leggings_smithing");
                    }
                });
        bootsItem = owner.item(this, name + "_boots", p -> armorItemFactory.apply(material, EquipmentSlot.FEET, p))
                .recipe((ctx, prov) -> {
                    if (netheriteUpgradeBaseArmorItems == null) {
                        // The boots rows are "# #" and "# #", with the same key and unlock lookup.
                        ShapedRecipeBuilder.m_126116_(ctx.get())
                                .m_126124_('#', material.m_6230_())
                                .m_126130_("# #")
                                .m_126130_("# #")
                                .m_126132_("has_item", RegistrateRecipeProvider.has(material.m_6230_().m_43908_()[0].m_41720_()))
                                .m_176498_(prov);
                    } else {
                        RecipeGenUtils.Smithing
                                .netheriteUpgrade(netheriteUpgradeBaseArmorItems.BOOTS::get, ctx::get)
                                .m_126392_(prov, "netherite_" + name + "_boots_smithing");
                    }
                });
    }

    /**
     * Only forwards to the protected constructor, letting callers have T, P and F inferred from
     * the arguments.
     */
    public static <T extends ArmorItems<F>, P, F extends ArmorItem> ArmorItemsBuilder<T, P, F> create(ArtanRegistrate<?> owner, P parent, String name,  ArmorMaterial material, IArmorItemFactory<F> armorItemFactory, IArmorItemsFactory<T, F> factory, @Nullable ArmorItems<?> netheriteUpgradeBaseArmorItems) {
        return new ArmorItemsBuilder<>(owner, parent, name, material, armorItemFactory, factory, netheriteUpgradeBaseArmorItems);
    }

    @Override
    public T register() {
        // Children register in slot order helmet, chestplate, leggings, boots; factory receives
        // the entries only once all four exist.
        var helmet = helmetItem.register();
        var chestplate = chestplateItem.register();
        var leggings = leggingsItem.register();
        var boots = bootsItem.register();

        return factory.apply(helmet, chestplate, leggings, boots);
    }

    @Override
    public ArmorItemsBuilder<T, P, F> lang(String name) {
        // Appends the English slot word after a space: lang("Iron") yields "Iron Helmet", "Iron
        // Chestplate", "Iron Leggings" and "Iron Boots", then returns this for chaining.
        helmetItem.lang(name + " Helmet");
        chestplateItem.lang(name + " Chestplate");
        leggingsItem.lang(name + " Leggings");
        bootsItem.lang(name + " Boots");

        return this;
    }

    @Override
    public ArmorItemsBuilder<T, P, F> jpLang(String name) {
        // Appends the Japanese slot word directly with no space, so any separator has to be part
        // of the given name.
        helmetItem.jpLang(name + "ヘルメット");
        chestplateItem.jpLang(name + "チェストプレート");
        leggingsItem.jpLang(name + "レギンス");
        bootsItem.jpLang(name + "ブーツ");

        return this;
    }

    /**
     * Creates one armor item from material, slot and item properties; the constructor calls it
     * once per slot with HEAD, CHEST, LEGS or FEET.
     */
    public interface IArmorItemFactory<F extends ArmorItem> extends NonNullTriFunction<ArmorMaterial, EquipmentSlot, Item.Properties, F> {

    }

    /**
     * Receives the four entries in helmet, chestplate, leggings, boots order and combines them
     * into T.
     */
    public interface IArmorItemsFactory<T extends ArmorItems<F>, F extends ArmorItem> extends NonNullQuaterFunction<ItemEntry<F>, ItemEntry<F>, ItemEntry<F>, ItemEntry<F>, T> {

    }
}
