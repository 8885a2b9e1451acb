// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private boolean baby;
    private LivingEntity lastHurtByMob;
    private InteractionHand usedItemHand;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        type.attributes.forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21233_() {
        return (float) attributes.get(Attributes.f_22276_).m_22115_();
    }

    public float getHealth() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public void m_6672_(InteractionHand hand) {
        usedItemHand = hand;
    }

    public void m_5810_() {
        usedItemHand = null;
    }

    public InteractionHand getUsedItemHand() {
        return usedItemHand;
    }

    public RandomSource m_217043_() {
        return m_9236_().random;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public void m_6703_(LivingEntity mob) {
        lastHurtByMob = mob;
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public boolean m_6162_() {
        return baby;
    }

    public void setBaby(boolean baby) {
        this.baby = baby;
    }

    @Override
    public boolean m_6084_() {
        return health > 0;
    }

    public void hurt(DamageSource source, float amount) {
        if (source.m_7639_() instanceof LivingEntity attacker) {
            m_6703_(attacker);
        }
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source));
        m_21153_(health - amount);
        if (!m_6084_()) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        }
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        super.tick();
    }
}
