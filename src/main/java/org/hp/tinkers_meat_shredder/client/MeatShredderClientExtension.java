/*
 * Gives Forge the shredder item's custom renderer through one shared instance, reachable only as
 * INSTANCE since the constructor is private; getCustomRenderer hands back the same
 * MeatShredderRenderer.INSTANCE on every call, so all stacks share one renderer.
 */
package org.hp.tinkers_meat_shredder.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Hands Forge the shredder's custom item renderer. The renderer is looked up only when asked for,
 * so this class may be loaded before the client is up.
 */
public final class MeatShredderClientExtension implements IClientItemExtensions {
    public static final MeatShredderClientExtension INSTANCE = new MeatShredderClientExtension();

    private MeatShredderClientExtension() {
    }

    @Override
    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return MeatShredderRenderer.INSTANCE;
    }
}
