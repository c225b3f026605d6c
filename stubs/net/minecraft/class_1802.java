package net.minecraft;

/**
 * Stand-in for the game's vanilla items; only the two that the mod drops.
 */
public class class_1802 {
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_8748 = register("mutton");

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name),
                new class_1792(new class_1792.class_1793()));
    }
}
