/*
 * Keeps a list of named page templates for a PatchouliBuilder. Each template carries a factory
 * that turns a String and an Entry.Properties into a page of type T. addTemplate returns the new
 * Template for configuration, and build returns the owning builder.
 */
package jp.talnevex.artansprojectcoremod.forge.providers.builder.patchoulibuilder.template;

import jp.talnevex.artansprojectcoremod.forge.providers.builder.PatchouliBuilder;
import jp.talnevex.artansprojectcoremod.forge.providers.builder.patchoulibuilder.category.entry.Entry;
import jp.talnevex.artansprojectcoremod.forge.providers.builder.patchoulibuilder.category.entry.pages.Page;
import jp.talnevex.artansprojectcoremod.utils.inject.NonNullBiFunction;

import net.minecraft.core.NonNullList;

public class Templates {
    private final PatchouliBuilder parent;

    private final NonNullList<Template> templates = NonNullList.m_122779_();

    public Templates(PatchouliBuilder parent) {
        this.parent = parent;
    }

    public NonNullList<Template> getTemplates() {
        return this.templates;
    }

    /**
     * T is bounded by Page<T>, so the returned Template keeps the exact page type that the factory
     * produces.
     */
    public <T extends Page<T>> Template<T> addTemplate(String name, NonNullBiFunction<String, Entry.Properties, T> pageFactory) {
        Template<T> template = new Template<>(this.parent, this, name, pageFactory);
        this.templates.add(template);
        return template;
    }

    public PatchouliBuilder build() {
        return this.parent;
    }
}
