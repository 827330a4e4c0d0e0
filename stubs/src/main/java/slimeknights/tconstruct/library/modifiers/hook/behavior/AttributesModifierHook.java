// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.modifiers.hook.behavior;

import com.google.common.collect.Multimap;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface AttributesModifierHook {
	/**
	 * Ignores the slot and returns the stored map; Tinkers' builds it from stats and modifiers.
	 */
	static Multimap<Attribute, AttributeModifier> getHeldAttributeModifiers(IToolStackView tool, EquipmentSlot slot) { return tool.heldAttributes; }
}
