package net.minecraft;

/**
 * Stand-in for the game's item. Its settings hold nothing here.
 */
public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    public static class class_1793 {
    }
}
