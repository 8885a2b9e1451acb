// Stand-in for the Minecraft host.
package net.minecraft;

public enum ChatFormatting {
    GOLD, GREEN, BOLD
}
