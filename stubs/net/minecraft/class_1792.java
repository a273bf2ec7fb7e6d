// Stand-in for Minecraft's Item: only its identity is used.
package net.minecraft;

public class class_1792 {
}
