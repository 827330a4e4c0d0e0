// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.tools.helper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class ToolDamageUtil {
	public static boolean damageAnimated(IToolStackView tool, int amount, LivingEntity entity, InteractionHand hand) {
		// Adds the raw amount; Tinkers' lets modifiers reduce it first.
		tool.damage += amount;
		return tool.isBroken();
	}
}
