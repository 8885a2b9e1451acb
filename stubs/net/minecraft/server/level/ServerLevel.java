// Stand-in for the Minecraft host.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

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
