// Stand-in for Minecraft's EntityAttributeInstance: a base value plus ADD_VALUE modifiers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1324 {
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new HashMap<>();

    public class_1324(double base) { this.base = base; }

    public boolean method_6196(class_2960 id) { return modifiers.containsKey(id); }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    /**
     * Only sums modifiers; Minecraft also multiplies and clamps.
     */
    public double method_6194() { return base + modifiers.values().stream().mapToDouble(class_1322::value).sum(); }
}
