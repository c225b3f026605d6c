package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_7923;

/**
 * Stand-in for Fabric Loader and the game's loading of loot tables. It starts each main
 * entrypoint that fabric.mod.json names, then loads each table given as an argument, such as
 * minecraft:entities/camel, and prints its pools.
 */
public class StandInGame {
    public static void main(String[] args) throws Exception {
        try (Reader reader = new InputStreamReader(StandInGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Entries must be plain class names, though Fabric Loader also accepts entry objects.
            for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }

        for (String arg : args) {
            String[] parts = arg.split(":", 2);
            class_2960 id = new class_2960(parts[0], parts[1]);
            // Tables start empty, with nulls for other arguments, whereas the game first fills
            // them from data.
            class_52.class_53 tableBuilder = new class_52.class_53();
            LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, tableBuilder, null);
            class_52 table = tableBuilder.build();

            System.out.println(id);
            if (table.pools().isEmpty()) {
                System.out.println("  no pools");
            }
            for (class_55 pool : table.pools()) {
                System.out.println("  " + describe(pool));
            }
        }
    }

    public static String describe(class_55 pool) {
        return "rolls " + pool.rolls().value() + ", chance " + pool.condition().chance()
                + ", " + class_7923.field_41178.getId(pool.entry().item())
                + ", count " + pool.function().count().min() + "-" + pool.function().count().max();
    }
}
