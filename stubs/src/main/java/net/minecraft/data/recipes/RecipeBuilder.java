// Stand-in for Minecraft's RecipeBuilder: a recipe being built, with its unlock criteria and group, saved under its result's id or a given one.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    @Nullable
    final RecipeCategory category;
    final Item result;
    final int count;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    RecipeBuilder(@Nullable RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    public B m_126132_(String name, CriterionTriggerInstance criterion) { // unlockedBy
        criteria.put(name, criterion);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B m_126145_(@Nullable String group) { // group
        this.group = group;
        return (B) this;
    }

    public Item getResult() { return result; }

    /** The type the recipe file gives. */
    abstract String type();

    /** The recipe book category the file gives, if any. */
    @Nullable
    String bookCategory() { return null; }

    /** The recipe's own members, after its type, category and group. */
    abstract void members(JsonObject json);

    /** {"item": id}, with "count" when above one. */
    JsonObject resultJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", resultId());
        if (count > 1) json.addProperty("count", count);
        return json;
    }

    String resultId() { return Registry.f_122827_.m_7981_(result).toString(); }

    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type());
        if (bookCategory() != null) json.addProperty("category", bookCategory());
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        members(json);
        consumer.accept(RecipeFile.of(id, json, criteria, category));
    }

    public void m_176498_(Consumer<FinishedRecipe> consumer) { // save, under the result's id
        save(consumer, Registry.f_122827_.m_7981_(getResult()));
    }

    public void m_176500_(Consumer<FinishedRecipe> consumer, String id) { // save, under the id (minecraft's namespace when it has none)
        save(consumer, new ResourceLocation(id));
    }
}
