// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {
	public IClientItemExtensions renderProperties;
	public Item(Properties properties) { initializeClient(extension -> renderProperties = extension); }
	public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}
	public int m_8105_(ItemStack stack) { return 0; }
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
	public void m_5929_(Level level, LivingEntity living, ItemStack stack, int remainingTicks) {}
	public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {}
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity living) { return stack; }
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	public boolean canPerformAction(ItemStack stack, String toolAction) { return false; }
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
	public static class Properties {
		/**
		 * The tab and stack size are ignored here; Minecraft's Properties stores them.
		 */
		public Properties m_41491_(CreativeModeTab tab) { return this; }
		public Properties m_41487_(int maxStackSize) { return this; }
	}
}
