// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.materials.stats;

import net.minecraft.resources.ResourceLocation;

public class MaterialStatsId extends ResourceLocation {
	public MaterialStatsId(String namespace, String path) { super(namespace, path); }
}
