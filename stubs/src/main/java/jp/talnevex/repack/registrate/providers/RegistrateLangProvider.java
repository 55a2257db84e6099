// Stand-in for Registrate's RegistrateLangProvider: the en_us lang file of a registrate, filled by its LANG generators.
package jp.talnevex.repack.registrate.providers;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateLangProvider extends LanguageProvider implements RegistrateProvider {
    protected final AbstractRegistrate<?> owner;

    public RegistrateLangProvider(AbstractRegistrate<?> owner, PackOutput packOutput) {
        this(owner, packOutput, "en_us");
    }

    protected RegistrateLangProvider(AbstractRegistrate<?> owner, PackOutput packOutput, String locale) {
        super(packOutput, owner.getModid(), locale);
        this.owner = owner;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.CLIENT; }

    @Override
    protected void addTranslations() {
        owner.genData(ProviderType.LANG, this);
    }

    /** "oak_log" gives "Oak Log". */
    public static String toEnglishName(String internalName) {
        // Each word keeps the case of its other letters, so "OAK_LOG" splits into "OAK" and "LOG"
        // and gives "OAK LOG"; Registrate lowercases the whole name first and gives "Oak Log".
        return Arrays.stream(internalName.split("_"))
                .map(word -> word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" "));
    }

    /** The English name of the entry, made from its id in the registry. */
    public <T> String getAutomaticName(NonNullSupplier<? extends T> sup, ResourceKey<? extends Registry<T>> registry) {
        return toEnglishName(Registry.<T>byKey(registry).m_7981_(sup.get()).m_135815_());
    }

    /** Adds the single tooltip line "<description id>.desc". */
    public void addTooltip(NonNullSupplier<? extends ItemLike> sup, String tooltip) {
        add(descriptionId(sup.get()) + ".desc", tooltip);
    }

    /** Adds the tooltip lines "<description id>.desc.<i>", from 0. */
    public void addTooltip(NonNullSupplier<? extends ItemLike> sup, List<String> tooltip) {
        String id = descriptionId(sup.get());
        for (int i = 0; i < tooltip.size(); i++) add(id + ".desc." + i, tooltip.get(i));
    }

    private static String descriptionId(ItemLike entry) {
        return entry instanceof Block block ? block.m_7705_() : entry.m_5456_().m_5524_();
    }
}
