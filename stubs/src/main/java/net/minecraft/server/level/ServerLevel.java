// Stand-in for Minecraft 1.19.2.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<String> particles = new ArrayList<>();
	public ServerLevel() { super(false); }
	/**
	 * Records the particles and returns count, not the number of players reached as the real one
	 * returns.
	 */
	public int m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(count + " " + type);
		return count;
	}
}
