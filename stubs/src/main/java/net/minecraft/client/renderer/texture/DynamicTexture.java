// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

/**
 * Only holds the image; the game's constructor also uploads it to a GPU texture.
 */
public record DynamicTexture(NativeImage m_117991_) {
}
