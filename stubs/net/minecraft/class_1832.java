// Stand-in for Minecraft's ToolMaterial.
package net.minecraft;

public interface class_1832 {
    class_6862<class_2248> method_58419();
}
