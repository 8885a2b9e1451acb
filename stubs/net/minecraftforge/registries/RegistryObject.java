// Stand-in for the Forge host.
package net.minecraftforge.registries;

import java.util.function.*;

public final class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    void create() {
        if (value == null) {
            value = supplier.get();
        }
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present yet");
        }
        return value;
    }
}
