package me.dorvirix.hordealphas;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import com.mojang.blaze3d.vertex.*;

import me.dorvirix.hordealphas.client.*;
import me.dorvirix.hordealphas.entity.ai.goal.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.javafmlmod.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

/** The mod's jobs, run as the stand-in host loads it, spawns, ticks, hurts and renders. */
class AlphaHordesTest {
    private static final EntityType<Zombie> ZOMBIE = EntityType.f_20501_;
    private static final EntityType<Animal> COW = EntityType.f_20557_;
    private static boolean loaded;
    private ServerLevel level;

    @BeforeEach
    void loadModOnceAndMakeLevel() throws Exception {
        if (!loaded) {
            FMLJavaModLoadingContext.load(Alphashordes.class, Path.of("target", "no-config"));
            MinecraftForge.EVENT_BUS.register(ClientEvents.class);
            loaded = true;
        }
        level = new ServerLevel(1L);
    }

    /** Spawns an adult at (x, 64, z) that rolls for Alpha status with the given chance. */
    private <T extends LivingEntity> T spawn(EntityType<T> type, double x, double z, double chance) {
        Config.MONSTER_CHANCE.set(chance);
        Config.ANIMAL_CHANCE.set(chance);
        T entity = type.create(level);
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Health, max health, attack damage and knockback resistance. */
    private static List<Double> stats(LivingEntity entity) {
        return List.of((double) entity.getHealth(), (double) entity.m_21233_(), entity.m_21051_(Attributes.f_22281_).m_22115_(),
                entity.m_21051_(Attributes.f_22278_).m_22115_());
    }

    private static String name(LivingEntity entity) {
        return entity.getCustomName().getString() + " " + ((MutableComponent) entity.getCustomName()).getStyles();
    }

    private static Map<Class<?>, Integer> goals(GoalSelector selector) {
        return selector.m_148105_().stream().collect(Collectors.toMap(g -> g.m_26015_().getClass(), g -> g.getPriority()));
    }

    @Test
    void loadingRegistersPresaHordeCallAndAnimalDamage() {
        assertInstanceOf(HordePreyEffect.class, AlphaEffects.PRESA.get());
        assertEquals(MobEffectCategory.HARMFUL, AlphaEffects.PRESA.get().getCategory());
        assertEquals("alphashordes:horde_call", AlphaSounds.HORDE_CALL.get().location().toString());
        assertEquals(2.0, COW.create(level).m_21051_(Attributes.f_22281_).m_22115_());
    }

    @Test
    void zombieAndCowRollIntoAlphas() {
        Zombie zombie = spawn(ZOMBIE, 0, 0, 1.0);
        assertEquals("Zombie Alfa [GOLD, BOLD]", name(zombie));
        assertEquals(List.of(80.0, 80.0, 10.0, 1.0), stats(zombie));
        assertEquals("[minecraft:diamond_sword {minecraft:sharpness=3}, minecraft:shield, minecraft:golden_boots, "
                + "minecraft:golden_leggings, minecraft:iron_chestplate, minecraft:golden_helmet]",
                Arrays.stream(EquipmentSlot.values()).map(zombie::m_6844_).toList().toString());
        assertEquals(0.05f, zombie.getDropChance(EquipmentSlot.MAINHAND));
        assertEquals(0.0f, zombie.getDropChance(EquipmentSlot.OFFHAND));
        assertEquals(Map.of(MeleeAttackGoal.class, 0, ZombieShieldGoal.class, 0, FollowAlphaGoal.class, 3), goals(zombie.f_21345_));
        assertEquals(Map.of(HurtByTargetGoal.class, 0), goals(zombie.f_21346_));

        Animal cow = spawn(COW, 5, 0, 1.0);
        assertEquals("Cow Alfa [GREEN, BOLD]", name(cow));
        assertEquals(List.of(40.0, 40.0, 4.0, 1.0), stats(cow));
        assertEquals(Map.of(MeleeAttackGoal.class, 0, FollowAlphaGoal.class, 3), goals(cow.f_21345_));
    }

    @Test
    void configFileValuesReachAlphas(@TempDir Path configDir) throws Exception {
        Files.writeString(configDir.resolve("alphashordes-common.toml"), "[Monsters]\nhealth = 55.0\n");
        ModLoadingContext.get().loadConfigs(configDir);
        try {
            assertEquals(55.0f, spawn(ZOMBIE, 0, 0, 1.0).m_21233_());
        } finally {
            Config.MONSTER_HEALTH.set(80.0);
        }
    }

    @Test
    void alphaStatusIsKeptAndAdultsRollOnce() {
        Zombie saved = ZOMBIE.create(level);
        AlphaManager.setAlphaStatus(saved, true);
        level.addFreshEntity(saved);
        assertEquals(80.0f, saved.getHealth());
        assertTrue(goals(saved.f_21345_).containsKey(ZombieShieldGoal.class));
        saved.hurt(new DamageSource(null), 30);
        level.addFreshEntity(saved);
        assertEquals(50.0f, saved.getHealth());

        Config.MONSTER_CHANCE.set(1.0);
        Zombie checked = ZOMBIE.create(level);
        AlphaManager.setCheckedStatus(checked, true);
        level.addFreshEntity(checked);
        assertFalse(AlphaManager.isAlpha(checked));
        Zombie baby = ZOMBIE.create(level);
        baby.setBaby(true);
        level.addFreshEntity(baby);
        assertFalse(AlphaManager.isAlpha(baby) || AlphaManager.hasBeenChecked(baby));

        Config.ANIMAL_DAMAGE.set(0.0);
        try {
            Animal passive = spawn(COW, 0, 0, 1.0);
            assertTrue(AlphaManager.isAlpha(passive));
            assertEquals(Map.of(PanicGoal.class, 1, FollowAlphaGoal.class, 3), goals(passive.f_21345_));
        } finally {
            Config.ANIMAL_DAMAGE.set(4.0);
        }
    }

    @Test
    void alphasAreDrawnLargerAndThePoseIsRestored() {
        PoseStack poseStack = new PoseStack();
        assertEquals(1.4f, LivingEntityRenderer.render(spawn(ZOMBIE, 0, 0, 1.0), poseStack));
        assertEquals(1.0f, poseStack.scale());
        assertEquals(1.3f, LivingEntityRenderer.render(spawn(COW, 0, 0, 1.0), poseStack));
        assertEquals(1.0f, poseStack.scale());
        assertEquals(1.0f, LivingEntityRenderer.render(spawn(ZOMBIE, 0, 0, 0.0), poseStack));
        assertEquals(1.0f, poseStack.scale());
    }

    @Test
    void followersComeToTheirAlphaAndStopNearIt() {
        Zombie alpha = spawn(ZOMBIE, 0, 0, 1.0);
        Zombie otherAlpha = spawn(ZOMBIE, 0, 15, 1.0);
        Zombie follower = spawn(ZOMBIE, 15, 0, 0.0);
        level.tick();
        assertEquals(alpha, follower.m_21573_().getTarget());
        assertEquals(1.2, follower.m_21573_().getSpeed(), 1e-9);
        assertNull(otherAlpha.m_21573_().getTarget());
        follower.setPos(4, 64, 0);
        level.tick();
        assertNull(follower.m_21573_().getTarget());

        alpha.m_6710_(spawn(EntityType.PLAYER, 200, 0, 0.0));
        follower.setPos(19, 64, 0);
        level.tick();
        assertNull(follower.m_21573_().getTarget());
        follower.setPos(21, 64, 0);
        level.tick();
        assertEquals(1.2 * 1.2, follower.m_21573_().getSpeed(), 1e-9);
        follower.setPos(17, 64, 0);
        level.tick();
        assertNull(follower.m_21573_().getTarget());
    }

    @Test
    void alphaRaisesItsShieldNearItsTargetUntilTheCountdownEnds() {
        Zombie alpha = spawn(ZOMBIE, 0, 0, 1.0);
        Player player = spawn(EntityType.PLAYER, 3, 0, 0.0);
        player.setGameMode(GameType.CREATIVE);
        alpha.m_6710_(player);
        for (int i = 0; i < 20 && alpha.getUsedItemHand() == null; i++) {
            level.tick();
        }
        assertEquals(InteractionHand.OFF_HAND, alpha.getUsedItemHand());
        int raisedTicks = 0;
        for (; alpha.getUsedItemHand() != null && raisedTicks < 50; raisedTicks++) {
            level.tick();
        }
        assertTrue(raisedTicks >= 19 && raisedTicks <= 38, "raised for " + raisedTicks + " more ticks");

        tick(20);
        assertNull(alpha.getUsedItemHand());
        for (int i = 0; i < 20 && alpha.getUsedItemHand() == null; i++) {
            level.tick();
        }
        alpha.m_6710_(null);
        level.tick();
        assertNull(alpha.getUsedItemHand());
    }

    @Test
    void alphaZombieCriesOnSurvivalPlayersEverySixHundredTicks() {
        Zombie alpha = spawn(ZOMBIE, 0, 0, 1.0);
        Zombie otherAlpha = spawn(ZOMBIE, -50, 0, 1.0);
        Zombie minion = spawn(ZOMBIE, 60, 0, 0.0);
        Zombie outside = spawn(ZOMBIE, 66, 0, 0.0);
        Player player = spawn(EntityType.PLAYER, 10, 0, 0.0);
        level.tick();
        assertEquals(List.of(new ServerLevel.PlayedSound(AlphaSounds.HORDE_CALL.get(), 0, 64, 0)), level.sounds);
        assertEquals(9600, player.getEffect(AlphaEffects.PRESA.get()).duration());
        assertEquals(player, minion.m_5448_());
        assertEquals(new MobEffectInstance(MobEffects.f_19596_, 600, 1), minion.getEffect(MobEffects.f_19596_));
        assertNull(otherAlpha.m_5448_());
        assertNull(outside.m_5448_());
        tick(600);
        assertEquals(1, level.sounds.size());
        tick(20);
        assertEquals(2, level.sounds.size());

        for (GameType mode : List.of(GameType.CREATIVE, GameType.SPECTATOR)) {
            level = new ServerLevel(1L);
            spawn(ZOMBIE, 0, 0, 1.0);
            spawn(EntityType.PLAYER, 5, 0, 0.0).setGameMode(mode);
            level.tick();
            assertTrue(level.sounds.isEmpty());
        }
    }

    @Test
    void alphaZombieBuffsItsPackEveryTwentyTicks() {
        spawn(ZOMBIE, 0, 0, 1.0);
        Zombie member = spawn(ZOMBIE, 5, 0, 0.0);
        Zombie strong = spawn(ZOMBIE, 0, 5, 0.0);
        strong.m_21051_(Attributes.f_22276_).m_22100_(60.0);
        Zombie distant = spawn(ZOMBIE, 14, 0, 0.0);
        Animal cow = spawn(COW, 0, -5, 0.0);
        level.tick();
        assertEquals(new MobEffectInstance(MobEffects.f_19606_, 40, 1), member.getEffect(MobEffects.f_19606_));
        assertEquals(new MobEffectInstance(MobEffects.f_19596_, 40, 0), member.getEffect(MobEffects.f_19596_));
        assertEquals(List.of(40.0f, 60.0f), List.of(member.m_21233_(), strong.m_21233_()));
        assertFalse(distant.m_21023_(MobEffects.f_19606_) || cow.m_21023_(MobEffects.f_19606_));
        member.m_21195_(MobEffects.f_19606_);
        tick(19);
        assertFalse(member.m_21023_(MobEffects.f_19606_));
        level.tick();
        assertTrue(member.m_21023_(MobEffects.f_19606_));
    }

    @Test
    void presaPullsZombiesWithinAHundredBlocksEveryFortyTicks() {
        Player player = spawn(EntityType.PLAYER, 0, 0, 0.0);
        player.m_7292_(new MobEffectInstance(AlphaEffects.PRESA.get(), 9600, 0));
        Zombie near = spawn(ZOMBIE, 90, 0, 0.0);
        Zombie far = spawn(ZOMBIE, 110, 0, 0.0);
        tick(39);
        assertNull(near.m_5448_());
        level.tick();
        assertEquals(player, near.m_5448_());
        assertEquals(100.0, near.m_21051_(Attributes.f_22277_).m_22115_());
        assertEquals(1, near.getEffect(MobEffects.f_19596_).amplifier());
        assertNull(far.m_5448_());
        player.setGameMode(GameType.CREATIVE);
        level.tick();
        assertFalse(player.m_21023_(AlphaEffects.PRESA.get()));
    }

    @Test
    void hurtPackMemberSetsNearbySameTypeAlphasOnALivingAttacker() {
        Mob alpha = spawn(ZOMBIE, 0, 0, 1.0);
        Mob farAlpha = spawn(ZOMBIE, 40, 0, 1.0);
        Mob cowAlpha = spawn(COW, 5, 0, 1.0);
        Mob member = spawn(ZOMBIE, 10, 0, 0.0);
        Player player = spawn(EntityType.PLAYER, 0, 50, 0.0);
        member.hurt(new DamageSource(null), 1);
        assertNull(alpha.m_5448_());
        member.hurt(new DamageSource(player), 1);
        assertEquals(player, alpha.m_5448_());
        assertEquals(1, level.sounds.size());
        assertNull(farAlpha.m_5448_());
        assertNull(cowAlpha.m_5448_());
    }

    @Test
    void packAvengesItsAlpha() {
        Mob alpha = spawn(ZOMBIE, 0, 0, 1.0);
        Mob follower = spawn(ZOMBIE, 10, 0, 0.0);
        Mob distant = spawn(ZOMBIE, 20, 0, 0.0);
        Mob cow = spawn(COW, 5, 0, 0.0);
        Player player = spawn(EntityType.PLAYER, 0, 30, 0.0);
        alpha.hurt(new DamageSource(player), 100);
        assertEquals(new MobEffectInstance(MobEffects.f_19596_, 100, 2), follower.getEffect(MobEffects.f_19596_));
        assertEquals(player, follower.getLastHurtByMob());
        assertNull(distant.getLastHurtByMob());
        assertFalse(cow.m_21023_(MobEffects.f_19596_));

        spawn(ZOMBIE, 0, 0, 1.0).hurt(new DamageSource(null), 100);
        assertNull(follower.getLastHurtByMob());
    }
}
