// Stand-in for Minecraft's Entity: position, age, velocity, box, data tracker, removal, NBT, drops.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    public int field_6012;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.method_56914();
    }

    // A plain entity tracks, saves and reads no data of its own, and shows players nothing.
    protected void method_5693(class_2945.class_9222 builder) { }

    protected void method_5652(class_2487 nbt) { }

    protected void method_5749(class_2487 nbt) { }

    public void method_5837(class_3222 player) { }

    public void method_5742(class_3222 player) { }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Yaw and pitch are ignored, whereas Minecraft also sets the rotation.
     */
    public void method_5725(class_2338 pos, float yaw, float pitch) { method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5); }

    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public class_2561 method_5476() {
        class_2960 id = class_7923.field_41177.method_10221(type);
        return class_2561.method_43471("entity." + id.namespace() + "." + id.path());
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    /**
     * Only ages the entity; Minecraft's tick also runs the base entity update.
     */
    public void method_5773() { field_6012++; }

    public boolean method_5643(class_1282 source, float amount) {
        // Only living entities take damage.
        return false;
    }

    public void method_31472() { world.entities.remove(this); }

    public class_1542 method_5706(class_1792 item) {
        class_1542 drop = new class_1542(world, x, y, z, new class_1799(item));
        world.method_8649(drop);
        return drop;
    }

    /**
     * Writes only the subclass's custom data; Minecraft also saves position, motion, UUID and
     * more.
     */
    public void method_5647(class_2487 nbt) { method_5652(nbt); }

    public void method_5651(class_2487 nbt) { method_5749(nbt); }
}
