// Stand-in for Tinkers' Construct 3 (1.19.2).
package slimeknights.tconstruct.library.materials.definition;

import net.minecraft.resources.ResourceLocation;

public record MaterialVariant(ResourceLocation getVariant) {
}
