/*
 * Starts StandInGame once, which reads fabric.mod.json and runs each main entrypoint, so the
 * registry and the MODIFY listeners are filled before any test runs. One test checks that every
 * public field of ModItems is registered under its lowercased name. The other fires MODIFY for
 * each row of DROPS on a builder that already holds one pool, then compares the pools appended
 * after it, as text, with the row.
 */
package net.bralenia.eanimalmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import net.bralenia.eanimalmod.item.ModItems;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInGame;

class EAnimalModTest {
    /** Table id, then each pool the mod appends, as the start prints it. */
    private static final String[][] DROPS = {
            {"minecraft:entities/horse", "rolls 1.0, chance 1.0, eanimalmod:raw_equine_meat, count 1.0-3.0"},
            {"minecraft:entities/donkey", "rolls 1.0, chance 1.0, eanimalmod:raw_equine_meat, count 1.0-3.0"},
            {"minecraft:entities/mule", "rolls 1.0, chance 1.0, eanimalmod:raw_equine_meat, count 1.0-3.0"},
            {"minecraft:entities/llama", "rolls 1.0, chance 1.0, eanimalmod:raw_camel_meat, count 1.0-3.0"},
            {"minecraft:entities/camel", "rolls 1.0, chance 1.0, eanimalmod:raw_camel_meat, count 1.0-3.0", "rolls 1.0, chance 0.5, minecraft:leather, count 1.0-2.0"},
            {"minecraft:entities/polar_bear", "rolls 1.0, chance 0.6, eanimalmod:polar_bear_hide, count 1.0-2.0", "rolls 1.0, chance 1.0, eanimalmod:raw_bear_meat, count 1.0-3.0"},
            {"minecraft:entities/panda", "rolls 1.0, chance 0.6, eanimalmod:panda_hide, count 1.0-2.0", "rolls 1.0, chance 1.0, eanimalmod:raw_bear_meat, count 1.0-3.0"},
            {"minecraft:entities/bee", "rolls 1.0, chance 0.9, eanimalmod:bee_wing, count 1.0-2.0"},
            {"minecraft:entities/strider", "rolls 1.0, chance 1.0, eanimalmod:raw_strider_meat, count 1.0-3.0", "rolls 1.0, chance 0.6, eanimalmod:strider_skin, count 1.0-2.0"},
            {"minecraft:entities/cat", "rolls 1.0, chance 1.0, eanimalmod:raw_cat_meat, count 1.0-3.0"},
            {"minecraft:entities/ocelot", "rolls 1.0, chance 1.0, eanimalmod:raw_cat_meat, count 1.0-3.0"},
            {"minecraft:entities/sniffer", "rolls 1.0, chance 1.0, eanimalmod:raw_sniffer_meat, count 1.0-3.0", "rolls 1.0, chance 0.6, eanimalmod:sniffer_leaves, count 1.0-2.0"},
            {"minecraft:entities/parrot", "rolls 1.0, chance 1.0, eanimalmod:parrot, count 1.0-1.0"},
            {"minecraft:entities/turtle", "rolls 1.0, chance 1.0, eanimalmod:raw_turtle_meat, count 1.0-3.0"},
            {"minecraft:entities/axolotl", "rolls 1.0, chance 0.9, eanimalmod:axolotl_tail, count 1.0-1.0"},
            {"minecraft:entities/squid", "rolls 1.0, chance 1.0, eanimalmod:squid_tentacle, count 1.0-3.0"},
            {"minecraft:entities/frog", "rolls 1.0, chance 1.0, eanimalmod:frog_leg, count 1.0-2.0"},
            {"minecraft:entities/fox", "rolls 1.0, chance 0.7, eanimalmod:fox_fur, count 1.0-1.0"},
            {"minecraft:entities/wolf", "rolls 1.0, chance 1.0, eanimalmod:raw_wolf_meat, count 1.0-3.0"},
            {"minecraft:entities/goat", "rolls 1.0, chance 1.0, minecraft:mutton, count 1.0-3.0"},
            {"minecraft:entities/glow_squid", "rolls 1.0, chance 1.0, eanimalmod:squid_tentacle, count 1.0-3.0"},
            {"minecraft:entities/trader_llama", "rolls 1.0, chance 1.0, eanimalmod:raw_camel_meat, count 1.0-3.0"},
            {"minecraft:entities/bat", "rolls 1.0, chance 0.9, eanimalmod:bat_wing, count 1.0-1.0"},
            {"minecraft:entities/zombie"},
            {"eanimalmod:entities/horse"},
    };

    /**
     * Runs once for the class. The empty arguments make StandInGame load and print no tables.
     */
    @BeforeAll
    static void startMod() throws Exception {
        StandInGame.main(new String[0]);
    }

    @Test
    void startRegistersEachItemUnderItsName() throws Exception {
        Field[] items = ModItems.class.getFields();
        // getFields sees only public fields, which here are exactly the nineteen items, so adding
        // an item means raising this count.
        assertEquals(19, items.length);
        for (Field item : items) {
            // Locale.ROOT keeps the lowercasing independent of the default locale; under a Turkish
            // locale "I" would not become "i".
            class_2960 id = new class_2960(EAnimalMod.MOD_ID, item.getName().toLowerCase(Locale.ROOT));
            // item.get(null) reads the static field. assertSame demands the identical registered
            // object, not just an equal one, and the message names the failing id.
            assertSame(item.get(null), class_7923.field_41178.get(id), id.toString());
        }
    }

    @Test
    void modifyAppendsTheFilesPoolsToTheTablesItNames() {
        for (String[] drops : DROPS) {
            String[] id = drops[0].split(":");
            // This empty pool plays the table's own drops, so the test can see that the mod
            // appends after it rather than replacing or reordering pools.
            class_55 existing = class_55.method_347().method_355();
            class_52.class_53 tableBuilder = new class_52.class_53().pool(existing);

            // Every argument except the id and the builder is null, so a listener that read them
            // would fail here.
            LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960(id[0], id[1]), tableBuilder, null);

            List<class_55> pools = tableBuilder.build().pools();
            // Index 0 must still be that same pool, and everything after it counts as what the mod
            // added.
            assertSame(existing, pools.get(0), drops[0]);
            // Each added pool becomes text through describe. Camel must yield its meat pool and
            // then a leather pool with chance 0.5 and count 1.0-2.0, in that order.
            List<String> appended = pools.subList(1, pools.size()).stream()
                    .map(StandInGame::describe)
                    .toList();
            assertEquals(Arrays.asList(drops).subList(1, drops.length), appended, drops[0]);
        }
    }
}
