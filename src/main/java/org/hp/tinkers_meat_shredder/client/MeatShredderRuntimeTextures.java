/*
 * Builds two textures from the shredder's source PNG each time reload runs and registers them with
 * the client's texture manager under two fixed runtime ids. initialize reads through the client's
 * own resource manager, while reload takes whatever manager it is given. Every pixel is sorted by
 * saturation into exactly one layer. The ready flag records whether the last reload finished, and
 * getTintableTexture falls back on it. The glow texture is a plain asset that is only handed out.
 */
package org.hp.tinkers_meat_shredder.client;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import org.hp.tinkers_meat_shredder.Tinkers_meat_shredder;

/**
 * Splits the shredder's source art into two runtime textures: a tintable layer holding the grey of
 * every unsaturated pixel, for the material color to tint, and an accent layer holding the
 * saturated pixels as they are. Every other pixel of a layer is transparent.
 */
public final class MeatShredderRuntimeTextures {
    /** Pixels more saturated than this are accents; the others are tinted. */
    public static final float ACCENT_SATURATION = 0.25F;

    public static final ResourceLocation SOURCE_TEXTURE = new ResourceLocation(Tinkers_meat_shredder.MODID, "textures/item/meat_shredder.png");
    public static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(Tinkers_meat_shredder.MODID, "textures/item/meat_shredder_glow.png");
    public static final ResourceLocation TINTABLE_TEXTURE = new ResourceLocation(Tinkers_meat_shredder.MODID, "runtime/meat_shredder_tintable");
    public static final ResourceLocation ACCENT_TEXTURE = new ResourceLocation(Tinkers_meat_shredder.MODID, "runtime/meat_shredder_accent");

    private static boolean ready;

    private MeatShredderRuntimeTextures() {
    }

    public static void initialize() {
        // Uses the client's own resource manager; reload accepts any other.
        reload(Minecraft.m_91087_().m_91098_());
    }

    public static void reload(ResourceManager resourceManager) {
        // Cleared first, so a read failure below leaves getTintableTexture on the source art;
        // layers registered by an earlier successful reload stay under their ids.
        ready = false;
        NativeImage source;
        try (InputStream in = resourceManager.m_215595_(SOURCE_TEXTURE)) {
            source = NativeImage.m_85058_(in);
        } catch (IOException e) {
            Tinkers_meat_shredder.LOGGER.warn("[TinkersMeatShredder] Cannot read {}, runtime textures are not ready: {}", SOURCE_TEXTURE, e.toString());
            // Returns before any layer is built or registered, with ready still false.
            return;
        }
        // Both layers match the source's size, so a pixel lands at the same x, y in whichever
        // layer takes it.
        NativeImage tintable = new NativeImage(source.m_84982_(), source.m_85084_(), true);
        NativeImage accent = new NativeImage(source.m_84982_(), source.m_85084_(), true);
        for (int y = 0; y < source.m_85084_(); y++) {
            for (int x = 0; x < source.m_84982_(); x++) {
                // Pixels are ABGR.
                int pixel = source.m_84985_(x, y);
                int r = pixel & 0xFF, g = pixel >> 8 & 0xFF, b = pixel >> 16 & 0xFF;
                int max = Math.max(r, Math.max(g, b));
                int min = Math.min(r, Math.min(g, b));
                // Saturation is (max - min) / max. The max > 0 test keeps black from dividing by
                // zero and sends it to the tintable layer. For example, red 255, 0, 0 gives 1.0,
                // an accent, and grey 128, 128, 128 gives 0, tinted. Alpha plays no part, so a
                // fully transparent pixel is sorted by its colour and copied with alpha 0.
                if (max > 0 && (max - min) / (float) max > ACCENT_SATURATION) {
                    accent.m_84988_(x, y, pixel);
                } else {
                    // Weighted toward green, as luma is: 128, 128, 128 gives round(0.299·128 +
                    // 0.587·128 + 0.114·128) = 128. The grey goes into all three channels, so
                    // channel order does not matter here, and the mask keeps the source alpha.
                    int grey = Math.round(0.299F * r + 0.587F * g + 0.114F * b);
                    tintable.m_84988_(x, y, pixel & 0xFF000000 | grey << 16 | grey << 8 | grey);
                }
            }
        }
        // Closed once both layers are filled; the layers are separate images that the dynamic
        // textures hold.
        source.close();
        TextureManager textureManager = Minecraft.m_91087_().m_91097_();
        // Registering under an id already in use replaces the earlier layer, so each successful
        // reload swaps in fresh layers under the same two ids.
        textureManager.m_118495_(TINTABLE_TEXTURE, new DynamicTexture(tintable));
        textureManager.m_118495_(ACCENT_TEXTURE, new DynamicTexture(accent));
        // Set last, so isReady turns true only after both layers are registered.
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    /** Until the runtime textures are ready, this is the source art itself. */
    public static ResourceLocation getTintableTexture() {
        return ready ? TINTABLE_TEXTURE : SOURCE_TEXTURE;
    }

    public static ResourceLocation getAccentTexture() {
        // Returns the id whether or not the last reload succeeded; isReady tells whether it did.
        return ACCENT_TEXTURE;
    }

    public static ResourceLocation getGlowTexture() {
        return GLOW_TEXTURE;
    }
}
