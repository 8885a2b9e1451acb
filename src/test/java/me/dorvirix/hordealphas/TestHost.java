package me.dorvirix.hordealphas;

import java.nio.file.Path;

import me.dorvirix.hordealphas.client.ClientEvents;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Loads the mod into the stand-in host once per test run (its buses and registers are static) and
 * spawns entities as the game does.
 */
final class TestHost {
    private static boolean loaded;

    private TestHost() {
    }

    static synchronized ServerLevel level() throws Exception {
        if (!loaded) {
            FMLJavaModLoadingContext.load(Alphashordes.class, Path.of("target", "no-config"));
            MinecraftForge.EVENT_BUS.register(ClientEvents.class);
            loaded = true;
        }
        return new ServerLevel(1L);
    }

    static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }
}
