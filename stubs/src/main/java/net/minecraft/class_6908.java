// Stand-in for Minecraft 1.21.1: BiomeTags (class_6908), the tags the mod reads.
package net.minecraft;

/**
 * These ids lack vanilla's minecraft namespace, and membership is only what is set on the entry's
 * tags.
 */
public class class_6908 {
    public static final class_6862<class_1959> field_41754 = new class_6862<>("spawns_gold_rabbits");
    public static final class_6862<class_1959> field_36513 = new class_6862<>("is_badlands");
    public static final class_6862<class_1959> field_36518 = new class_6862<>("is_nether");
    public static final class_6862<class_1959> field_36516 = new class_6862<>("is_jungle");
    public static final class_6862<class_1959> field_37392 = new class_6862<>("is_savanna");
    public static final class_6862<class_1959> field_41756 = new class_6862<>("spawns_snow_foxes");
}
