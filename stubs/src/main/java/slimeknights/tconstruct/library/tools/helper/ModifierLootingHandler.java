// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.tools.helper;

import net.minecraft.world.entity.*;

public class ModifierLootingHandler {
	/**
	 * Does nothing here; Tinkers' records the slot for looting.
	 */
	public static void setLootingSlot(LivingEntity entity, EquipmentSlot slot) {}
}
