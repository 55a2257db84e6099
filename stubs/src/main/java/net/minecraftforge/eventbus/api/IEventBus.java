// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);

    /**
     * Adds each @SubscribeEvent method of the target as a listener for the events of its parameter's type: the static
     * methods when the target is a class, else the object's instance methods.
     */
    void register(Object target);

    /** Posts the event to every listener that takes its type. */
    boolean post(Event event);
}
