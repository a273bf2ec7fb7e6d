// Stand-in for Minecraft's GameEvent.
package net.minecraft;

public record class_5712(int range) {
    public static final class_6880<class_5712> field_28727 = new class_6880<>(new class_5712(16));
}
