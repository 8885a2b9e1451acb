// Stand-in for the Forge host.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Lacks CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
