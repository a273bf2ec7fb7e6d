// Stand-in for Minecraft's TntBlock.
package net.minecraft;

public class class_2530 extends class_2248 {
    public class_2530(float hardness) { super(hardness); }
}
