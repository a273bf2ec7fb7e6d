// Stand-in for Minecraft's PlayerEntity, with the player type's default attributes.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    static {
        class_5132.DEFAULTS.put(class_1299.field_6097, new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26866());
    }

    protected class_1657(class_1937 world) { super(class_1299.field_6097, world); }
}
