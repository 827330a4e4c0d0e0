// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
	public void m_118495_(ResourceLocation id, DynamicTexture texture) { textures.put(id, texture); }
	/**
	 * Unknown ids give null, where the real manager loads them.
	 */
	public DynamicTexture m_118506_(ResourceLocation id) { return textures.get(id); }
}
