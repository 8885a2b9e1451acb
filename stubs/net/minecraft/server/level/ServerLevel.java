// Stand-in for the Minecraft host.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public class ServerLevel extends Level {
    public final List<PlayedSound> sounds = new ArrayList<>();

    public ServerLevel(long seed) {
        super(false, seed);
    }

    public void addFreshEntity(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        entities.add(entity);
    }

    public void tick() {
        entities.removeIf(entity -> !entity.m_6084_());
        List.copyOf(entities).forEach(Entity::tick);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume,
            float pitch) {
        sounds.add(new PlayedSound(sound, x, y, z));
    }

    public record PlayedSound(SoundEvent sound, double x, double y, double z) {
    }
}
