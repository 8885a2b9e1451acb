// Stand-in for the Forge host.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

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
        context.modEventBus.post(new FMLCommonSetupEvent());
    }
}
