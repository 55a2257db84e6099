// Stand-in for Minecraft's Holder: a registered value reached through its registry.
package net.minecraft.core;

public interface Holder<T> {
    T get(); // value

    class Reference<T> implements Holder<T> {
        private final T value;

        public Reference(T value) {
            this.value = value;
        }

        @Override
        public T get() { return value; }
    }
}
