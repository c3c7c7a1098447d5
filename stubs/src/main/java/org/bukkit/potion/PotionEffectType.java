// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit.potion;

public abstract class PotionEffectType {
    /**
     * This stub has only these seventeen types; Bukkit defines more, such as HEAL, HUNGER and
     * WATER_BREATHING.
     */
    public static final PotionEffectType ABSORPTION = new PotionEffectType("ABSORPTION") {};
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") {};
    public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION") {};
    public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE") {};
    public static final PotionEffectType HARM = new PotionEffectType("HARM") {};
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE") {};
    public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY") {};
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP") {};
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION") {};
    public static final PotionEffectType POISON = new PotionEffectType("POISON") {};
    public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION") {};
    public static final PotionEffectType SATURATION = new PotionEffectType("SATURATION") {};
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") {};
    public static final PotionEffectType SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING") {};
    public static final PotionEffectType SPEED = new PotionEffectType("SPEED") {};
    public static final PotionEffectType WEAKNESS = new PotionEffectType("WEAKNESS") {};
    public static final PotionEffectType WITHER = new PotionEffectType("WITHER") {};

    private final String name;

    /**
     * Built from a name alone, whereas Bukkit's constructor takes a numeric id.
     */
    protected PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
