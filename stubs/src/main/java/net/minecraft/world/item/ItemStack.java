// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	public ItemStack(Item item) { this.item = item; }
	/**
	 * Gives null for EMPTY, where the game gives the air item.
	 */
	public Item m_41720_() { return item; }
	public boolean m_41619_() { return item == null; }
	public boolean m_41790_() { return false; }
	public boolean canPerformAction(String toolAction) { return item != null && item.canPerformAction(this, toolAction); }
}
