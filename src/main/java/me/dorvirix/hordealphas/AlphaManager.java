package me.dorvirix.hordealphas;

import me.dorvirix.hordealphas.entity.ai.goal.ZombieShieldGoal;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class AlphaManager {

    /**
     * Stored in the entity's persistent data, so Alpha status survives save and reload and is
     * re-read on every join.
     */
    private static final String NBT_ALPHA_KEY = "IsAlphaHorde";
    /**
     * Separate flag so the random roll happens once per entity, not on every reload or chunk load.
     */
    private static final String NBT_CHECKED_KEY = "AlphaCheckProcessed";

    /**
     * Checks if the given entity is an Alpha, by reading the NBT data.
     */
    public static boolean isAlpha(LivingEntity entity) {
        // A missing key reads as false, so entities saved without it are treated as non-Alphas.
        return entity != null && entity.getPersistentData().m_128471_(NBT_ALPHA_KEY);
    }

    /**
     * Sets the Alpha status and saves it in the entity's NBT data.
     */
    public static void setAlphaStatus(LivingEntity entity, boolean status) {
        entity.getPersistentData().m_128379_(NBT_ALPHA_KEY, status);
    }

    /**
     * Checks if the entity's initial chance check has already been processed.
     */
    public static boolean hasBeenChecked(LivingEntity entity) {
        return entity.getPersistentData().m_128471_(NBT_CHECKED_KEY);
    }

    /**
     * Marks that the entity's initial chance check has been processed.
     */
    public static void setCheckedStatus(LivingEntity entity, boolean status) {
        entity.getPersistentData().m_128379_(NBT_CHECKED_KEY, status);
    }

    /**
     * Applies custom stats and attributes to a Mob to make it an "Alpha".
     */
    public static void applyAlphaStatsAndAI(Mob mob, boolean isMonster) {
        // Append " Alfa" to the entity's name
        String entityName = mob.m_6095_().m_20676_().getString();
        // The suffix is appended to the type's name, not to any custom name the mob already had,
        // which is replaced.
        mob.m_6593_(Component.m_237113_(entityName + " Alfa")
                .m_130940_(isMonster ? ChatFormatting.GOLD : ChatFormatting.GREEN)
                .m_130940_(ChatFormatting.BOLD));
        // Keeps the entity from despawning, so rare Alphas are not lost when players move away.
        mob.m_20340_(true);

        // Fetch stats from the config
        double maxHealth = isMonster ? Config.MONSTER_HEALTH.get() : Config.ANIMAL_HEALTH.get();
        double damage = isMonster ? Config.MONSTER_DAMAGE.get() : Config.ANIMAL_DAMAGE.get();

        // Apply health boost
        AttributeInstance health = mob.m_21051_(Attributes.f_22276_);
        // Entities without the attribute are skipped; current health is set only when max health
        // changes, so an Alpha that rejoins keeps its damage.
        if (health != null && health.m_22115_() != maxHealth) {
            health.m_22100_(maxHealth);
            mob.m_21153_((float) maxHealth);
        }

        // Apply damage boost
        AttributeInstance attack = mob.m_21051_(Attributes.f_22281_);
        if (attack != null) {
            attack.m_22100_(damage);
        }

        // Increase knockback resistance to make them tankier
        AttributeInstance kb = mob.m_21051_(Attributes.f_22278_);
        if (kb != null) {
            // 1.0 is the top of the knockback resistance range.
            kb.m_22100_(1.0);
        }

        // Give monster zombie Alphas their gear
        if (mob instanceof Zombie zombie && isMonster) {
            equipZombieAlpha(zombie);
        }

        // Mobs with zero configured damage keep their vanilla goals, so passive animals stay
        // passive.
        if (mob instanceof PathfinderMob pathfinderMob && damage > 0) {

            // Remove any existing panic or melee attack goals to override them
            pathfinderMob.f_21345_.m_148105_().removeIf(g ->
                    g.m_26015_() instanceof PanicGoal || g.m_26015_() instanceof MeleeAttackGoal);

            // Removed before re-adding at priority 0 so reapplying on each world join does not
            // stack duplicates.
            pathfinderMob.f_21346_.m_148105_().removeIf(g ->
                    g.m_26015_() instanceof HurtByTargetGoal);

            // Add an offensive melee goal with a faster speed multiplier (1.4)
            pathfinderMob.f_21345_.m_25352_(0, new MeleeAttackGoal(pathfinderMob, 1.4D, true));

            // Add a retaliation goal so Alphas fight back when attacked
            pathfinderMob.f_21346_.m_25352_(0, new HurtByTargetGoal(pathfinderMob));

            // Add the custom zombie shield goal if the mob is a Zombie
            if (mob instanceof Zombie) {
                pathfinderMob.f_21345_.m_25352_(0, new ZombieShieldGoal(mob));
            }
        }
    }

    /**
     * Equips a Zombie Alpha with armor and weapons.
     */
    private static void equipZombieAlpha(Zombie zombie) {
        // Equip armor if the respective slot is empty
        if (zombie.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
        }
        if (zombie.m_6844_(EquipmentSlot.CHEST).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        }
        if (zombie.m_6844_(EquipmentSlot.LEGS).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
        }
        if (zombie.m_6844_(EquipmentSlot.FEET).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
        }

        // Equip an enchanted sword (level 3) in the main hand
        if (zombie.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
            ItemStack sword = new ItemStack(Items.f_42388_);
            sword.m_41663_(Enchantments.f_44977_, 3);
            zombie.m_8061_(EquipmentSlot.MAINHAND, sword);
            // 0.05 means a 5% chance of dropping on death.
            zombie.m_21409_(EquipmentSlot.MAINHAND, 0.05F); // Low chance to drop
        }

        // Equip a shield in the off-hand
        if (zombie.m_6844_(EquipmentSlot.OFFHAND).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
            zombie.m_21409_(EquipmentSlot.OFFHAND, 0.0f); // Never drop the shield
        }
    }
}
