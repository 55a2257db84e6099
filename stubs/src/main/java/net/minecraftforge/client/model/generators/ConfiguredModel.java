// Stand-in for Forge's ConfiguredModel: a model as a blockstate shows it, turned in steps of 90 degrees, with UV lock and a weight.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationX;
    public final int rotationY;
    public final boolean uvLock;
    public final int weight;

    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock, int weight) {
        if (rotationX % 90 != 0 || rotationY % 90 != 0) throw new IllegalArgumentException("Rotations must be multiples of 90: " + rotationX + ", " + rotationY);
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.uvLock = uvLock;
        this.weight = weight;
    }

    public ConfiguredModel(ModelFile model) {
        this(model, 0, 0, false, 1);
    }

    public static Builder<?> builder() {
        return new Builder<>(models -> models, List.of());
    }

    /** As a blockstate file writes it: default values are left out. */
    public JsonObject toJson(boolean includeWeight) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) json.addProperty("x", rotationX);
        if (rotationY != 0) json.addProperty("y", rotationY);
        if (uvLock) json.addProperty("uvlock", true);
        if (includeWeight && weight != 1) json.addProperty("weight", weight);
        return json;
    }

    /** Builds one model; addModel hands the models built so far to what asked for them. */
    public static class Builder<T> {
        private final Function<ConfiguredModel[], T> callback;
        private final List<ConfiguredModel> previous;
        private ModelFile model;
        private int rotationX;
        private int rotationY;
        private boolean uvLock;
        private int weight = 1;

        Builder(Function<ConfiguredModel[], T> callback, List<ConfiguredModel> previous) {
            this.callback = callback;
            this.previous = previous;
        }

        public Builder<T> modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder<T> rotationX(int rotationX) {
            this.rotationX = rotationX;
            return this;
        }

        public Builder<T> rotationY(int rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public Builder<T> uvLock(boolean uvLock) {
            this.uvLock = uvLock;
            return this;
        }

        public Builder<T> weight(int weight) {
            this.weight = weight;
            return this;
        }

        public ConfiguredModel buildLast() {
            if (model == null) throw new IllegalStateException("No model set");
            return new ConfiguredModel(model, rotationX, rotationY, uvLock, weight);
        }

        public ConfiguredModel[] build() {
            List<ConfiguredModel> models = new ArrayList<>(previous);
            models.add(buildLast());
            return models.toArray(ConfiguredModel[]::new);
        }

        public Builder<T> nextModel() {
            return new Builder<>(callback, List.of(build()));
        }

        public T addModel() { return callback.apply(build()); }
    }
}
