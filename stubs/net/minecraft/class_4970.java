// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

import net.fabricmc.loader.Knot;

public abstract class class_4970 {
    private final float hardness;
    private final class_1792 item = new class_1792();

    protected class_4970(float hardness) { this.hardness = hardness; }

    public float method_36555() { return hardness; }

    public class_1792 method_8389() { return item; }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    protected void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        // Empty in the game; the mixin handlers bound by the loader run at its head.
        Knot.head(class_4970.class, "method_9606", state, world, pos, player);
    }
}
