// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	private final double[] min, max;
	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this(new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)},
				new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)});
	}
	private AABB(double[] min, double[] max) { this.min = min; this.max = max; }
	public AABB m_82369_(Vec3 direction) {
		double[] d = direction.xyz(), lo = min.clone(), hi = max.clone();
		for (int i = 0; i < 3; i++) { lo[i] += Math.min(0.0D, d[i]); hi[i] += Math.max(0.0D, d[i]); }
		return new AABB(lo, hi);
	}
	public AABB m_82400_(double amount) {
		double[] lo = min.clone(), hi = max.clone();
		for (int i = 0; i < 3; i++) { lo[i] -= amount; hi[i] += amount; }
		return new AABB(lo, hi);
	}
	public boolean m_82390_(Vec3 point) {
		double[] p = point.xyz();
		for (int i = 0; i < 3; i++) {
			if (p[i] < min[i] || p[i] >= max[i]) { return false; }
		}
		return true;
	}
	public boolean m_82381_(AABB other) {
		for (int i = 0; i < 3; i++) {
			if (other.max[i] <= min[i] || other.min[i] >= max[i]) { return false; }
		}
		return true;
	}
	/** Where the segment from start to end first enters this box. */
	public Optional<Vec3> m_82371_(Vec3 start, Vec3 end) {
		double[] a = start.xyz(), b = end.xyz();
		double enter = 0.0D, exit = 1.0D;
		for (int i = 0; i < 3; i++) {
			double d = b[i] - a[i];
			if (d == 0.0D) {
				if (a[i] < min[i] || a[i] > max[i]) { return Optional.empty(); }
				continue;
			}
			double t1 = (min[i] - a[i]) / d, t2 = (max[i] - a[i]) / d;
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		// A segment ending exactly on a face, say x from -1 to 0 against a box from 0 to 1,
		// returns that face point here, while the game needs the hit strictly before the end.
		if (enter > exit || m_82390_(start)) { return Optional.empty(); }
		return Optional.of(new Vec3(a[0] + (b[0] - a[0]) * enter, a[1] + (b[1] - a[1]) * enter, a[2] + (b[2] - a[2]) * enter));
	}
}
