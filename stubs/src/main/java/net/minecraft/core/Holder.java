// Stand-in for Minecraft's Holder: a registered value reached through its registry, or a value held directly.
package net.minecraft.core;

public interface Holder<T> {
    T get(); // value

    static <T> Holder<T> m_205709_(T value) { return new Direct<>(value); } // direct

    class Reference<T> implements Holder<T> {
        private final T value;

        public Reference(T value) {
            this.value = value;
        }

        @Override
        public T get() { return value; }
    }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public T get() { return value; }
    }
}
