// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.smeltery;

import net.minecraft.world.item.CreativeModeTab;

public class TinkerSmeltery {
	public static final CreativeModeTab TAB_SMELTERY = new CreativeModeTab();
}
