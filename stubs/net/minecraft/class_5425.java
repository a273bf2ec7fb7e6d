// Stand-in for Minecraft's ServerWorldAccess.
package net.minecraft;

public interface class_5425 {
    boolean method_8649(class_1297 entity);

    default void method_30771(class_1297 entity) { method_8649(entity); }
}
