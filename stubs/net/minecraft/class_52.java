package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's loot table: its pools, in the order they were added.
 */
public record class_52(List<class_55> pools) {
    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        /** Fabric API adds this to the game's table builder. */
        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 build() {
            return new class_52(List.copyOf(pools));
        }
    }
}
