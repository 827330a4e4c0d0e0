// Stand-in for Minecraft 1.19.2.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener {
	void m_6213_(ResourceManager resourceManager);
}
