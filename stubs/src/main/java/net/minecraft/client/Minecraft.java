// Stand-in for the Minecraft 1.19.2 client.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public boolean paused;
	public float partialTick;
	private final TextureManager textureManager = new TextureManager();
	private final ResourceManager resourceManager = new ResourceManager();
	/**
	 * Never null here; the real one is null until the client is constructed.
	 */
	public static Minecraft m_91087_() { return INSTANCE; }
	public boolean m_91104_() { return paused; }
	public float getPartialTick() { return partialTick; }
	public TextureManager m_91097_() { return textureManager; }
	public ResourceManager m_91098_() { return resourceManager; }
	public Object m_167982_() { return null; }
	public Object m_167973_() { return null; }
}
