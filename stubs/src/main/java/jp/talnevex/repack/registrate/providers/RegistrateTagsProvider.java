// Stand-in for Registrate's RegistrateTagsProvider: the tags of one registry, filled by the registrate's generators for its type.
package jp.talnevex.repack.registrate.providers;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.Tag;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateTagsProvider<T> extends TagsProvider<T> implements RegistrateProvider {
    private final AbstractRegistrate<?> owner;
    private final ProviderType<? extends RegistrateTagsProvider<T>> type;
    private final String name;

    public RegistrateTagsProvider(AbstractRegistrate<?> owner, ProviderType<? extends RegistrateTagsProvider<T>> type, String name,
                                  DataGenerator generator, Registry<T> registry, ExistingFileHelper existingFileHelper) {
        super(generator, registry, owner.getModid(), existingFileHelper);
        this.owner = owner;
        this.type = type;
        this.name = name;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.SERVER; }

    @Override
    public String m_6055_() { return "Tags (" + name + ")"; } // getName

    @Override
    @SuppressWarnings("unchecked")
    protected void m_6577_() { // addTags
        owner.genData((ProviderType<RegistrateTagsProvider<T>>) type, this);
    }

    public TagAppender<T> addTag(TagKey<T> tag) { return m_206424_(tag); }

    @Override
    public Tag.Builder m_206426_(TagKey<T> tag) { return super.m_206426_(tag); } // getOrCreateRawBuilder
}
