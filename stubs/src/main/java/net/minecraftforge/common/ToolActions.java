// Stand-in for Forge 43.
package net.minecraftforge.common;

public class ToolActions {
	/**
	 * A plain string here; in Forge it is a ToolAction object.
	 */
	public static final String SHIELD_BLOCK = "shield_block";
}
