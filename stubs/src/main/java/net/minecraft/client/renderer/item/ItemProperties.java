// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, Function>> PROPERTIES = new HashMap<>();
	public static void register(Item item, ResourceLocation name, Function property) {
		PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(name, property);
	}
	public interface Function { float m_142187_(ItemStack stack, Level level, LivingEntity entity, int seed); }
	/**
	 * No generic properties here; the real lookup checks those before the item's own.
	 */
	public static Function m_117829_(Item item, ResourceLocation name) { return PROPERTIES.getOrDefault(item, Map.of()).get(name); }
}
