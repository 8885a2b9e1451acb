// Stand-in for the Forge host.
package net.minecraftforge.fml.javafmlmod;

import java.io.*;
import java.nio.file.*;

import org.apache.logging.log4j.*;
import org.apache.logging.log4j.core.config.*;

import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext extends ModLoadingContext {
    private final IEventBus modEventBus = new EventBus();

    private FMLJavaModLoadingContext(String modId) {
        super(modId);
    }

    public static FMLJavaModLoadingContext get() {
        return (FMLJavaModLoadingContext) ModLoadingContext.get();
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public static void load(Class<?> modClass, Path configDir) throws ReflectiveOperationException, IOException {
        Configurator.setRootLevel(Level.INFO);
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value());
        modClass.getDeclaredConstructor().newInstance();
        context.loadConfigs(configDir);
        context.modEventBus.post(new RegisterEvent());
        context.modEventBus.post(new EntityAttributeModificationEvent());
        // Posted on the calling thread after the other two; Forge dispatches common setup in
        // parallel across mods.
        context.modEventBus.post(new FMLCommonSetupEvent());
    }
}
