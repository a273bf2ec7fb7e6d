// Stand-in for Minecraft's DynamicRegistryManager: the blocks, and enchantments holding efficiency.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    private final class_2378<class_1887> enchantments = new class_2378<>();
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_41254, class_7923.field_41175, class_7924.field_41265, enchantments);

    public class_5455() {
        class_2378.method_10230(enchantments, class_1893.field_9131.value(), new class_1887());
    }

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_46762(class_5321<class_2378<T>> key) { return (class_2378<T>) registries.get(key); }
}
