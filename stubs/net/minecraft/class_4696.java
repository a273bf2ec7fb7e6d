// Stand-in for Minecraft's RenderLayers: no block is mapped to another layer, so all are solid.
package net.minecraft;

public final class class_4696 {
    public static Object method_29359(class_2680 state) { return "solid"; }
}
