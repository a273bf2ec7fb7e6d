// Stand-in for Minecraft's FluidBlock.
package net.minecraft;

public class class_2404 extends class_2248 {
    public class_2404(float hardness) { super(hardness); }

    @Override
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11455; }
}
