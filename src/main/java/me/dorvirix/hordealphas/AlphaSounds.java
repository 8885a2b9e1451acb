/*
 * Registers one sound event, "horde_call", under the mod id, built with SoundEvent.m_262824_ from
 * a ResourceLocation with the same path. The constructor in Alphashordes attaches SOUND_EVENTS to
 * the mod event bus, and triggerHordeCry later uses HORDE_CALL.
 */
package me.dorvirix.hordealphas;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class AlphaSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.f_256840_, Alphashordes.MODID);

    public static final RegistryObject<SoundEvent> HORDE_CALL =
            SOUND_EVENTS.register("horde_call", () -> SoundEvent.m_262824_(new ResourceLocation(Alphashordes.MODID, "horde_call")));

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
