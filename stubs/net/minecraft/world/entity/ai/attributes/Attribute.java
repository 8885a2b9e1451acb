// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id) {
}
