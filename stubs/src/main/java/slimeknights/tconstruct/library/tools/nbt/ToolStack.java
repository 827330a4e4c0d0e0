// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class ToolStack extends IToolStackView {
	private static final Map<ItemStack, ToolStack> TOOLS = new WeakHashMap<>();
	/**
	 * Caches one empty tool per stack instead of reading the stack's data.
	 */
	public static ToolStack from(ItemStack stack) { return TOOLS.computeIfAbsent(stack, key -> new ToolStack()); }
}
