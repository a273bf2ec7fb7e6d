// Stand-in for Minecraft's MeleeAttackGoal; goals here hold their arguments and do not run.
package net.minecraft;

public record class_1366(class_1588 mob, double speed, boolean pauseWhenMobIdle) {
}
