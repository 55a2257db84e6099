/*
 * Holds the page templates declared on a PatchouliBuilder. addTemplate builds a Template from a
 * name and a factory that makes the page type from a String and Entry.Properties, then appends it
 * and returns it for further setup. build returns the parent builder so its chain can resume.
 */
package jp.talnevex.artansprojectcoremod.provider.builder.patchoulibuilder.template;

import jp.talnevex.artansprojectcoremod.provider.builder.PatchouliBuilder;
import jp.talnevex.artansprojectcoremod.provider.builder.patchoulibuilder.category.entry.Entry;
import jp.talnevex.artansprojectcoremod.provider.builder.patchoulibuilder.category.entry.pages.Page;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;

import net.minecraft.core.NonNullList;

public class Templates {
    private final PatchouliBuilder parent;
    private final NonNullList<Template> templates = NonNullList.m_122779_();

    public Templates(PatchouliBuilder parent) {
        this.parent = parent;
    }

    public NonNullList<Template> getTemplates() { return this.templates; }

    /**
     * The self-bounded T lets each Template keep the concrete page type its factory produces.
     */
    public <T extends Page<T>> Template<T> addTemplate(String name, NonNullBiFunction<String, Entry.Properties, T> pageFactory) {
        Template<T> template = new Template<>(parent, this, name, pageFactory);
        this.templates.add(template);
        return template;
    }

    public PatchouliBuilder build() {
        return parent;
    }
}
