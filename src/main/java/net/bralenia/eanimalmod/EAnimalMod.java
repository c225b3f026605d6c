/*
 * Fabric calls onInitialize once; it registers the items, then installs the loot-table changes.
 */
package net.bralenia.eanimalmod;

import net.bralenia.eanimalmod.item.ModItems;
import net.bralenia.eanimalmod.util.ModLootTablesModifiers;
import net.fabricmc.api.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EAnimalMod implements ModInitializer {
    public static final String MOD_ID = "eanimalmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // This call only logs, and the items are registered as ModItems loads for it.
        ModItems.registerModItems();
        ModLootTablesModifiers.modifyLootTables();
    }
}
