// Stand-in for the Minecraft host.
package net.minecraft.sounds;

public enum SoundSource {
    HOSTILE
}
