/*
 * Connects the mod's parts. The constructor puts sounds, effects, the common config and extra
 * attributes on the mod bus, then subscribes this instance to the Forge bus for gameplay events.
 * When a tagged mob joins, it gets one saved roll for Alpha status and a follow goal; Alpha status
 * and a "LastCryTime" entry live in the entity's persistent data, shared with AlphaManager. Zombie
 * Alphas cry and buff same-type followers on a fixed interval, and a cry marks a target player
 * with Presa, which onPlayerTick then acts on. Damage to a tagged mob hands the attacker to nearby
 * Alphas of its type, and an Alpha's death affects its followers.
 */
package me.dorvirix.hordealphas;

import java.util.List;

import me.dorvirix.hordealphas.entity.ai.goal.FollowAlphaGoal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Alphashordes.MODID)
public class Alphashordes {

    public static final String MODID = "alphashordes";
    private static final Logger LOGGER = LogManager.getLogger(Alphashordes.class);

    public Alphashordes() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::modifyAttributes);
        AlphaSounds.register(modEventBus);
        AlphaEffects.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("ALPHA HORDE: Balanced System Initialized for 1.20.1 Forge");
    }

    /**
     * Adds the Attack Damage attribute to several vanilla entity types,
     * so the Alpha damage value can be applied to their instances.
     */
    private void modifyAttributes(EntityAttributeModificationEvent event) {
        // 2.0 is the base value that every instance of these types starts with, Alpha or not;
        // applyAlphaStatsAndAI later replaces it with the configured damage on Alphas.
        event.add(EntityType.f_20557_, Attributes.f_22281_, 2.0);
        event.add(EntityType.f_20520_, Attributes.f_22281_, 2.0);
        event.add(EntityType.f_20510_, Attributes.f_22281_, 2.0);
        event.add(EntityType.f_20555_, Attributes.f_22281_, 2.0);
        event.add(EntityType.f_20499_, Attributes.f_22281_, 2.0);
        event.add(EntityType.f_20457_, Attributes.f_22281_, 2.0);
        event.add(EntityType.f_20560_, Attributes.f_22281_, 2.0);
        event.add(EntityType.f_20501_, Attributes.f_22281_, 2.0);
    }
    /**
     * Listens for when an entity joins the world.
     */
    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        if (event.getEntity() instanceof Mob mob) {
            // Handles the "LastCryTime" entry on every join, before the tag checks, so it applies
            // to any Mob; triggerHordeCry treats a stored 0 as no cry yet.
            mob.getPersistentData().m_128473_("LastCryTime");
            boolean isMonster = mob.m_6095_().m_204039_(AlphaTags.MONSTERS);
            boolean isAnimal = mob.m_6095_().m_204039_(AlphaTags.ANIMALS);

            // Mobs that match neither tag are left alone. A type in both tags counts as a monster,
            // because isMonster decides which config values are read.
            if (isMonster || isAnimal) {
                if (AlphaManager.isAlpha(mob)) {
                    // Alpha status and attributes live in NBT but goals do not, so stats and
                    // goals are reapplied on every join.
                    AlphaManager.applyAlphaStatsAndAI(mob, isMonster);
                } else if (!mob.m_6162_() && !AlphaManager.hasBeenChecked(mob)) {
                    // The flag is saved before the roll, and persistent data is stored with the
                    // entity, so a mob that fails the roll is never rolled again on later joins or
                    // reloads.
                    AlphaManager.setCheckedStatus(mob, true);
                    double chance = isMonster ? Config.MONSTER_CHANCE.get() : Config.ANIMAL_CHANCE.get();

                    // Example: with the default monster chance of 0.15, a value of 0.12 from
                    // m_188501_() makes the mob an Alpha, while 0.40 leaves it normal for good.
                    if (mob.m_217043_().m_188501_() < chance) {
                        AlphaManager.setAlphaStatus(mob, true);
                        AlphaManager.applyAlphaStatsAndAI(mob, isMonster);
                    }
                }
                // Follow alpha goal
                mob.f_21345_.m_25352_(3, new FollowAlphaGoal(mob, 1.2D, 10.0F, 5.0F));
            }
        }
    }

    /**
     * Handles logic for the Alpha's ability to call for reinforcements.
     */
    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Runs only when f_19797_ is a multiple of 20, which limits the entity searches below; the
        // cry also has its own 600-step cooldown.
        if (entity.m_9236_().m_5776_() || entity.f_19797_ % 20 != 0) return;

        // Only Zombie Alphas get this periodic logic; Alphas of other types do nothing here.
        if (entity instanceof Zombie alpha && AlphaManager.isAlpha(alpha)) {
            // If m_45930_ with 16.0D returns null, the cry is skipped, but applyHordeBuffs below
            // still runs.
            Player nearestPlayer = alpha.m_9236_().m_45930_(alpha, 16.0D);
            if (nearestPlayer != null && !nearestPlayer.m_7500_() && !nearestPlayer.m_5833_()) {
                triggerHordeCry(alpha, nearestPlayer);
            }
            applyHordeBuffs(alpha);
        }
    }

    /**
     * Handles the 'Presa' (Prey) effect from the player's perspective.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Acting only in the END phase means this body runs once per player tick instead of once
        // for each phase.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            Player player = event.player;

            // Ignore players in creative or spectator mode
            if (player.m_7500_() || player.m_5833_()) {
                // Removing Presa here means a player who switches into these modes loses the mark,
                // so the loop below stops pulling Zombies onto them.
                if (player.m_21023_(AlphaEffects.PRESA.get())) {
                    player.m_21195_(AlphaEffects.PRESA.get());
                }
                return;
            }

            // Runs on every 40th count of the player's f_19797_. The effect given below lasts 60,
            // which is longer than the 40 gap, so it stays on each Zombie found for as long as the
            // player keeps Presa.
            if (player.f_19797_ % 40 == 0 && player.m_21023_(AlphaEffects.PRESA.get())) {
                // The 100.0D matches the follow range set below, so every Zombie found can keep
                // the player in range.
                List<Zombie> zombies = player.m_9236_().m_45976_(Zombie.class, player.m_20191_().m_82400_(100.0D));
                for (Zombie z : zombies) {
                    z.m_6710_(player);
                    AttributeInstance followRange = z.m_21051_(Attributes.f_22277_);
                    if (followRange != null) followRange.m_22100_(100.0D);
                    z.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, false, false));
                }
            }
        }
    }

    /**
     * Listener for when a pack member is hurt, alerting nearby Alphas.
     */
    @SubscribeEvent
    public void onPackMemberHurt(LivingDamageEvent event) {
        // Runs for any damaged Mob; only the tagged types go on to look for Alphas.
        if (event.getEntity() instanceof Mob packMember && !packMember.m_9236_().m_5776_()) {
            boolean isMonster = packMember.m_6095_().m_204039_(AlphaTags.MONSTERS);
            boolean isAnimal = packMember.m_6095_().m_204039_(AlphaTags.ANIMALS);

            if (isMonster || isAnimal) {
                // Alphas must have exactly the hurt mob's entity type. The filter does not leave
                // out the hurt mob, so an Alpha that is hit is alerted about its own attacker.
                List<Mob> alphas = packMember.m_9236_().m_6443_(Mob.class, packMember.m_20191_().m_82400_(20.0D), m ->
                        AlphaManager.isAlpha(m) && m.m_6095_() == packMember.m_6095_());

                for (Mob alpha : alphas) {
                    // Damage with no living source alerts nobody. The check sits inside the loop,
                    // so it is repeated for each Alpha.
                    if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                        alpha.m_6710_(attacker);
                        if (alpha instanceof Zombie zombieAlpha) {
                            // The cooldown in triggerHordeCry still applies, so repeated hits on
                            // the pack do not repeat the cry.
                            triggerHordeCry(zombieAlpha, attacker);
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the cry step, passes HORDE_CALL at volume 5.0 to the level, marks a player target
     * with Presa and gives the target to every other non-Alpha Zombie nearby.
     */
    private void triggerHordeCry(Zombie alpha, LivingEntity target) {
        long lastTime = alpha.getPersistentData().m_128454_("LastCryTime");
        // Cooldown of 600 ticks, about 30 seconds; zero means no cry recorded yet, so a cry on an
        // entity's first tick (tick 0) is recorded as tick 1.
        if (alpha.f_19797_ - lastTime > 600 || lastTime == 0) {
            // The timestamp is only written inside this branch, so if the level is not a
            // ServerLevel, nothing is recorded and the cooldown never starts.
            if (alpha.m_9236_() instanceof ServerLevel serverLevel) {
                alpha.getPersistentData().m_128356_("LastCryTime", Math.max(1, alpha.f_19797_));
                serverLevel.m_6263_(null, alpha.m_20185_(), alpha.m_20186_(), alpha.m_20189_(),
                        AlphaSounds.HORDE_CALL.get(), SoundSource.HOSTILE, 5.0F, 1.0F);

                if (target instanceof Player player) {
                    // 9600 ticks is 8 minutes at 20 ticks per second, and amplifier 0 means level
                    // I.
                    player.m_7292_(new MobEffectInstance(AlphaEffects.PRESA.get(), 9600, 0, false, true, true));
                }

                // The crier and all other Alphas are left out, so Alphas never pass targets to
                // each other. Because the query uses Zombie.class, Zombie subclasses count too,
                // unlike the exact type match in applyHordeBuffs.
                List<Zombie> horde = alpha.m_9236_().m_6443_(Zombie.class, alpha.m_20191_().m_82400_(64.0D), z -> z != alpha && !AlphaManager.isAlpha(z));
                for (Zombie minion : horde) {
                    minion.m_6710_(target);
                    // The 600 ticks match the cry cooldown, so minions keep the effect until about
                    // when the next cry becomes possible.
                    minion.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 1));
                }
            }
        }
    }

    /**
     * Called every 20 steps from onLivingTick. The 40-tick effects overlap the next call, so
     * followers in range stay buffed without gaps and lose the buffs within 2 seconds of leaving.
     */
    private void applyHordeBuffs(Mob alpha) {
        List<Mob> followers = alpha.m_9236_().m_6443_(Mob.class, alpha.m_20191_().m_82400_(12.0D),
                m -> m != alpha && !AlphaManager.isAlpha(m) && m.m_6095_() == alpha.m_6095_());

        for (Mob mob : followers) {
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, false, false));
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 0, false, false));
            // Max health is only raised here, never lowered: a follower Zombie at 20 goes to 40,
            // while one already at 50 keeps 50.
            double targetHealth = (mob instanceof Zombie) ? 40.0 : 20.0;
            AttributeInstance health = mob.m_21051_(Attributes.f_22276_);
            if (health != null && health.m_22115_() < targetHealth) {
                health.m_22100_(targetHealth);
            }
        }
    }

    @SubscribeEvent
    public void onAlphaDeath(LivingDeathEvent event) {
        // Applies to an Alpha of any type, not just Zombies, and searches 15.0 around it, a bit
        // more than the 12.0 buff area.
        if (event.getEntity() instanceof Mob alpha && AlphaManager.isAlpha(alpha) && !alpha.m_9236_().m_5776_()) {
            List<Mob> followers = alpha.m_9236_().m_6443_(Mob.class, alpha.m_20191_().m_82400_(15.0D),
                    m -> m != alpha && !AlphaManager.isAlpha(m) && m.m_6095_() == alpha.m_6095_());

            for (Mob mob : followers) {
                // Amplifier 2 is level III for 100 ticks. m_6703_ gets the killer only when the
                // killer is a living entity, otherwise null.
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 2, false, true));
                mob.m_6703_(event.getSource().m_7639_() instanceof LivingEntity le ? le : null);
            }
        }
    }
}
