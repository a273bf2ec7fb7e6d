// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.ArrayList;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String text) { return new class_5250(text, null, new ArrayList<>()); }

    static class_5250 method_43471(String key) { return new class_5250(null, key, new ArrayList<>()); }

    static class_2561 method_30163(String text) { return method_43470(text); }
}
