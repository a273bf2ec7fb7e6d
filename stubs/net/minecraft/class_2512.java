// Stand-in for Minecraft's NbtHelper: a block state saved by its block's id.
package net.minecraft;

public final class class_2512 {
    public static class_2680 method_10681(class_2378<class_2248> blocks, class_2487 nbt) {
        class_2248 block = blocks.method_10223((class_2960) nbt.get("Name"));
        return (block == null ? class_2246.field_10124 : block).method_9564();
    }

    public static class_2487 method_10686(class_2680 state) {
        class_2487 nbt = new class_2487();
        nbt.put("Name", class_7923.field_41175.method_10221(state.method_26204()));
        return nbt;
    }
}
