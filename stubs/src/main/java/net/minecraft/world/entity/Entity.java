// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
	public final Level f_19853_;
	public double x, y, z;
	public float width = 0.6F, height = 1.8F, eyeHeight = 1.62F;
	public Vec3 look = new Vec3(0.0D, 0.0D, 1.0D), motion = new Vec3(0.0D, 0.0D, 0.0D);
	public String team;
	public int f_19797_;
	public int f_19802_;
	private final RandomSource random = new RandomSource();
	/**
	 * Construction adds the entity to its level here; in Minecraft an entity joins a level only
	 * when the level adds it.
	 */
	public Entity(Level level) { f_19853_ = level; level.entities.add(this); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double m_20227_(double scale) { return y + height * scale; }
	public Vec3 m_146892_() { return new Vec3(x, y + eyeHeight, z); }
	public Vec3 m_20252_(float partialTick) { return look; }
	public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
	public Vec3 m_20184_() { return motion; }
	public boolean m_7307_(Entity other) { return team != null && team.equals(other.team); }
	public RandomSource m_217043_() { return random; }
}
