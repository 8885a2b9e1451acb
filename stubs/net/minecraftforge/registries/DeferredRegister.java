// Stand-in for the Forge host.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(ResourceKey<T> registry, String modId) {
        return new DeferredRegister<>();
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(supplier);
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        // Creates every entry on any RegisterEvent, ignoring ids and registry.
        bus.addListener((RegisterEvent event) -> entries.forEach(RegistryObject::create));
    }
}
