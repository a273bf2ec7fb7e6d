// Stand-in for Minecraft's ServerPlayerEntity, with the boss bars the player sees.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3222 extends class_1657 {
    public final Set<class_1259> bossBars = new HashSet<>();

    public class_3222(class_1937 world) { super(world); }
}
