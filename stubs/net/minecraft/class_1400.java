// Stand-in for Minecraft's ActiveTargetGoal; goals here hold their arguments and do not run.
package net.minecraft;

public record class_1400<T extends class_1309>(class_1588 mob, Class<T> targetClass, boolean checkVisibility) {
}
