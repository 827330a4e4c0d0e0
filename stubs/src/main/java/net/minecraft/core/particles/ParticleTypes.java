// Stand-in for Minecraft 1.19.2.
package net.minecraft.core.particles;

/**
 * Plain strings here, where the game's fields are particle type objects.
 */
public class ParticleTypes {
	public static final String f_123756_ = "lava";
	public static final String f_123797_ = "crit";
}
