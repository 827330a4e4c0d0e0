// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public float health = 20.0F;
	public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
	public final Map<Attribute, Double> attributes = new HashMap<>();
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;
	public LivingEntity(Level level) { super(level); }
	public float m_21223_() { return health; }
	public boolean m_6084_() { return health > 0.0F; }
	public boolean m_6469_(DamageSource source, float amount) {
		// While f_19802_ exceeds 10 every hit is refused; Minecraft still deals the excess of a
		// stronger hit.
		if (health <= 0.0F || f_19802_ > 10) { return false; }
		health = Math.max(0.0F, health - amount);
		f_19802_ = 20;
		return true;
	}
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
	public ItemStack m_21205_() { return mainHand; }
	public ItemStack m_21206_() { return offHand; }
	public double m_21133_(Attribute attribute) { return attributes.getOrDefault(attribute, attribute.defaultValue()); }
	public void m_6672_(InteractionHand hand) {
		// No check for an empty hand or an item already in use; Minecraft ignores the call then.
		useItem = m_21120_(hand);
		usedHand = hand;
		useItemRemaining = useItem.m_41720_().m_8105_(useItem);
	}
	public boolean m_6117_() { return !useItem.m_41619_(); }
	public ItemStack m_21211_() { return useItem; }
	public InteractionHand m_7655_() { return usedHand; }
	public void m_5810_() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }
	/** One game tick, as the host runs it. */
	public void tick() {
		f_19797_++;
		f_19802_ = Math.max(0, f_19802_ - 1);
		if (m_6117_()) {
			ItemStack stack = useItem;
			stack.m_41720_().m_5929_(f_19853_, this, stack, useItemRemaining);
			if (m_6117_() && --useItemRemaining == 0) { stack.m_41720_().m_5922_(stack, f_19853_, this); m_5810_(); }
		}
	}
	/** The host lets go of the use key. */
	public void release() {
		if (m_6117_()) { useItem.m_41720_().m_5551_(useItem, f_19853_, this, useItemRemaining); m_5810_(); }
	}
}
