// Stand-in for the Minecraft host.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource random;
    protected final List<Entity> entities = new ArrayList<>();

    protected Level(boolean isClientSide, long seed) {
        this.f_46443_ = isClientSide;
        this.random = new RandomSource(seed);
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    /**
     * Unlike Minecraft, spectators are not skipped and a negative distance matches nothing rather
     * than everything.
     */
    public Player m_45930_(Entity entity, double distance) {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast)
                .filter(player -> entity.m_20270_(player) <= distance)
                .min(Comparator.comparingDouble(entity::m_20270_)).orElse(null);
    }
}
