/*
 * Adds extra drops to the loot tables of 23 vanilla animal entities by hooking Fabric's loot table
 * modify event. modifyLootTables registers one listener. For every loot table the game loads, that
 * listener compares the table's identifier with the static ids below. On each match it builds a
 * single-roll pool holding one item entry and appends it to that table's builder. The appended
 * pools sit beside the table's existing pools rather than replacing them, and the read-only ids
 * are the only state the class keeps.
 */
package net.bralenia.eanimalmod.util;

import net.bralenia.eanimalmod.item.ModItems;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

/**
 * Holds no instances and no mutable state; everything runs through the static registration in
 * modifyLootTables.
 */
public class ModLootTablesModifiers {
    /**
     * Each id pairs the minecraft namespace with an entities/<mob> path and is matched by equals.
     * A table under any other namespace or path is passed through unchanged, so these strings must
     * match the game's table ids exactly.
     */
    private static final class_2960 HORSE_ID = new class_2960("minecraft", "entities/horse");
    private static final class_2960 DONKEY_ID = new class_2960("minecraft", "entities/donkey");
    private static final class_2960 MULE_ID = new class_2960("minecraft", "entities/mule");
    private static final class_2960 LLAMA_ID = new class_2960("minecraft", "entities/llama");
    private static final class_2960 CAMEL_ID = new class_2960("minecraft", "entities/camel");
    private static final class_2960 POLAR_BEAR_ID = new class_2960("minecraft", "entities/polar_bear");
    private static final class_2960 PANDA_ID = new class_2960("minecraft", "entities/panda");
    private static final class_2960 BEE_ID = new class_2960("minecraft", "entities/bee");
    private static final class_2960 STRIDER_ID = new class_2960("minecraft", "entities/strider");
    private static final class_2960 CAT_ID = new class_2960("minecraft", "entities/cat");
    private static final class_2960 OCELOT_ID = new class_2960("minecraft", "entities/ocelot");
    private static final class_2960 SNIFFER_ID = new class_2960("minecraft", "entities/sniffer");
    private static final class_2960 PARROT_ID = new class_2960("minecraft", "entities/parrot");
    private static final class_2960 TURTLE_ID = new class_2960("minecraft", "entities/turtle");
    private static final class_2960 AXOLOTL_ID = new class_2960("minecraft", "entities/axolotl");
    private static final class_2960 SQUID_ID = new class_2960("minecraft", "entities/squid");
    private static final class_2960 FROG_ID = new class_2960("minecraft", "entities/frog");
    private static final class_2960 FOX_ID = new class_2960("minecraft", "entities/fox");
    private static final class_2960 WOLF_ID = new class_2960("minecraft", "entities/wolf");
    private static final class_2960 GOAT_ID = new class_2960("minecraft", "entities/goat");
    /**
     * Glow squid has its own table id, separate from SQUID_ID, so it needs its own constant and
     * block even though it drops the same item.
     */
    private static final class_2960 GLOW_SQUID_ID = new class_2960("minecraft", "entities/glow_squid");
    /**
     * Trader llama is likewise a separate table from LLAMA_ID and gets its own matching block
     * below.
     */
    private static final class_2960 TRADER_LLAMA_ID = new class_2960("minecraft", "entities/trader_llama");
    private static final class_2960 BAT_ID = new class_2960("minecraft", "entities/bat");


    /**
     * Only registers the listener and changes nothing by itself. Each call adds another listener,
     * so calling it twice would append every pool below twice to each matching table.
     */
    public static void modifyLootTables() {
        // Fabric calls this lambda once for each loot table as tables are loaded; id is that
        // table's identifier and tableBuilder the table under construction. The checks are
        // independent ifs rather than else-if, so one id can match several blocks and gain several
        // pools, as camel, polar bear, panda, strider and sniffer do.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (HORSE_ID.equals(id)) {
                // Every block builds its pool the same way: one roll from the constant 1.0F, a
                // random-chance condition from class_219.method_932, one item entry, and a count
                // set from the uniform range in class_5662.method_32462. Here the chance is 1, so
                // every horse kill rolls the pool, and the count is drawn from 1.0 to 3.0, giving
                // one to three meat.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_EQUINE_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                // method_355 finishes the pool, and tableBuilder.pool appends it after the pools
                // already in the table. The existing drops still roll, so a horse gives its usual
                // loot plus this meat.
                tableBuilder.pool(poolBuilder.method_355());
            }

            // Donkey uses the same equine meat pool as horse, but its table has a separate id and
            // so needs its own copy.
            if (DONKEY_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_EQUINE_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Mule repeats the horse and donkey pool for its own table id.
            if (MULE_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_EQUINE_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Llama, camel and trader llama all drop RAW_CAMEL_MEAT with chance 1 and a count of 1
            // to 3.
            if (LLAMA_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_CAMEL_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // First of two camel blocks: the meat pool, which always rolls.
            if (CAMEL_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_CAMEL_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // The camel id matches a second time and adds an independent pool. With chance 0.5f,
            // about half of camel kills also give one or two of a vanilla item from class_1802, so
            // a camel drops either meat alone or meat plus this item.
            if (CAMEL_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.5f))
                        .method_351(class_77.method_411(class_1802.field_8745))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Polar bear gets two pools. This one gives hide at chance 0.6f with a count of 1 to
            // 2, so roughly six kills in ten drop hide.
            if (POLAR_BEAR_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.6f))
                        .method_351(class_77.method_411(ModItems.POLAR_BEAR_HIDE))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Second polar bear pool: bear meat that always rolls, 1 to 3 per kill. The two pools
            // roll separately, so the hide chance never affects the meat.
            if (POLAR_BEAR_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_BEAR_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Panda mirrors polar bear. Its own hide comes at 0.6f with a count of 1 to 2.
            if (PANDA_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.6f))
                        .method_351(class_77.method_411(ModItems.PANDA_HIDE))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Panda shares RAW_BEAR_MEAT with polar bear, always dropped at 1 to 3.
            if (PANDA_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_BEAR_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // With chance 0.9f, about nine bee kills in ten drop one or two wings; the rest add
            // nothing beyond the table's own pools.
            if (BEE_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.9f))
                        .method_351(class_77.method_411(ModItems.BEE_WING))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Strider gets two pools; this one always gives 1 to 3 raw strider meat.
            if (STRIDER_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_STRIDER_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Second strider pool: skin at chance 0.6f, one or two at a time, rolled independently
            // of the meat.
            if (STRIDER_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.6f))
                        .method_351(class_77.method_411(ModItems.STRIDER_SKIN))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Cat and ocelot share RAW_CAT_MEAT, each always dropping 1 to 3.
            if (CAT_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_CAT_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Ocelot's table id is separate from CAT_ID, so the cat pool is repeated here.
            if (OCELOT_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_CAT_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Sniffer gets two pools; this one always gives 1 to 3 meat.
            if (SNIFFER_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_SNIFFER_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Second sniffer pool: SNIFFER_LEAVES at chance 0.6f with a count of 1 to 2.
            if (SNIFFER_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.6f))
                        .method_351(class_77.method_411(ModItems.SNIFFER_LEAVES))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // A count range of 1.0 to 1.0 pins the count to exactly one. With chance 1, every
            // parrot kill adds exactly one ModItems.PARROT.
            if (PARROT_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.PARROT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 1.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Turtle always drops 1 to 3 raw turtle meat, added on top of the table's own pools.
            if (TURTLE_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_TURTLE_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Axolotl tail at chance 0.9f with the count pinned to one, so about nine kills in ten
            // give a single tail.
            if (AXOLOTL_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.9f))
                        .method_351(class_77.method_411(ModItems.AXOLOTL_TAIL))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 1.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Squid and glow squid both use SQUID_TENTACLE, always dropping 1 to 3.
            if (SQUID_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.SQUID_TENTACLE))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Frog leg always drops, with a count of 1 to 2.
            if (FROG_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.FROG_LEG))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Fox fur at chance 0.7f and exactly one per success, so roughly seven fox kills in
            // ten yield one fur.
            if (FOX_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.7f))
                        .method_351(class_77.method_411(ModItems.FOX_FUR))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 1.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Wolf always drops 1 to 3 raw wolf meat.
            if (WOLF_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_WOLF_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Goat gets a vanilla item from class_1802 rather than a ModItems entry, always
            // dropping 1 to 3.
            if (GOAT_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(class_1802.field_8748))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Trader llama repeats the llama's camel meat pool for its own table id.
            if (TRADER_LLAMA_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.RAW_CAMEL_MEAT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Glow squid repeats the squid tentacle pool for its own table id.
            if (GLOW_SQUID_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(1))
                        .method_351(class_77.method_411(ModItems.SQUID_TENTACLE))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Last block: bat wing at chance 0.9f, exactly one per success. Adding a drop for
            // another mob takes a new id constant plus a matching block inside this listener.
            if (BAT_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(class_219.method_932(0.9f))
                        .method_351(class_77.method_411(ModItems.BAT_WING))
                        .apply(class_141.method_621(class_5662.method_32462(1.0F, 1.0F)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
        });
    }
}
