// Stand-in for Minecraft's BlockState: a block's state, which has no properties here.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
    public boolean method_27852(class_2248 block) { return method_26204 == block; }

    public boolean method_26215() { return method_26204 == class_2246.field_10124; }

    public boolean method_26164(class_6862<class_2248> tag) { return method_26204.tags.contains(tag); }

    public class_2464 method_26217() { return method_26204.method_9604(this); }

    public class_2498 method_26231() { return new class_2498(class_7923.field_41175.method_10221(method_26204).path()); }

    /**
     * Record hash here; the game derives the seed from its own position hash.
     */
    public long method_26190(class_2338 pos) { return pos.hashCode(); }

    public void method_26179(class_1937 world, class_2338 pos, class_1657 player) {
        method_26204.method_9606(this, world, pos, player);
    }
}
