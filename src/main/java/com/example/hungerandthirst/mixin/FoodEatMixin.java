package com.example.hungerandthirst.mixin;

import com.example.hungerandthirst.FoodNutritionMap;
import com.example.hungerandthirst.NutritionManager;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies a nutrition event whenever a player eats food.
 *
 * <p>At the very beginning of {@code eatFood} we look up the item being eaten
 * in {@link FoodNutritionMap}.  If an entry exists we immediately add the
 * corresponding fat, protein and vitamin values to the player's
 * {@link NutritionManager} state.</p>
 *
 * <p>Because the mixin targets the base player class rather than the server
 * player class, we guard the actual mutation with a dynamic
 * {@code instanceof} check.</p>
 */
@Mixin(class_1657.class)
public class FoodEatMixin {

    /**
     * Hooks into {@code eatFood(World, ItemStack, FoodComponent)}.
     *
     * <p>The vanilla method runs unchanged; we simply observe the stack for
     * the purposes of nutrition bookkeeping.</p>
     *
     * @param world          the world
     * @param stack          the stack being eaten (read-only inspection)
     * @param foodComponent  food-specific data (unused, kept for method match)
     * @param ci             vanilla callback storage (unused, kept for method match)
     */
    @Inject(
        method = "eatFood",
        at = @At("HEAD")
    )
    private void hungerandthirst$onEatFood(
            class_1937 world,
            class_1799 stack,
            class_4174 foodComponent,
            CallbackInfoReturnable<class_1799> ci) {

        // Runs at HEAD, before the vanilla method has touched the stack, so the item read below is
        // the one being eaten.
        if (world.method_8608()) return; // nutrition tracking is server-authoritative

        // Only server players carry tracked nutrition state.
        if (!((Object) this instanceof class_3222 sp)) return;

        FoodNutritionMap.NutritionValues nv =
                FoodNutritionMap.get(stack.method_7909());
        if (nv == null) return; // item has no registered nutrition values

        // All three categories are credited for every mapped item, using the raw values from the
        // map with no scaling.
        UUID uuid = sp.method_5667();
        NutritionManager.add(uuid, NutritionManager.Category.FAT,      nv.fat());
        NutritionManager.add(uuid, NutritionManager.Category.PROTEIN,  nv.protein());
        NutritionManager.add(uuid, NutritionManager.Category.VITAMINS, nv.vitamins());
    }
}
