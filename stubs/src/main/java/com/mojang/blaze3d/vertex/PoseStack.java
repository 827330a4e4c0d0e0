// Stand-in for Minecraft 1.19.2.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Holds only a per-axis scale and an offset, where the real one keeps full matrices.
 */
public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();
	public PoseStack() { poses.push(new double[] {1.0D, 1.0D, 1.0D, 0.0D, 0.0D, 0.0D}); }
	public void m_85836_() { poses.push(poses.peek().clone()); }
	public void m_85849_() { poses.pop(); }
	public void m_85837_(double x, double y, double z) {
		double[] pose = poses.peek();
		pose[3] += pose[0] * x;
		pose[4] += pose[1] * y;
		pose[5] += pose[2] * z;
	}
	public void m_85841_(float x, float y, float z) {
		double[] pose = poses.peek();
		pose[0] *= x;
		pose[1] *= y;
		pose[2] *= z;
	}
	public double[] transform(double[] point) {
		double[] pose = poses.peek();
		return new double[] {pose[3] + pose[0] * point[0], pose[4] + pose[1] * point[1], pose[5] + pose[2] * point[2]};
	}
}
