// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.modifiers.hook.interaction;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface GeneralInteractionModifierHook {
	static ModifierEntry getActiveModifier(IToolStackView tool) { return tool.activeModifier; }
	static void finishUsing(IToolStackView tool) { tool.activeModifier = ModifierEntry.EMPTY; }
}
