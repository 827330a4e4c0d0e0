// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;

public class ItemRenderer {
	/**
	 * Ignores foil, so no glint layer is added as the real one would add.
	 */
	public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType type, boolean isItem, boolean foil) { return buffers.m_6299_(type); }
}
