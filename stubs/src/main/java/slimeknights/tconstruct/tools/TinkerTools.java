// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.tools;

import net.minecraft.world.item.CreativeModeTab;

public class TinkerTools {
	public static final CreativeModeTab TAB_TOOLS = new CreativeModeTab();
}
