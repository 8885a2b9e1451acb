// Stand-in for the Forge host.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
    void register(Object target);

    <T> void addListener(Consumer<T> listener);

    void post(Object event);
}
