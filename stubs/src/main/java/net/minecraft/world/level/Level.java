// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public List<Entity> m_45933_(Entity except, AABB box) {
		return entities.stream().filter(entity -> entity != except && entity.m_20191_().m_82381_(box)).toList();
	}
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only records the sound; position, source, volume and pitch are ignored and nothing is
		// played.
		sounds.add(sound);
	}
}
