// Stand-in for Minecraft's SpawnReason; only its type is used.
package net.minecraft;

public enum class_3730 { }
