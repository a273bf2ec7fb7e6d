// Stand-in for Minecraft's Registry: values under ids, in the order they were registered.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    /**
     * A repeated id replaces the value here; the game's registry throws on a duplicate key.
     */
    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
        registry.values.put(id, value);
        return value;
    }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> entry : values.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public T method_10223(class_2960 id) { return values.get(id); }

    public class_6880<T> method_46747(class_5321<T> key) {
        if (!values.containsKey(key.value())) {
            throw new IllegalStateException("Missing key " + key);
        }
        return new class_6880<>(values.get(key.value()));
    }

    @Override
    public Iterator<T> iterator() { return values.values().iterator(); }
}
