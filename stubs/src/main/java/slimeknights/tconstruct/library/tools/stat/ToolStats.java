// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.tools.stat;

public class ToolStats {
	/**
	 * Plain string keys here, not the library's stat objects.
	 */
	public static final String ATTACK_DAMAGE = "attack_damage";
	public static final String ATTACK_SPEED = "attack_speed";
	public static final String MINING_SPEED = "mining_speed";
	public static final String DURABILITY = "durability";
}
