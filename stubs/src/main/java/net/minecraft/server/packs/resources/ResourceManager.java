// Stand-in for Minecraft 1.19.2.
package net.minecraft.server.packs.resources;

import java.io.*;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	/**
	 * Reads only the classpath under /assets, whereas the game searches its loaded resource packs,
	 * which can override a file.
	 */
	public InputStream m_215595_(ResourceLocation id) throws IOException {
		InputStream in = ResourceManager.class.getResourceAsStream("/assets/" + id.getNamespace() + "/" + id.getPath());
		if (in == null) { throw new FileNotFoundException(id.toString()); }
		return in;
	}
}
