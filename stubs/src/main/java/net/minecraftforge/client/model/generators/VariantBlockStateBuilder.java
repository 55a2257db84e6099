// Stand-in for Forge's VariantBlockStateBuilder: a blockstate file with a variant for each set of property values; it must cover every state of the block.
package net.minecraftforge.client.model.generators;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<PartialBlockstate, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public PartialBlockstate partialState() { return new PartialBlockstate(owner, this); }

    public VariantBlockStateBuilder addModels(PartialBlockstate state, ConfiguredModel... models) {
        // Replaces the state's models, and overlapping states are allowed; Forge's addModels
        // appends to the state's models and refuses overlaps, and its setModels fails on a state
        // that already has models.
        return setModels(state, models);
    }

    public VariantBlockStateBuilder setModels(PartialBlockstate state, ConfiguredModel... models) {
        this.models.put(state, models);
        return this;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        return forAllStatesExcept(mapper);
    }

    /** One variant per set of values of the properties not ignored, the models given for the first state with those values. */
    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
        List<Property<?>> ignoredList = Arrays.asList(ignored);
        for (BlockState state : owner.m_49965_().getPossibleStates()) {
            PartialBlockstate partial = partialState();
            state.getValues().forEach((property, value) -> {
                if (!ignoredList.contains(property)) partial.setStates.put(property, value);
            });
            // Skips values that were given models earlier, even by another call; Forge skips only
            // repeats within this call, so a state set before makes its setModels fail.
            if (!models.containsKey(partial)) setModels(partial, mapper.apply(state));
        }
        return this;
    }

    /** The blockstate file; a state of the block that no variant covers fails it. */
    public JsonObject toJson() {
        List<BlockState> missing = owner.m_49965_().getPossibleStates().stream()
                .filter(state -> models.keySet().stream().noneMatch(partial -> partial.test(state))).toList();
        if (!missing.isEmpty()) throw new IllegalStateException("The blockstate of " + owner + " leaves out " + missing);
        JsonObject variants = new JsonObject();
        models.forEach((state, configured) -> {
            if (configured.length == 1) variants.add(state.toString(), configured[0].toJson());
            else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel model : configured) array.add(model.toJson());
                variants.add(state.toString(), array);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    /** Values of some of the block's properties: it stands for every state that has them. */
    public static class PartialBlockstate {
        private final Block owner;
        private final VariantBlockStateBuilder outerBuilder;
        private final Map<Property<?>, Comparable<?>> setStates = new TreeMap<>(Comparator.comparing(Property::getName));

        PartialBlockstate(Block owner, VariantBlockStateBuilder outerBuilder) {
            this.owner = owner;
            this.outerBuilder = outerBuilder;
        }

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            if (!owner.m_49965_().getProperties().contains(property)) throw new IllegalArgumentException(owner + " has no " + property);
            // A property set twice is overwritten; Forge's with rejects it, and it also rejects a
            // value the property cannot take.
            setStates.put(property, value);
            return this;
        }

        public ConfiguredModel.Builder<PartialBlockstate> modelForState() {
            return new ConfiguredModel.Builder<>(models -> {
                outerBuilder.addModels(this, models);
                return this;
            });
        }

        public VariantBlockStateBuilder addModels(ConfiguredModel... models) { return outerBuilder.addModels(this, models); }

        public VariantBlockStateBuilder setModels(ConfiguredModel... models) { return outerBuilder.setModels(this, models); }

        public PartialBlockstate partialState() { return outerBuilder.partialState(); }

        /** Whether the state has every value set here. */
        public boolean test(BlockState state) {
            return setStates.entrySet().stream().allMatch(e -> Objects.equals(state.getValues().get(e.getKey()), e.getValue()));
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public String toString() {
            return setStates.entrySet().stream().map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue()))
                    .collect(Collectors.joining(","));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PartialBlockstate other && owner == other.owner && setStates.equals(other.setStates);
        }

        @Override
        public int hashCode() { return 31 * owner.hashCode() + setStates.hashCode(); }
    }
}
