// Stand-in for Minecraft's TrackedDataHandlerRegistry: each handler is the type of its values.
package net.minecraft;

public final class class_2943 {
    public static final Class<class_2680> field_13312 = class_2680.class;
    public static final Class<Boolean> field_13323 = Boolean.class;
}
