// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.tools.part;

import net.minecraft.world.item.Item;
import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;

public class ToolPartItem extends Item {
	/**
	 * The material stats id is ignored here.
	 */
	public ToolPartItem(Properties properties, MaterialStatsId materialStatId) { super(properties); }
}
