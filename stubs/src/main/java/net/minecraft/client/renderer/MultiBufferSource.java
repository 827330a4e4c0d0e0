// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);
	/** The host's buffers: each render type's vertices as x, y, z, red, green, blue, alpha, light. */
	class Recording implements MultiBufferSource {
		public final Map<RenderType, List<float[]>> vertices = new LinkedHashMap<>();
		@Override
		public VertexConsumer m_6299_(RenderType type) {
			List<float[]> list = vertices.computeIfAbsent(type, key -> new ArrayList<>());
			return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> list.add(new float[] {x, y, z, red, green, blue, alpha, light});
		}
	}
}
