// Stand-in for the Minecraft host.
package net.minecraft.resources;

public class ResourceKey<T> {
}
