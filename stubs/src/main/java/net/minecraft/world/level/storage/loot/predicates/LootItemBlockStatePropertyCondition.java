// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: holds when the broken block is the block, with the property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;

public final class LootItemBlockStatePropertyCondition {
    public static LootItemBlockStatePropertyCondition.Builder m_81769_(Block block) { return new Builder(block); } // hasBlockStateProperties

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate.Builder properties = StatePropertiesPredicate.Builder.m_67693_();

        Builder(Block block) {
            this.block = block;
        }

        /**
         * Keeps the builder and reads it only when build runs, unlike Minecraft's, which builds
         * the predicate here, so changes made to the builder after this call still show in the
         * written condition.
         */
        public LootItemBlockStatePropertyCondition.Builder m_81784_(StatePropertiesPredicate.Builder properties) { // setProperties
            this.properties = properties;
            return this;
        }

        @Override
        public LootItemCondition build() {
            JsonObject members = new JsonObject();
            members.addProperty("block", Registry.f_122824_.m_7981_(block).toString());
            members.add("properties", properties.toJson());
            return LootItemCondition.of("minecraft:block_state_property", members);
        }
    }
}
