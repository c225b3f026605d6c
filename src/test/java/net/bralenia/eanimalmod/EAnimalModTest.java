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
    /** Table id, then each pool the mod appends: rolls, chance, item, count bounds. */
    private static final String[][] DROPS = {
            {"minecraft:entities/horse", "1.0 1.0 eanimalmod:raw_equine_meat 1.0-3.0"},
            {"minecraft:entities/donkey", "1.0 1.0 eanimalmod:raw_equine_meat 1.0-3.0"},
            {"minecraft:entities/mule", "1.0 1.0 eanimalmod:raw_equine_meat 1.0-3.0"},
            {"minecraft:entities/llama", "1.0 1.0 eanimalmod:raw_camel_meat 1.0-3.0"},
            {"minecraft:entities/camel", "1.0 1.0 eanimalmod:raw_camel_meat 1.0-3.0", "1.0 0.5 minecraft:leather 1.0-2.0"},
            {"minecraft:entities/polar_bear", "1.0 0.6 eanimalmod:polar_bear_hide 1.0-2.0", "1.0 1.0 eanimalmod:raw_bear_meat 1.0-3.0"},
            {"minecraft:entities/panda", "1.0 0.6 eanimalmod:panda_hide 1.0-2.0", "1.0 1.0 eanimalmod:raw_bear_meat 1.0-3.0"},
            {"minecraft:entities/bee", "1.0 0.9 eanimalmod:bee_wing 1.0-2.0"},
            {"minecraft:entities/strider", "1.0 1.0 eanimalmod:raw_strider_meat 1.0-3.0", "1.0 0.6 eanimalmod:strider_skin 1.0-2.0"},
            {"minecraft:entities/cat", "1.0 1.0 eanimalmod:raw_cat_meat 1.0-3.0"},
            {"minecraft:entities/ocelot", "1.0 1.0 eanimalmod:raw_cat_meat 1.0-3.0"},
            {"minecraft:entities/sniffer", "1.0 1.0 eanimalmod:raw_sniffer_meat 1.0-3.0", "1.0 0.6 eanimalmod:sniffer_leaves 1.0-2.0"},
            {"minecraft:entities/parrot", "1.0 1.0 eanimalmod:parrot 1.0-1.0"},
            {"minecraft:entities/turtle", "1.0 1.0 eanimalmod:raw_turtle_meat 1.0-3.0"},
            {"minecraft:entities/axolotl", "1.0 0.9 eanimalmod:axolotl_tail 1.0-1.0"},
            {"minecraft:entities/squid", "1.0 1.0 eanimalmod:squid_tentacle 1.0-3.0"},
            {"minecraft:entities/frog", "1.0 1.0 eanimalmod:frog_leg 1.0-2.0"},
            {"minecraft:entities/fox", "1.0 0.7 eanimalmod:fox_fur 1.0-1.0"},
            {"minecraft:entities/wolf", "1.0 1.0 eanimalmod:raw_wolf_meat 1.0-3.0"},
            {"minecraft:entities/goat", "1.0 1.0 minecraft:mutton 1.0-3.0"},
            {"minecraft:entities/glow_squid", "1.0 1.0 eanimalmod:squid_tentacle 1.0-3.0"},
            {"minecraft:entities/trader_llama", "1.0 1.0 eanimalmod:raw_camel_meat 1.0-3.0"},
            {"minecraft:entities/bat", "1.0 0.9 eanimalmod:bat_wing 1.0-1.0"},
            {"minecraft:entities/zombie"},
            {"eanimalmod:entities/horse"},
    };

    @BeforeAll
    static void startMod() throws Exception {
        StandInGame.main(new String[0]);
    }

    @Test
    void startRegistersEachItemUnderItsName() throws Exception {
        Field[] items = ModItems.class.getFields();
        assertEquals(19, items.length);
        for (Field item : items) {
            class_2960 id = new class_2960(EAnimalMod.MOD_ID, item.getName().toLowerCase(Locale.ROOT));
            assertSame(item.get(null), class_7923.field_41178.get(id), id.toString());
        }
    }

    @Test
    void modifyAppendsTheFilesPoolsToTheTablesItNames() {
        for (String[] drops : DROPS) {
            String[] id = drops[0].split(":");
            class_55 existing = class_55.method_347().method_355();
            class_52.class_53 tableBuilder = new class_52.class_53().pool(existing);

            LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960(id[0], id[1]), tableBuilder, null);

            List<class_55> pools = tableBuilder.build().pools();
            assertSame(existing, pools.get(0), drops[0]);
            List<String> appended = pools.subList(1, pools.size()).stream()
                    .map(pool -> pool.rolls().value() + " " + pool.condition().chance() + " "
                            + class_7923.field_41178.getId(pool.entry().item()) + " "
                            + pool.function().count().min() + "-" + pool.function().count().max())
                    .toList();
            assertEquals(Arrays.asList(drops).subList(1, drops.length), appended, drops[0]);
        }
    }
}
