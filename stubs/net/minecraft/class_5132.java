// Stand-in for Minecraft's DefaultAttributeContainer, with the defaults registered for each type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
    final Map<class_6880<class_1320>, Double> baseValues;

    private class_5132(Map<class_6880<class_1320>, Double> baseValues) { this.baseValues = baseValues; }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> baseValues = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        /**
         * The builder still accepts attributes after this copy, unlike the game's, which then
         * throws.
         */
        public class_5132 method_26866() { return new class_5132(new HashMap<>(baseValues)); }
    }
}
