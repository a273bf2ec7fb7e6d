// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15079 = new class_3414(class_2960.method_60656("entity.tnt.primed"));
}
