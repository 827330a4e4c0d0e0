// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.modifiers;

import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class ModifierHooks {
	public static final Hook<MeleeDamage> MELEE_DAMAGE = new Hook<>((tool, modifier, context, baseDamage, damage) -> damage);
	public static final Hook<MeleeHit> MELEE_HIT = new Hook<>(new MeleeHit() {
	});
	/** A hook, with what a modifier that does not use it does. */
	public record Hook<T>(T none) {}
	public interface MeleeDamage {
		float getMeleeDamage(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float baseDamage, float damage);
	}
	public interface MeleeHit {
		default float beforeMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damage, float baseKnockback, float knockback) {
			return knockback;
		}
		default void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {}
		default void failedMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageAttempted) {}
	}
}
