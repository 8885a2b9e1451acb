// Example start on the stand-in Minecraft/Forge host: loads the mod, spawns mobs by a player, renders and ticks them.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;

import com.mojang.blaze3d.vertex.*;

import me.dorvirix.hordealphas.*;
import me.dorvirix.hordealphas.client.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.javafmlmod.*;

public class Main {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load(Alphashordes.class, Path.of("config"));
        MinecraftForge.EVENT_BUS.register(ClientEvents.class);
        ServerLevel level = new ServerLevel(38L);
        Player player = EntityType.PLAYER.create(level);
        level.addFreshEntity(player);
        List<EntityType<? extends Mob>> types = new ArrayList<>(Collections.nCopies(6, EntityType.f_20501_));
        types.addAll(List.of(EntityType.f_20557_, EntityType.f_20520_, EntityType.f_20510_, EntityType.f_20555_,
                EntityType.f_20499_, EntityType.f_20457_, EntityType.f_20560_));
        List<Mob> mobs = new ArrayList<>();
        for (EntityType<? extends Mob> type : types) {
            Mob mob = type.create(level);
            mob.setBaby(mobs.isEmpty());
            mob.setPos(12 * Math.cos(mobs.size()), 64, 12 * Math.sin(mobs.size()));
            level.addFreshEntity(mob);
            mobs.add(mob);
        }
        PoseStack poseStack = new PoseStack();
        for (Mob mob : mobs) {
            System.out.printf("%-26s Alpha %-5s max health %4.1f, attack %4.1f, drawn at %.1f, %s%n", name(mob),
                    AlphaManager.isAlpha(mob), mob.m_21233_(), mob.m_21051_(Attributes.f_22281_).m_22115_(),
                    LivingEntityRenderer.render(mob, poseStack),
                    Arrays.stream(EquipmentSlot.values()).map(mob::m_6844_).filter(stack -> !stack.m_41619_()).toList());
        }

        for (int tick = 0; tick < 100; tick++) {
            level.tick();
        }
        mobs.get(1).hurt(new DamageSource(player), 1);
        mobs.stream().filter(AlphaManager::isAlpha).findFirst().orElseThrow().hurt(new DamageSource(player), 1000);
        level.tick();
        System.out.println("\nAfter 100 ticks, the player hitting the first adult zombie and killing the first Alpha:");
        level.sounds.forEach(sound -> System.out.printf("played %s at %.1f %.1f %.1f%n", sound.sound().location(),
                sound.x(), sound.y(), sound.z()));
        System.out.println("Player effects: " + effects(player));
        for (Mob mob : mobs) {
            System.out.printf("%-26s %-5s target %-6s max health %4.1f, effects %s%n", name(mob), mob.m_6084_() ? "alive" : "dead",
                    mob.m_5448_() == null ? "none" : name(mob.m_5448_()), mob.m_21233_(), effects(mob));
        }
    }

    private static String name(LivingEntity entity) {
        return entity.getCustomName() instanceof MutableComponent name ? name.getString() + " " + name.getStyles()
                : entity.m_6095_().m_20676_().getString() + (entity.m_6162_() ? " (baby)" : "");
    }

    private static List<String> effects(LivingEntity entity) {
        return Map.of(MobEffects.f_19596_, "Speed", MobEffects.f_19606_, "Resistance", AlphaEffects.PRESA.get(), "Presa")
                .entrySet().stream().filter(effect -> entity.m_21023_(effect.getKey()))
                .map(effect -> effect.getValue() + " " + (entity.getEffect(effect.getKey()).amplifier() + 1) + " for "
                        + entity.getEffect(effect.getKey()).duration() + " ticks").toList();
    }
}
