// Stand-in for Minecraft's EntityData, a marker.
package net.minecraft;

public interface class_1315 {
}
