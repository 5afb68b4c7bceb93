// Stand-in for Minecraft 1.21.1: Text (class_2561), with MutableText (class_5250) folded in.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    private final String text;
    private class_124 colour;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_27692(class_124 formatting) {
        colour = formatting;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder sb = new StringBuilder(text);
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    /** The text with each part's colour shown as a word in braces. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(colour == null ? "" : "{" + colour.word + "}").append(text);
        siblings.forEach(sb::append);
        return sb.toString();
    }
}
