// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * No tags are given here; the game fills block tags such as the mineable ones from data.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(0));
    public static final class_2248 field_10340 = register("stone", new class_2248(1.5f));
    public static final class_2248 field_9987 = register("bedrock", new class_2248(-1));
    public static final class_2248 field_10566 = register("dirt", new class_2248(0.5f));
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(2));
    public static final class_2248 field_10540 = register("obsidian", new class_2248(50));
    public static final class_2248 field_10375 = register("tnt", new class_2530(0));
    public static final class_2248 field_10382 = register("water", new class_2404(100));
    public static final class_2248 field_10327 = register("beacon", new class_2248(3));
    public static final class_2248 field_10260 = register("spawner", new class_2248(5));

    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(path), block);
    }
}
