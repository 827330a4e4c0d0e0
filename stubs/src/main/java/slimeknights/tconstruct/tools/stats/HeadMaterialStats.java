// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.tools.stats;

import slimeknights.tconstruct.library.materials.stats.MaterialStatsId;

public class HeadMaterialStats {
	public static final MaterialStatsId ID = new MaterialStatsId("tconstruct", "head");
}
