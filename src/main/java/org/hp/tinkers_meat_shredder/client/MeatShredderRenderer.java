/*
 * Draws the shredder item on the client through one shared renderer instance that owns five part
 * models. Per call it wraps the stack as a ToolStack, chooses an animation time and draws the
 * chain blade, saw ring, handle and binding into one buffer on the tintable texture. Each of the
 * four is colored from the material at its own index. The full model then receives the same
 * animation time and is drawn twice over the same pose stack, as an accent pass when runtime
 * textures are ready and as a glow pass. Models are reused across calls, so each is given animTick
 * right before it is drawn.
 */
package org.hp.tinkers_meat_shredder.client;

import com.github.L_Ender.cataclysm.client.render.CMItemstackRenderer;
import com.github.L_Ender.cataclysm.client.render.CMRenderTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.client.materials.MaterialRenderInfo;
import slimeknights.tconstruct.library.client.materials.MaterialRenderInfoLoader;
import slimeknights.tconstruct.library.materials.definition.MaterialVariant;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/**
 * Renders the modular meat shredder, tinting each tintable part from its Tinkers
 * material color, then drawing an accent layer and, for unbroken tools, a glow layer.
 *
 * Broken tools stand still; otherwise the model is animated from the player's tick count.
 */
public final class MeatShredderRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Single instance built at class load; all five models inside it are shared by every render
     * call.
     */
    public static final MeatShredderRenderer INSTANCE = new MeatShredderRenderer();

    private final MeatShredderPartModel chainBladeModel;
    private final MeatShredderPartModel sawRingModel;
    private final MeatShredderPartModel handleModel;
    private final MeatShredderPartModel bindingModel;
    private final MeatShredderPartModel fullModel;

    private MeatShredderRenderer() {
        super(Minecraft.m_91087_().m_167982_(),
                Minecraft.m_91087_().m_167973_());
        this.chainBladeModel = new MeatShredderPartModel(MeatShredderPartModel.Part.CHAIN_BLADE);
        this.sawRingModel = new MeatShredderPartModel(MeatShredderPartModel.Part.SAW_RING);
        this.handleModel = new MeatShredderPartModel(MeatShredderPartModel.Part.HANDLE);
        this.bindingModel = new MeatShredderPartModel(MeatShredderPartModel.Part.BINDING);
        this.fullModel = new MeatShredderPartModel(MeatShredderPartModel.Part.FULL);
    }

    @Override
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType transformType,
                              PoseStack poseStack, MultiBufferSource bufferSource,
                              int packedLight, int packedOverlay) {
        ToolStack tool = ToolStack.from(stack);
        boolean hasFoil = stack.m_41790_();
        // A broken tool gets 0, so every model below is given the same fixed time instead of a
        // moving one.
        float animTick = tool.isBroken() ? 0.0F : computeAnimationTick();

        poseStack.m_85836_();
        poseStack.m_85837_(0.5D, 0.5D, 0.5D);
        poseStack.m_85841_(1.0F, -1.0F, -1.0F);

        ResourceLocation tintTex = MeatShredderRuntimeTextures.getTintableTexture();
        // One tinted buffer serves all four parts; only the color arguments differ between them.
        VertexConsumer tintedCutout = ItemRenderer.m_115222_(
                bufferSource, RenderType.m_110458_(tintTex),
                false, hasFoil);

        // Indices 0 to 3 assume the tool's material list runs chain blade, saw ring, handle,
        // binding; another order would tint parts with the wrong material.
        renderTintedPart(chainBladeModel, tool, 0, animTick, poseStack, tintedCutout, packedLight, packedOverlay);
        renderTintedPart(sawRingModel, tool, 1, animTick, poseStack, tintedCutout, packedLight, packedOverlay);
        renderTintedPart(handleModel, tool, 2, animTick, poseStack, tintedCutout, packedLight, packedOverlay);
        renderTintedPart(bindingModel, tool, 3, animTick, poseStack, tintedCutout, packedLight, packedOverlay);

        // Given animTick once here so the accent and glow passes below draw the full model in the
        // same pose.
        fullModel.m_6973_(null, 0, 0, animTick, 0, 0);

        // Until the runtime textures are ready, the accent pass is skipped and only the tinted
        // parts and glow appear.
        if (MeatShredderRuntimeTextures.isReady()) {
            VertexConsumer accentCutout = ItemRenderer.m_115222_(
                    bufferSource,
                    RenderType.m_110458_(MeatShredderRuntimeTextures.getAccentTexture()),
                    false, hasFoil);
            fullModel.m_7695_(poseStack, accentCutout, packedLight, packedOverlay,
                    1.0F, 1.0F, 1.0F, 1.0F);
        }

        if (!tool.isBroken()) {
            ResourceLocation glow = MeatShredderRuntimeTextures.getGlowTexture();
            VertexConsumer glowBuf = ItemRenderer.m_115222_(
                    bufferSource, CMRenderTypes.CMEyes(glow), false, hasFoil);
            // Full brightness
            fullModel.m_7695_(poseStack, glowBuf, 0x00F000F0, packedOverlay,
                    1.0F, 1.0F, 1.0F, 1.0F);
        }

        poseStack.m_85849_();
    }

    /**
     * Falls back to CMItemstackRenderer.ticksExisted when the first client check succeeds or there
     * is no local player; otherwise it adds the partial tick to the player's tick count, so 120
     * ticks plus 0.25 gives 120.25 and motion stays smooth between ticks.
     */
    private static float computeAnimationTick() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91104_()) {
            return CMItemstackRenderer.ticksExisted;
        }
        LocalPlayer player = mc.f_91074_;
        if (player == null) {
            return CMItemstackRenderer.ticksExisted;
        }
        return player.f_19797_ + mc.getPartialTick();
    }

    private static void renderTintedPart(MeatShredderPartModel model, ToolStack tool, int materialIndex,
            float animTick, PoseStack poseStack, VertexConsumer vertexConsumer,
            int packedLight, int packedOverlay) {
        int color = getMaterialColor(tool, materialIndex);
        // Shifts and masks read the low 24 bits as RGB and drop any top byte: 0xFF8000 gives r =
        // 1.0, g = 128/255 ≈ 0.502 and b = 0.
        float r = ((color >>> 16) & 0xFF) / 255f;
        float g = ((color >>> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;

        model.m_6973_(null, 0, 0, animTick, 0, 0);
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, r, g, b, 1.0F);
    }

    /**
     * Returns white whenever no color is found, which leaves the texture untinted: an index
     * outside the list, such as 3 on a three-material tool, or a variant without render info.
     */
    private static int getMaterialColor(ToolStack tool, int materialIndex) {
        if (materialIndex < 0 || materialIndex >= tool.getMaterials().size()) {
            return 0xFFFFFF;
        }
        MaterialVariant variant = tool.getMaterials().get(materialIndex);
        return MaterialRenderInfoLoader.INSTANCE.getRenderInfo(variant.getVariant())
                .map(MaterialRenderInfo::getVertexColor)
                .orElse(0xFFFFFF);
    }
}
