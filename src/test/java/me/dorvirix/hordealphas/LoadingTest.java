package me.dorvirix.hordealphas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void registersPresaAndHordeCall() throws Exception {
        TestHost.level();
        assertInstanceOf(HordePreyEffect.class, AlphaEffects.PRESA.get());
        assertEquals(MobEffectCategory.HARMFUL, AlphaEffects.PRESA.get().getCategory());
        assertEquals("alphashordes:horde_call", AlphaSounds.HORDE_CALL.get().location().toString());
    }

    @Test
    void givesAnimalsAttackDamage() throws Exception {
        var level = TestHost.level();
        assertEquals(2.0, EntityType.f_20557_.create(level).m_21051_(Attributes.f_22281_).m_22115_());
    }
}
