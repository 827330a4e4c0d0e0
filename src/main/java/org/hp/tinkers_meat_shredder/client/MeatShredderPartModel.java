/*
 * Builds the shredder's box geometry and draws the selected part with the caller's pose, light,
 * overlay and colour. The constructor creates all four groups, fixes the saw ring's pivot and
 * keeps only the groups its Part selects. m_6973_ then sets the ring's turn from ageInTicks, and
 * m_7695_ draws the kept groups. The ring's angle persists between calls, so m_6973_ has to run
 * before m_7695_ for the ring to move in that draw.
 */
package org.hp.tinkers_meat_shredder.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * One part of the meat shredder, or all of it. Each instance builds the four groups, chain blade,
 * saw ring, handle and binding, and draws only the group of its own part, or all four for FULL.
 */
public final class MeatShredderPartModel extends EntityModel<Entity> {
    public enum Part { CHAIN_BLADE, SAW_RING, HANDLE, BINDING, FULL }

    /** Radians the saw ring turns per animation tick. */
    public static final float SAW_RING_SPIN = 0.5F;

    /**
     * A field rather than a local like the other groups, because m_6973_ has to turn it after
     * construction; it is built and animated even when this instance draws another part.
     */
    private final ModelPart sawRing = group(-3.0F, -1.5F, -0.5F, 6.0F, 3.0F, 1.0F);
    private final List<ModelPart> drawn;

    public MeatShredderPartModel(Part part) {
        // The saw ring turns about its own centre, just above the binding.
        sawRing.f_104201_ = -4.5F;
        ModelPart chainBlade = group(-1.0F, -14.0F, -0.5F, 2.0F, 8.0F, 1.0F);
        ModelPart handle = group(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F);
        ModelPart binding = group(-1.5F, -3.0F, -1.5F, 3.0F, 3.0F, 3.0F);
        // A switch expression over an enum must cover every constant, so a new Part without a case
        // here stops compilation.
        this.drawn = switch (part) {
            case CHAIN_BLADE -> List.of(chainBlade);
            case SAW_RING -> List.of(sawRing);
            case HANDLE -> List.of(handle);
            case BINDING -> List.of(binding);
            case FULL -> List.of(chainBlade, sawRing, handle, binding);
        };
    }

    /**
     * One cube whose texture corner is at 0,0 of a 16 by 16 texture, with no growth, no mirroring
     * and no children; x, y, z is its corner and the sizes run from there.
     */
    private static ModelPart group(float x, float y, float z, float width, float height, float depth) {
        return new ModelPart(List.of(new ModelPart.Cube(0, 0, x, y, z, width, height, depth, 0.0F, 0.0F, 0.0F, false, 16.0F, 16.0F)), Map.of());
    }

    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The angle grows with age and is never wrapped: at ageInTicks 4 the ring has turned 2
        // radians, and at 20 it has turned 10.
        sawRing.f_104205_ = ageInTicks * SAW_RING_SPIN;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // Groups draw in list order, so FULL emits the blade, then the ring, the handle and the
        // binding, all with the same pose, light and colour.
        for (ModelPart group : drawn) {
            group.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
