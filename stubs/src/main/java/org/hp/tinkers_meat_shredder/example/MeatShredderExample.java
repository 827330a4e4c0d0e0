// Example host: plays Forge's and Minecraft's part to start the mod and shred with the meat shredder.
package org.hp.tinkers_meat_shredder.example;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.hp.tinkers_meat_shredder.Tinkers_meat_shredder;
import org.hp.tinkers_meat_shredder.client.MeatShredderClientSetup;
import org.hp.tinkers_meat_shredder.item.MeatShredderItem;
import slimeknights.tconstruct.library.client.materials.*;
import slimeknights.tconstruct.library.materials.definition.MaterialVariant;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public final class MeatShredderExample {
	/** Starts the mod as Forge does on the client: construction, registration, client setup, one resource reload. */
	public static void load() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		new Tinkers_meat_shredder();
		// Forge subscribes an @Mod.EventBusSubscriber class by itself when it loads the mod; here
		// the host does it by hand.
		bus.register(MeatShredderClientSetup.class);
		bus.post(new RegisterEvent());
		RegisterClientReloadListenersEvent reload = new RegisterClientReloadListenersEvent();
		bus.post(reload);
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		bus.post(setup);
		// Forge runs enqueued setup work later on the main thread; here it runs as soon as the
		// event returns.
		setup.work.forEach(Runnable::run);
		// Forge reloads resources itself, possibly many times; here each listener is called once.
		reload.listeners.forEach(listener -> listener.m_6213_(Minecraft.m_91087_().m_91098_()));
	}

	/** Options are "key=value"; a bare key means "key=true". */
	public static Map<String, String> options(String... args) {
		Map<String, String> options = new HashMap<>();
		for (String arg : args) {
			options.put(arg.split("=")[0], arg.contains("=") ? arg.split("=")[1] : "true");
		}
		return options;
	}

	/** A player in a new level, holding a meat shredder made from the options and looking along +z at targets on that line. */
	public static LocalPlayer game(String... args) {
		Map<String, String> options = options(args);
		ServerLevel level = new ServerLevel();
		LocalPlayer player = Minecraft.m_91087_().f_91074_ = new LocalPlayer(level);
		player.mainHand = new ItemStack(Tinkers_meat_shredder.MEAT_SHREDDER.get());
		ToolStack tool = ToolStack.from(player.mainHand);
		tool.stats.put(ToolStats.ATTACK_DAMAGE, Float.parseFloat(options.getOrDefault("attack", "7.5")));
		tool.stats.put(ToolStats.ATTACK_SPEED, Float.parseFloat(options.getOrDefault("speed", "1.2")));
		tool.stats.put(ToolStats.MINING_SPEED, Float.parseFloat(options.getOrDefault("mining", "6")));
		tool.stats.put(ToolStats.DURABILITY, Float.parseFloat(options.getOrDefault("durability", "250")));
		tool.damage = options.containsKey("broken") ? tool.stats.get(ToolStats.DURABILITY).intValue() : 0;
		if (options.containsKey("expanded")) {
			tool.modifiers.add(new ModifierEntry(MeatShredderItem.EXPANDED_MODIFIER, Integer.parseInt(options.get("expanded")), Map.of()));
		}
		// A material is named by its colour; "-" names one with no render info.
		for (String color : options.getOrDefault("colors", "ff8040,a0a0a0,6b4a2e,-").split(",")) {
			tool.materials.add(new MaterialVariant(new ResourceLocation("example", color.equals("-") ? "plain" : color)));
			if (!color.equals("-")) {
				MaterialRenderInfoLoader.INSTANCE.renderInfos.put(new ResourceLocation("example", color), new MaterialRenderInfo(Integer.parseInt(color, 16)));
			}
		}
		if (options.containsKey("shield")) {
			player.offHand = new ItemStack(new Item(new Item.Properties()) {
				@Override
				public boolean canPerformAction(ItemStack shield, String action) { return action.equals(ToolActions.SHIELD_BLOCK); }
			});
		}
		player.sneaking = options.containsKey("sneak");
		player.m_150110_().f_35937_ = options.containsKey("creative");
		for (String distance : options.getOrDefault("targets", "1.5,3,-2").split(",")) {
			new LivingEntity(level).z = Double.parseDouble(distance);
		}
		if (options.containsKey("ally")) {
			player.team = level.entities.get(1 + Integer.parseInt(options.get("ally"))).team = "allies";
		}
		return player;
	}

	public static void main(String[] args) {
		load();
		System.out.println("Registered items: " + ForgeRegistries.ITEMS.keySet());
		LocalPlayer player = game(args);
		ItemStack stack = player.mainHand;
		List<Component> tooltip = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, player.f_19853_, tooltip, TooltipFlag.NORMAL);
		tooltip.forEach(line -> System.out.println("Tooltip: " + line.getString()));
		report("Use " + stack.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND).m_19089_(), player);
		for (int tick = 1; tick <= Integer.parseInt(options(args).getOrDefault("ticks", "20")); tick++) {
			player.tick();
			report("Tick " + tick, player);
		}
		player.release();
		report("Release", player);
		render(stack).forEach((type, vertices) -> System.out.println("Render " + type.name() + " " + type.texture() + ", colours "
				+ vertices.stream().map(v -> String.format("(%.3f, %.3f, %.3f)", v[3], v[4], v[5])).distinct().toList()));
	}

	/** Renders the item as Forge does, through its client extension: each render type's vertices. */
	public static Map<RenderType, List<float[]>> render(ItemStack stack) {
		MultiBufferSource.Recording buffers = new MultiBufferSource.Recording();
		IClientItemExtensions.of(stack.m_41720_()).getCustomRenderer().m_108829_(stack, ItemTransforms.TransformType.NONE, new PoseStack(), buffers, 0xF000F0, 0);
		return buffers.vertices;
	}

	private static void report(String what, LocalPlayer player) {
		ServerLevel level = (ServerLevel) player.f_19853_;
		System.out.println(what + ": target health " + level.entities.stream().skip(1).map(target -> ((LivingEntity) target).m_21223_()).toList()
				+ ", tool damage " + ToolStack.from(player.mainHand).damage + ", sounds " + level.sounds + ", particles " + level.particles);
		level.sounds.clear();
		level.particles.clear();
	}
}
