// Stand-in for Minecraft's MutableText; with no language loaded a key reads as itself, as in the game.
package net.minecraft;

import java.util.List;

public record class_5250(String literal, String key, List<class_2561> siblings) implements class_2561 {
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(literal != null ? literal : key);
        siblings.forEach(text -> string.append(text.getString()));
        return string.toString();
    }
}
