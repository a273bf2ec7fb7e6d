// Stand-in for Minecraft's RevengeGoal; goals here hold their arguments and do not run.
package net.minecraft;

public record class_1399(class_1588 mob, Class<?>... noRevengeTypes) {
}
