// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.materials.definition;

import net.minecraft.resources.ResourceLocation;

public record MaterialVariant(ResourceLocation getVariant) {
}
