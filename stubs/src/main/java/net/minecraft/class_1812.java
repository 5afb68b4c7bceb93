// Stand-in for Minecraft 1.21.1: PotionItem (class_1812).
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(String name) {
        super(name, null);
    }

    /**
     * Does nothing and returns the stack; vanilla applies the potion's effects and returns a glass
     * bottle.
     */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }
}
