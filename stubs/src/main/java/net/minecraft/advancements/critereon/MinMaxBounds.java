// Stand-in for Minecraft's MinMaxBounds: a range a number must lie in.
package net.minecraft.advancements.critereon;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class MinMaxBounds {
    public static class Ints {
        public static final MinMaxBounds.Ints ANY = new Ints(null, null);

        @Nullable
        private final Integer min;
        @Nullable
        private final Integer max;

        private Ints(@Nullable Integer min, @Nullable Integer max) {
            this.min = min;
            this.max = max;
        }

        public static MinMaxBounds.Ints atLeast(int min) { return new Ints(min, null); }

        public boolean isAny() { return min == null && max == null; }

        /** Null for any number, the number when both ends are it, else {"min", "max"}. */
        public JsonElement toJson() {
            if (isAny()) return JsonNull.INSTANCE;
            JsonObject json = new JsonObject();
            if (min != null) json.addProperty("min", min);
            if (max != null) json.addProperty("max", max);
            return json;
        }
    }
}
