// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.tools;

import net.minecraft.world.item.CreativeModeTab;

public class TinkerToolParts {
	public static final CreativeModeTab TAB_TOOL_PARTS = new CreativeModeTab();
}
