// Stand-in for Minecraft's DataTracker and its Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

    /**
     * One counter for all classes here; the game numbers ids per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, Class<T> type) { return new class_2940<>(nextId++, type); }

    public <T> T method_12789(class_2940<T> key) { return key.type().cast(values.get(key)); }

    public <T> void method_12778(class_2940<T> key, T value) { values.put(key, value); }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            values.put(key, value);
            return this;
        }

        public class_2945 method_56914() { return new class_2945(values); }
    }
}
