// Stand-in for Minecraft's ApplyBonusCount: raises the count of the drop with the tool's level of the enchantment.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Only the binomial formula here; Minecraft also offers ore-drop and uniform bonus counts.
 */
public final class ApplyBonusCount {
    /** Binomial: extra + level tries, each adding one with the probability. */
    public static LootItemConditionalFunction.Builder<?> m_79917_(Enchantment enchantment, float probability, int extra) { // addBonusBinomialDistributionCount
        return new Builder(enchantment, probability, extra);
    }

    static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        private final Enchantment enchantment;
        private final float probability;
        private final int extra;

        Builder(Enchantment enchantment, float probability, int extra) {
            this.enchantment = enchantment;
            this.probability = probability;
            this.extra = extra;
        }

        @Override
        protected String type() { return "minecraft:apply_bonus"; }

        @Override
        protected void members(JsonObject json) {
            json.addProperty("enchantment", Registry.ENCHANTMENT.m_7981_(enchantment).toString());
            json.addProperty("formula", "minecraft:binomial_with_bonus_count");
            JsonObject parameters = new JsonObject();
            parameters.addProperty("extra", extra);
            parameters.addProperty("probability", probability);
            json.add("parameters", parameters);
        }
    }
}
