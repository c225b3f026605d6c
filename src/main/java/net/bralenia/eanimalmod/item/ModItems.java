/*
 * Holds the mod's items as public static fields, each set through registerItem in declaration
 * order while the class initializes, so the first use of the class fills the registry
 * class_7923.field_41178. Each id is the mod id plus a lowercase name, such as
 * eanimalmod:bee_wing. Each field keeps what the registration call returns, and the test requires
 * that to be the very object found in the registry. registerModItems exists to make the entrypoint
 * load this class, and it does nothing else except log.
 */
package net.bralenia.eanimalmod.item;

import net.bralenia.eanimalmod.EAnimalMod;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's items. Each one is registered as this class loads, under the mod's namespace.
 */
public class ModItems {
    /**
     * Every item uses default settings. The name string must equal the field name lowercased,
     * because the test rebuilds each id from the field name; RAW_EQUINE_MEAT must be
     * "raw_equine_meat".
     */
    public static final class_1792 RAW_EQUINE_MEAT = registerItem("raw_equine_meat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_CAMEL_MEAT = registerItem("raw_camel_meat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 POLAR_BEAR_HIDE = registerItem("polar_bear_hide", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_BEAR_MEAT = registerItem("raw_bear_meat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 PANDA_HIDE = registerItem("panda_hide", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BEE_WING = registerItem("bee_wing", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_STRIDER_MEAT = registerItem("raw_strider_meat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 STRIDER_SKIN = registerItem("strider_skin", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_CAT_MEAT = registerItem("raw_cat_meat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_SNIFFER_MEAT = registerItem("raw_sniffer_meat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SNIFFER_LEAVES = registerItem("sniffer_leaves", new class_1792(new class_1792.class_1793()));
    public static final class_1792 PARROT = registerItem("parrot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_TURTLE_MEAT = registerItem("raw_turtle_meat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AXOLOTL_TAIL = registerItem("axolotl_tail", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SQUID_TENTACLE = registerItem("squid_tentacle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 FROG_LEG = registerItem("frog_leg", new class_1792(new class_1792.class_1793()));
    public static final class_1792 FOX_FUR = registerItem("fox_fur", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_WOLF_MEAT = registerItem("raw_wolf_meat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BAT_WING = registerItem("bat_wing", new class_1792(new class_1792.class_1793()));

    /**
     * Builds the id from MOD_ID and name and hands both, with the item, to the registration call.
     * Its result becomes the field value, so no second instance is created.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(EAnimalMod.MOD_ID, name), item);
    }

    /**
     * Calling this static method forces the JVM to initialize the class, which runs all nineteen
     * field registrations above. It must run before any code looks up or drops these items.
     */
    public static void registerModItems() {
        EAnimalMod.LOGGER.info("Registering mod items for " + EAnimalMod.MOD_ID);
    }
}
