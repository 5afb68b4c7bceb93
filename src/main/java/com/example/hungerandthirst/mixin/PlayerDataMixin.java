package com.example.hungerandthirst.mixin;

import com.example.hungerandthirst.NutritionManager;
import com.example.hungerandthirst.ThirstManager;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Persists and restores custom mod data (thirst + nutrition bars) inside the
 * player's NBT compound.
 *
 * <p>All four custom states are stored under the {@code "hungerandthirst_"}
 * prefix to avoid namespace collisions with other mods or vanilla data.</p>
 *
 * <p>The UUID used to look up the values is read from the entity at runtime
 * rather than stored inside the NBT itself.</p>
 */
@Mixin(class_1657.class)
public class PlayerDataMixin {

    /**
     * Writes the thirst, fat, protein and vitamin values into the NBT
     * compound being saved.
     *
     * @param nbt the NBT compound being written
     * @param ci  vanilla callback storage (unused here)
     */
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void hungerandthirst$writeData(class_2487 nbt, CallbackInfo ci) {
        // The double cast is needed because the mixin class is not a subtype of the target at
        // compile time. TAIL lets vanilla write its own data into the compound first.
        class_1657 player = (class_1657) (Object) this;
        UUID uuid = player.method_5667();

        // These keys must match the ones read in readData exactly. If a key is renamed, existing
        // saves no longer contain it, and the stored value is silently ignored on load.
        nbt.method_10548("hungerandthirst_thirst",
                     ThirstManager.getThirst(uuid));
        nbt.method_10548("hungerandthirst_fat",
                     NutritionManager.get(uuid, NutritionManager.Category.FAT));
        nbt.method_10548("hungerandthirst_protein",
                     NutritionManager.get(uuid, NutritionManager.Category.PROTEIN));
        nbt.method_10548("hungerandthirst_vitamins",
                     NutritionManager.get(uuid, NutritionManager.Category.VITAMINS));
    }

    /**
     * Restores the custom values from the NBT compound being loaded.
     *
     * <p>Each value is only set if its key is present; absent keys leave the
     * {@link ThirstManager} and {@link NutritionManager} state untouched.</p>
     *
     * @param nbt the NBT compound being read
     * @param ci  vanilla callback storage (unused here)
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void hungerandthirst$readData(class_2487 nbt, CallbackInfo ci) {
        // Same double cast as in writeData, needed because the mixin class is not typed as the
        // player.
        class_1657 player = (class_1657) (Object) this;
        UUID uuid = player.method_5667();

        // Only overwrite if the key exists to avoid resetting to 0 on first join
        if (nbt.method_10545("hungerandthirst_thirst")) {
            ThirstManager.setThirst(uuid,
                    nbt.method_10583("hungerandthirst_thirst"));
        }
        // Each key is checked on its own. A compound holding only the thirst key still restores
        // thirst and leaves the three nutrition values as they were.
        if (nbt.method_10545("hungerandthirst_fat")) {
            NutritionManager.set(uuid, NutritionManager.Category.FAT,
                    nbt.method_10583("hungerandthirst_fat"));
        }
        if (nbt.method_10545("hungerandthirst_protein")) {
            NutritionManager.set(uuid, NutritionManager.Category.PROTEIN,
                    nbt.method_10583("hungerandthirst_protein"));
        }
        if (nbt.method_10545("hungerandthirst_vitamins")) {
            NutritionManager.set(uuid, NutritionManager.Category.VITAMINS,
                    nbt.method_10583("hungerandthirst_vitamins"));
        }
    }
}
