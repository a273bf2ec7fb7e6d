// Stand-in for Minecraft's HostileEntity, with what it inherits from MobEntity.
package net.minecraft;

public abstract class class_1588 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private class_1309 target;
    private boolean persistent;

    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) {
            method_5959();
        }
    }

    /**
     * Only these two; the game's version adds follow range and the other living attributes.
     */
    public static class_5132.class_5133 method_26918() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23721, 2);
    }

    protected void method_5959() {
        // A plain mob has no goals; the game's mobs add theirs here.
    }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public void method_5971() { persistent = true; }

    public boolean method_5947() { return persistent; }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) { return entityData; }

    /**
     * The game also adds enchantment and knockback effects here.
     */
    public boolean method_6121(class_1297 target) {
        boolean damaged = target.method_5643(new class_1282(this), (float) method_5996(class_5134.field_23721).method_6194());
        if (damaged) {
            method_6114(target);
        }
        return damaged;
    }
}
