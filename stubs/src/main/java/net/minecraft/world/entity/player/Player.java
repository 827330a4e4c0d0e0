// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public boolean sneaking;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	public Player(Level level) { super(level); }
	public boolean m_36341_() { return sneaking; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public Abilities m_150110_() { return abilities; }
	public static class ItemCooldowns {
		public final Set<Item> coolingDown = new HashSet<>();
		/**
		 * Cooldowns here never expire; Minecraft's end after their set number of ticks.
		 */
		public boolean m_41519_(Item item) { return coolingDown.contains(item); }
	}
	public static class Abilities { public boolean f_35937_; }
}
