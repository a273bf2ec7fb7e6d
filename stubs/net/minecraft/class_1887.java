// Stand-in for Minecraft's Enchantment; its effects are not modelled.
package net.minecraft;

public final class class_1887 {
}
