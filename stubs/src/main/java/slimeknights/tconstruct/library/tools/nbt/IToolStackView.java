// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.tools.nbt;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import slimeknights.tconstruct.library.materials.definition.MaterialVariant;
import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

/**
 * Tinkers' Construct declares this as an interface; here it is a class with public mutable fields,
 * and getStats returns a string-keyed map rather than a stats object.
 */
public class IToolStackView {
	public final Map<String, Float> stats = new HashMap<>();
	public final List<ModifierEntry> modifiers = new ArrayList<>();
	public final VolatileData volatileData = new VolatileData();
	public final List<MaterialVariant> materials = new ArrayList<>();
	public final Multimap<Attribute, AttributeModifier> heldAttributes = ArrayListMultimap.create();
	public ModifierEntry activeModifier = ModifierEntry.EMPTY;
	public int damage;
	public Map<String, Float> getStats() { return stats; }
	public int getModifierLevel(ModifierId modifier) {
		return modifiers.stream().filter(entry -> modifier.equals(entry.id())).mapToInt(ModifierEntry::level).sum();
	}
	public VolatileData getVolatileData() { return volatileData; }
	public List<ModifierEntry> getModifierList() { return modifiers; }
	public List<MaterialVariant> getMaterials() { return materials; }
	public boolean isBroken() { return damage >= stats.get(ToolStats.DURABILITY); }
	public static class VolatileData extends HashMap<ResourceLocation, Integer> {
		public int getInt(ResourceLocation key) { return getOrDefault(key, 0); }
	}
}
