// Stand-in for Minecraft 1.21.1: KeyBinding (class_304); press() is one key press.
package net.minecraft;

public class class_304 {
    public final String name;
    private int timesPressed;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        // Type, code and category are dropped here; Minecraft's key binding keeps them.
        this.name = name;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
