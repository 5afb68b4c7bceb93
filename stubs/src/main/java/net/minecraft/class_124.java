// Stand-in for Minecraft 1.21.1: Formatting (class_124), the colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1065("gold"), field_1054("yellow"), field_1061("red"), field_1060("green"), field_1075("aqua");

    public final String word;

    class_124(String word) {
        this.word = word;
    }
}
