// Stand-in for Forge 43.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
	BlockEntityWithoutLevelRenderer getCustomRenderer();
	/**
	 * Gives null when no extension was set; Forge returns a default instead.
	 */
	static IClientItemExtensions of(Item item) { return item.renderProperties; }
}
