// Stand-in for Architectury's DeferredRegister: queues entries and registers them when the host registers that registry.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import dev.architectury.platform.forge.EventBuses;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegisterEvent;

public class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final Map<RegistrySupplier<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(ResourceLocation id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(id);
        entries.put(entry, supplier);
        return entry;
    }

    /** Hooks the queued entries to the mod's event bus, which must have been handed to EventBuses first. */
    public void register() {
        EventBuses.getModEventBus(modId)
                .orElseThrow()
                .addListener((RegisterEvent event) -> entries.forEach((entry, supplier) -> registerEntry(event, entry, supplier)));
    }

    @SuppressWarnings("unchecked")
    private <R extends T> void registerEntry(RegisterEvent event, RegistrySupplier<R> entry, Supplier<? extends T> supplier) {
        // The entry's value stays null until this supplier runs inside the register event, so
        // get() returns null before that. Architectury's RegistrySupplier throws when read before
        // registration.
        event.register(key, entry.getId(), () -> entry.value = (R) supplier.get());
    }
}
