// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
	public BlockEntityWithoutLevelRenderer(Object dispatcher, Object models) {}
	/**
	 * Draws nothing; the real one draws built-in items such as shields.
	 */
	public void m_108829_(ItemStack stack, ItemTransforms.TransformType transformType, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {}
}
