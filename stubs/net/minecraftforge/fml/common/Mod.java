// Stand-in for the Forge host.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

import net.minecraftforge.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    /**
     * No bus option, no defaults.
     */
    @interface EventBusSubscriber {
        String modid();

        Dist[] value();
    }
}
