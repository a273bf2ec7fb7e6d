// Stand-in for Minecraft's World: blocks (air where unset), entities, sounds and game events.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5455 registries = new class_5455();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<List<Object>> sounds = new ArrayList<>();
    public final List<class_6880<class_5712>> events = new ArrayList<>();

    protected class_1937(boolean isClient) { field_9236 = isClient; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Always true here; the game returns false when the state is unchanged or the position is
     * outside the world.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public class_3610 method_8316(class_2338 pos) { return new class_3610(!(method_8320(pos).method_26204() instanceof class_2404)); }

    /**
     * Unlike the game, air is not refused, drops skip loot tables, and a fluid is not left behind.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (drop) {
            method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, new class_1799(state.method_26204().method_8389())));
        }
        return !state.method_26215() && method_8501(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(List.of(sound, category));
    }

    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) { events.add(event); }

    public int method_22339(class_2338 pos) {
        // No light engine: open air is fully lit, the inside of a block is dark.
        return method_8320(pos).method_26215() ? 15 : 0;
    }

    public class_5455 method_30349() { return registries; }

    public <T> class_2378<T> method_45448(class_5321<class_2378<T>> key) { return registries.method_46762(key); }
}
