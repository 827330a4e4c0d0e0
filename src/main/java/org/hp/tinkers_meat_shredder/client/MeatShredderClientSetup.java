/*
 * Client-only hooks on the mod bus that prepare the shredder's rendering. A reload listener
 * rebuilds the runtime textures whenever client resources reload. During client setup, deferred
 * work on the main thread registers a Gson adapter for Style with BookLoader, initialises the
 * runtime textures once, and adds a "using" item property. That property is 1.0 while
 * MeatShredderItem reports active shredding for the holder and stack, and 0.0 otherwise, so item
 * models can switch on it.
 */
package org.hp.tinkers_meat_shredder.client;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.hp.tinkers_meat_shredder.Tinkers_meat_shredder;
import org.hp.tinkers_meat_shredder.item.MeatShredderItem;

import slimeknights.mantle.client.book.BookLoader;

@Mod.EventBusSubscriber(modid = Tinkers_meat_shredder.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class MeatShredderClientSetup {
	private MeatShredderClientSetup() {
	}

	@SubscribeEvent
	public static void onRegisterReloadListeners(final RegisterClientReloadListenersEvent event) {
		// The cast picks the single-method reload interface so the method reference matches;
		// reload then runs on every resource reload, not only at startup.
		event.registerReloadListener((ResourceManagerReloadListener) MeatShredderRuntimeTextures::reload);
	}

	@SubscribeEvent
	public static void onClientSetup(final FMLClientSetupEvent event) {
		// enqueueWork defers these steps to the main client thread, because item properties and
		// texture setup are not meant to run on the parallel setup threads.
		event.enqueueWork(() -> {
			BookLoader.registerGsonTypeAdapter(Style.class, new Style.Serializer());
			MeatShredderRuntimeTextures.initialize();
			ItemProperties.register(Tinkers_meat_shredder.MEAT_SHREDDER.get(), new ResourceLocation("using"),
					(stack, level, entity, seed) -> MeatShredderItem.isActivelyShredding(entity, stack) ? 1.0F : 0.0F);
			Tinkers_meat_shredder.LOGGER.info(
					"[TinkersMeatShredder] Registered 1.19.2 client model predicate, runtime textures, and BookLoader adapter");
		});
	}
}
