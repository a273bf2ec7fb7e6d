// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_33713 = new class_6862<>(class_2960.method_60656("mineable/axe"));
    public static final class_6862<class_2248> field_33714 = new class_6862<>(class_2960.method_60656("mineable/hoe"));
    public static final class_6862<class_2248> field_33715 = new class_6862<>(class_2960.method_60656("mineable/pickaxe"));
    public static final class_6862<class_2248> field_33716 = new class_6862<>(class_2960.method_60656("mineable/shovel"));
}
