// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	private final List<Cube> cubes;
	/** Children are not kept: no part here has any. */
	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; }
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		for (Cube cube : cubes) {
			// Emits each cube's 8 corners with zero UV and normal, where the real part emits 4
			// textured vertices for each of 6 faces.
			for (int corner = 0; corner < 8; corner++) {
				double[] p = {cube.corner(corner, 0), cube.corner(corner, 1), cube.corner(corner, 2)};
				// As Minecraft poses a part: x rotation first, then y, then z, then the offset.
				rotate(p, 1, 2, f_104203_);
				rotate(p, 2, 0, f_104204_);
				rotate(p, 0, 1, f_104205_);
				p = poseStack.transform(new double[] {(p[0] + f_104200_) / 16.0D, (p[1] + f_104201_) / 16.0D, (p[2] + f_104202_) / 16.0D});
				buffer.m_5954_((float) p[0], (float) p[1], (float) p[2], red, green, blue, alpha, 0.0F, 0.0F, overlay, light, 0.0F, 0.0F, 0.0F);
			}
		}
	}
	private static void rotate(double[] p, int a, int b, float angle) {
		double cos = Math.cos(angle), sin = Math.sin(angle), pa = p[a], pb = p[b];
		p[a] = pa * cos - pb * sin;
		p[b] = pa * sin + pb * cos;
	}
	public static final class Cube {
		private final float[] min, max;
		public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
				float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
			min = new float[] {x - growX, y - growY, z - growZ};
			max = new float[] {x + width + growX, y + height + growY, z + depth + growZ};
		}
		private double corner(int corner, int axis) { return (corner >> axis & 1) == 0 ? min[axis] : max[axis]; }
	}
}
