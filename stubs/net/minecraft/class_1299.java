// Stand-in for Minecraft's EntityType and its Builder.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, 0.6f, 1.8f);
    public static final class_1299<class_1541> field_6063 = new class_1299<>(null, 0.98f, 0.98f);
    public static final class_1299<class_1542> field_6052 = new class_1299<>(null, 0.25f, 0.25f);
    private final class_4049<T> factory;
    final float width, height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width, height;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group argument is ignored.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory); }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored; only the factory and size are kept.
         */
        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, width, height); }
    }
}
