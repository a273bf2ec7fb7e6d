// Stand-in for Minecraft's BlockSoundGroup: a block's sounds, named after the block.
package net.minecraft;

public record class_2498(String name) {
    public class_3414 method_10595() { return new class_3414(class_2960.method_60656("block." + name + ".break")); }

    public class_3414 method_10596() { return new class_3414(class_2960.method_60656("block." + name + ".hit")); }
}
