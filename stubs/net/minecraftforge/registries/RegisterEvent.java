// Stand-in for the Forge host.
package net.minecraftforge.registries;

public class RegisterEvent {
}
