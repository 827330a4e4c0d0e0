// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.modifiers.hook.build;

import net.minecraft.world.entity.LivingEntity;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface ConditionalStatModifierHook {
	/**
	 * Returns the stored stat; no modifier adjusts it and living is ignored.
	 */
	static float getModifiedStat(IToolStackView tool, LivingEntity living, String stat) { return tool.getStats().get(stat); }
}
