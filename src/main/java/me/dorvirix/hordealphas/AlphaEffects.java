/*
 * Registers one harmful mob effect, "presa", as a HordePreyEffect with color 0x550000 through a
 * deferred register. The register does nothing until register is called with the mod event bus,
 * which the Alphashordes constructor does.
 */
package me.dorvirix.hordealphas;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class AlphaEffects {

    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.f_256929_, Alphashordes.MODID);

    public static final RegistryObject<MobEffect> PRESA =
            EFFECTS.register("presa", () -> new HordePreyEffect(MobEffectCategory.HARMFUL, 0x550000));

    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
