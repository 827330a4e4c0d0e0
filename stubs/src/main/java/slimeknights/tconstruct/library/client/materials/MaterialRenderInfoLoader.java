// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.client.materials;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class MaterialRenderInfoLoader {
	public static final MaterialRenderInfoLoader INSTANCE = new MaterialRenderInfoLoader();
	public final Map<ResourceLocation, MaterialRenderInfo> renderInfos = new HashMap<>();
	/**
	 * Filled only by direct puts; Tinkers' loads render info from resource packs.
	 */
	public Optional<MaterialRenderInfo> getRenderInfo(ResourceLocation variant) { return Optional.ofNullable(renderInfos.get(variant)); }
}
