// Stand-in for Minecraft 1.21.1: RegistryEntry (class_6880), an entry by its id, with tags that can be set.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6880<T> {
    private final String id;
    public final Set<String> tags = new HashSet<>();

    public class_6880(String id) {
        this.id = id;
    }

    public boolean method_40220(class_6862<T> tag) {
        return tags.contains(tag.id());
    }

    @Override
    public String toString() {
        return id;
    }
}
