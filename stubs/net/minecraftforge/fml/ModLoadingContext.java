// Stand-in for the Forge host.
package net.minecraftforge.fml;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.toml.*;

import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
    private static ModLoadingContext active;

    private final String modId;
    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    protected ModLoadingContext(String modId) {
        this.modId = modId;
        active = this;
    }

    public static ModLoadingContext get() {
        return active;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(type, spec);
    }

    public void loadConfigs(Path configDir) throws IOException {
        for (Map.Entry<ModConfig.Type, ForgeConfigSpec> config : configs.entrySet()) {
            Path file = configDir.resolve(modId + "-" + config.getKey().name().toLowerCase(Locale.ROOT) + ".toml");
            // A missing file leaves defaults and is not created, unlike Forge, which writes one.
            if (Files.exists(file)) {
                config.getValue().acceptConfig(new TomlParser().parse(Files.readString(file)));
            }
        }
    }
}
