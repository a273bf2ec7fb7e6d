// Stand-in for Minecraft's I18n: translations from the client's loaded language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1074 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static String method_4662(String key, Object... args) { return String.format(LANGUAGE.getOrDefault(key, key), args); }
}
