// Stand-in for Minecraft's Block: one state, its tags and its translation key.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this);
    public final Set<class_6862<class_2248>> tags = new HashSet<>();

    public class_2248(float hardness) { super(hardness); }

    public class_2680 method_9564() { return defaultState; }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.path();
    }
}
