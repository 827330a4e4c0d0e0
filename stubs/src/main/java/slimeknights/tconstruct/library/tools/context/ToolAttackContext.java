// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.tools.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public record ToolAttackContext(LivingEntity attacker, Player playerAttacker, InteractionHand hand, EquipmentSlot slotType,
		Entity target, LivingEntity livingTarget, boolean isCritical, float cooldown, boolean isExtraAttack) {
}
