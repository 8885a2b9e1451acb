/*
 * Builds the mod's common config spec with a Monsters section and an Animals section. Each section
 * holds health, damage, chance and scale values with defaults and allowed ranges. Alphashordes
 * registers SPEC as the COMMON config, and the handlers read each value with get().
 */
package me.dorvirix.hordealphas;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Used as an Alpha's max health. applyAlphaStatsAndAI only resets current health when the
     * stored max differs, so changing this refills existing Alphas the next time they join.
     */
    public static final ForgeConfigSpec.DoubleValue MONSTER_HEALTH;
    public static final ForgeConfigSpec.DoubleValue MONSTER_DAMAGE;
    public static final ForgeConfigSpec.DoubleValue MONSTER_CHANCE;
    /**
     * The scale values are read by ClientEvents, which draws Alphas at that size.
     */
    public static final ForgeConfigSpec.DoubleValue MONSTER_SCALE;

    public static final ForgeConfigSpec.DoubleValue ANIMAL_HEALTH;
    public static final ForgeConfigSpec.DoubleValue ANIMAL_DAMAGE;
    public static final ForgeConfigSpec.DoubleValue ANIMAL_CHANCE;
    public static final ForgeConfigSpec.DoubleValue ANIMAL_SCALE;

    static {
        // push and pop keep each section's keys under their own path, so the two "health" keys
        // don't clash.
        BUILDER.push("Monsters");
        MONSTER_HEALTH = BUILDER
                .comment("[EN] Max health. (20.0 = 10 hearts) / [ES] Vida máxima. (20.0 = 10 corazones)")
                .defineInRange("health", 80.0, 1.0, 1000.0);

        // A damage of 0 also skips the goal changes in applyAlphaStatsAndAI, which only happen
        // when damage is above zero.
        MONSTER_DAMAGE = BUILDER
                .comment("[EN] Attack damage. (2.0 = 1 heart of damage) / [ES] Daño de ataque. (2.0 = 1 corazón de daño)")
                .defineInRange("damage", 10.0, 0.0, 100.0);

        // onEntityJoin compares this with m_188501_() only once per mob, because the checked flag
        // is saved before the roll.
        MONSTER_CHANCE = BUILDER
                .comment("[EN] Spawn chance (0.15 = 15%). / [ES] Probabilidad de aparición (0.15 = 15%).")
                .defineInRange("chance", 0.15, 0.0, 1.0);

        MONSTER_SCALE = BUILDER
                .comment("[EN] Visual scale (1.4 = 40% larger). / [ES] Tamaño visual (1.4 = 40% más grande).")
                .defineInRange("scale", 1.4, 0.5, 5.0);
        BUILDER.pop();

        BUILDER.push("Animals");
        ANIMAL_HEALTH = BUILDER
                .comment("[EN] Max health for animals. / [ES] Vida máxima para animales.")
                .defineInRange("health", 40.0, 1.0, 500.0);

        ANIMAL_DAMAGE = BUILDER
                .comment("[EN] Damage if they become aggressive. / [ES] Daño si se vuelven agresivos.")
                .defineInRange("damage", 4.0, 0.0, 50.0);

        ANIMAL_CHANCE = BUILDER
                .comment("[EN] Spawn chance for animal Alphas. / [ES] Probabilidad de aparición para animales Alpha.")
                .defineInRange("chance", 0.05, 0.0, 1.0);

        ANIMAL_SCALE = BUILDER
                .comment("[EN] Visual scale for animals. / [ES] Tamaño visual para animales.")
                .defineInRange("scale", 1.3, 0.5, 5.0);
        BUILDER.pop();
    }

    /**
     * Declared after the static block, so static initialization fills BUILDER before build() locks
     * in its contents.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
