// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.tools.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.nbt.*;

public class ModifiableItem extends Item {
	/**
	 * The tool definition is ignored here, unlike Tinkers' Construct.
	 */
	public ModifiableItem(Properties properties, ToolDefinition toolDefinition) { super(properties); }
	/**
	 * Adds no stat lines and returns the list as given.
	 */
	public List<Component> getStatInformation(IToolStackView tool, Player player, List<Component> tooltips, TooltipKey key, TooltipFlag flag) {
		return tooltips;
	}
	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		getStatInformation(ToolStack.from(stack), null, tooltip, TooltipKey.NORMAL, flag);
	}
}
