// Stand-in for Minecraft 1.19.2.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random = new Random();
	public float m_188501_() { return random.nextFloat(); }
}
