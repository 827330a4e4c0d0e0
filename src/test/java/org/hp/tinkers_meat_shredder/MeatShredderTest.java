/*
 * Drives the shredder end to end through the test game: registration, client setup, runtime
 * textures, rendering, shredding, use rules, the tooltip and the stat math. The mod is loaded once
 * before all tests. Each test gets a player from game, whose option strings set up the tool,
 * targets and mode. It then reads results from the player's ToolStack, from the level's entity and
 * sound lists, and from the per-render-type vertex map that render returns. hold starts use
 * through m_7203_ and then ticks the player; release ends use.
 */
package org.hp.tinkers_meat_shredder;

import static org.hp.tinkers_meat_shredder.client.MeatShredderRuntimeTextures.*;
import static org.hp.tinkers_meat_shredder.example.MeatShredderExample.*;
import static org.hp.tinkers_meat_shredder.item.MeatShredderItem.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.L_Ender.cataclysm.init.ModSounds;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.hp.tinkers_meat_shredder.item.MeatShredderItem;
import org.junit.jupiter.api.*;
import slimeknights.mantle.client.book.BookLoader;
import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.*;

class MeatShredderTest {
	/**
	 * RenderType compares by name and texture, so this equals the key recorded for the tintable
	 * layer and can be used to look it up in render's map.
	 */
	private static final RenderType TINTED = RenderType.m_110458_(TINTABLE_TEXTURE);

	@BeforeAll
	static void startMod() {
		// Checks that the item does not exist before loading, so the registrations counted later
		// come from load.
		assertThrows(NullPointerException.class, Tinkers_meat_shredder.MEAT_SHREDDER::get, "no item before RegisterEvent");
		load();
	}

	private static MeatShredderItem item() {
		return Tinkers_meat_shredder.MEAT_SHREDDER.get();
	}

	private static ToolStack tool(LocalPlayer player) {
		return ToolStack.from(player.mainHand);
	}

	private static LivingEntity target(LocalPlayer player, int index) {
		// Targets begin at the second entry of the level's entity list, so index 0 here reads
		// entry 1.
		return (LivingEntity) player.f_19853_.entities.get(index + 1);
	}

	private static InteractionResult hold(LocalPlayer player, int ticks) {
		// The result comes from the use call itself, before any tick, so it reports how use began;
		// the ticks that follow run the held-use behaviour.
		InteractionResult result = item().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND).m_19089_();
		for (int tick = 0; tick < ticks; tick++) {
			player.tick();
		}
		return result;
	}

	@Test
	void registersTheNineItems() {
		// Exactly nine ids in the mod's namespace; adding or dropping a registration changes the
		// count.
		assertEquals(9, ForgeRegistries.ITEMS.keySet().stream().filter(id -> id.getNamespace().equals(Tinkers_meat_shredder.MODID)).count());
	}

	@Test
	void clientSetupRegistersReloadListenerBookStyleAndUsingProperty() {
		RegisterClientReloadListenersEvent event = new RegisterClientReloadListenersEvent();
		// Posting on the mod event bus runs the client setup's reload-listener registration, which
		// must add exactly one listener.
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
		assertEquals(1, event.listeners.size());
		// A bold-only Style survives a round trip through the book loader's Gson with no other
		// field written, which needs a Style adapter registered there.
		assertEquals("{\"bold\":true}", BookLoader.getGson().toJson(BookLoader.getGson().fromJson("{\"bold\":true}", Style.class)));
		LocalPlayer player = game();
		ItemProperties.Function using = ItemProperties.m_117829_(item(), new ResourceLocation("using"));
		// Starts use without ticking, so the held stack counts as in use.
		hold(player, 0);
		assertEquals(1.0F, using.m_142187_(player.mainHand, null, player, 0));
		// A stack that is not being used reads 0.
		assertEquals(0.0F, using.m_142187_(new ItemStack(item()), null, player, 0));
	}

	@Test
	void runtimeTexturesSplitGreyFromAccentsOnceTheSourceIsRead() throws IOException {
		// A 2 by 1 source: a mid-grey pixel that must go to the tintable layer and a pure red one
		// that must go to the accent layer.
		BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, 0xFF808080);
		image.setRGB(1, 0, 0xFFFF0000);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		// An array slot, so the anonymous manager can be switched to failing later in the test.
		byte[][] source = {png.toByteArray()};
		ResourceManager resources = new ResourceManager() {
			@Override
			public InputStream m_215595_(ResourceLocation id) throws IOException {
				// With the slot cleared, the base manager is asked for a missing id and throws,
				// which makes reload give up.
				return source[0] == null ? super.m_215595_(new ResourceLocation("missing")) : new ByteArrayInputStream(source[0]);
			}
		};
		reload(resources);
		var tintable = Minecraft.m_91087_().m_91097_().m_118506_(getTintableTexture()).m_117991_();
		var accent = Minecraft.m_91087_().m_91097_().m_118506_(getAccentTexture()).m_117991_();
		// NativeImage holds ABGR, so ARGB red 0xFFFF0000 reads back as 0xFF0000FF; grey reads the
		// same either way, and the two zeros are the empty pixel of each layer.
		assertArrayEquals(new int[] {0xFF808080, 0, 0, 0xFF0000FF},
				new int[] {tintable.m_84985_(0, 0), tintable.m_84985_(1, 0), accent.m_84985_(0, 0), accent.m_84985_(1, 0)});

		source[0] = null;
		reload(resources);
		// Not ready: no accent layer, and the tinted parts draw the source art.
		assertEquals(List.of(SOURCE_TEXTURE, GLOW_TEXTURE), render(game().mainHand).keySet().stream().map(RenderType::texture).toList());
		// Reloads from the real assets so that later tests see ready textures again.
		initialize();
	}

	@Test
	void rendersMaterialTintsAndAnimatesOnlyUnbrokenTools() {
		// ff8040 colours the chain blade, and - leaves the saw ring untinted.
		LocalPlayer player = game("colors=ff8040,-");
		// Tinted vertices 0 to 7 are the chain blade's, 8 to 15 the saw ring's.
		List<float[]> tinted = render(player.mainHand).get(TINTED);
		// Each tint channel is the byte over 255: ff gives 1.0, 80 gives 0.502 and 40 gives 0.251;
		// the untinted ring stays white.
		assertArrayEquals(new float[] {1.0F, 0.502F, 0.251F, 1.0F, 1.0F, 1.0F},
				new float[] {tinted.get(0)[3], tinted.get(0)[4], tinted.get(0)[5], tinted.get(8)[3], tinted.get(8)[4], tinted.get(8)[5]}, 0.001F);
		player.f_19797_ += 7;
		// Seven ticks later the tinted vertices must differ, which the turning saw ring provides.
		assertFalse(Arrays.deepEquals(tinted.toArray(), render(player.mainHand).get(TINTED).toArray()));

		LocalPlayer broken = game("broken");
		Map<RenderType, List<float[]>> still = render(broken.mainHand);
		broken.f_19797_ += 7;
		// The recording map keeps first-use order, so this also checks that a broken tool draws
		// tint, then accent, and no glow layer.
		assertEquals(List.of(TINTED, RenderType.m_110458_(ACCENT_TEXTURE)), List.copyOf(still.keySet()));
		// A broken tool's vertices are identical seven ticks apart, so nothing turns.
		assertArrayEquals(still.get(TINTED).toArray(), render(broken.mainHand).get(TINTED).toArray());
	}

	@Test
	void shredsTargetsInFrontOncePerPulseAndWearsTheTool() {
		// Targets stand at 1.5, -2 and 2 blocks, with the ally=2 option set.
		LocalPlayer player = game("mining=0", "targets=1.5,-2,2", "ally=2");
		hold(player, 20);
		player.release();
		// Only the first target loses health, 12 of it, and the tool takes 12 damage; the target
		// behind and the third target both stay at 20.
		assertEquals(List.of(8.0F, 20.0F, 20.0F), List.of(target(player, 0).health, target(player, 1).health, target(player, 2).health));
		assertEquals(12, tool(player).damage);
		// Each sound plays once: the start sound when use begins and the end sound on release.
		assertEquals(List.of(ModSounds.SHREDDER_START.get(), ModSounds.SHREDDER_END.get()), player.f_19853_.sounds);

		LocalPlayer creative = game("targets=1", "creative");
		hold(creative, 20);
		// Creative mode leaves the tool unworn after the same 20 ticks.
		assertEquals(0, tool(creative).damage);
		// The first hit lands on the second tick and breaks the tool.
		LocalPlayer wearing = game("targets=1", "durability=1");
		hold(wearing, 2);
		assertEquals(1, tool(wearing).damage);
		// m_6117_ being false shows that use ended when the tool broke.
		assertFalse(wearing.m_6117_());
	}

	@Test
	void useGivesWayToBreakageShieldsAndActiveModifiers() {
		// A broken tool fails use; with the shield option set, use passes instead of starting.
		assertEquals(InteractionResult.FAIL, hold(game("broken"), 0));
		assertEquals(InteractionResult.PASS, hold(game("shield"), 0));
		ItemStack stack = game().mainHand;
		// An idle tool uses for 72000 ticks with the bow pose.
		assertEquals(List.of(72000, UseAnim.BOW), List.of(item().m_8105_(stack), item().m_6164_(stack)));
		ToolStack.from(stack).activeModifier = new ModifierEntry(new ModifierId("test", "active"), 1, Map.of());
		// Any active modifier takes over, giving a duration of 0 and no pose.
		assertEquals(List.of(0, UseAnim.NONE), List.of(item().m_8105_(stack), item().m_6164_(stack)));
	}

	@Test
	void tooltipShowsDescriptionAndShredStats() {
		List<Component> tooltip = new ArrayList<>();
		item().m_7373_(game().mainHand, null, tooltip, TooltipFlag.NORMAL);
		// Default stats: 1 damage per pulse, 17.1 pulses a second and 2.5 blocks of range, each
		// also shown on its own stat line.
		assertEquals(List.of("Hold use to shred whatever stands in front of you.", "1 damage per pulse, 17.1 pulses per second",
				"Pulse Damage: 1", "Shred Rate: 17.1/s", "Shred Range: 2.5 blocks"), tooltip.stream().map(Component::getString).toList());
	}

	@Test
	void shredStatsKeepTheirBoundsAndCountOnlyWhatTheRulesAllow() {
		// Very low speed with no mining bonus hits the floor of 6 pulses a second.
		assertEquals(6.0F, computeShredRate(tool(game("speed=0.1", "mining=0")), null));
		// High speed is held at 60 pulses a second.
		assertEquals(60.0F, computeShredRate(tool(game("speed=10")), null));
		// Zero attack still gives 0.25 damage per pulse.
		assertEquals(0.25F, computePulseDamage(tool(game("attack=0")), null));
		// Expanded counts 3, the larger of its level 1 and its flag 3.
		LocalPlayer player = game("expanded=1");
		ToolStack tool = tool(player);
		tool.volatileData.put(EXPANDED_FLAG, 3);
		player.attributes.put(ForgeMod.ATTACK_RANGE.get(), 2.0D);
		// With Expanded at 3, attack range 2 gives 4, and range 4 gives only 5.
		assertEquals(4.0D, computeShredRange(tool, player));
		player.attributes.put(ForgeMod.ATTACK_RANGE.get(), 4.0D);
		assertEquals(5.0D, computeShredRange(tool, player));
		// A new shredder stack with no Expanded and no held attributes gives 2.5, even with this
		// player at range 4.
		assertEquals(2.5D, computeShredRange(ToolStack.from(new ItemStack(item())), player), "another shredder");
		tool.heldAttributes.put(ForgeMod.ATTACK_RANGE.get(), new AttributeModifier("reach", 1.0D, AttributeModifier.Operation.ADDITION));
		tool.heldAttributes.put(ForgeMod.ATTACK_RANGE.get(), new AttributeModifier("scale", 5.0D, AttributeModifier.Operation.MULTIPLY_BASE));
		// With no player, the tool's own held range modifiers, +1 and five times base, still come
		// to 5.0, the same as with attribute 4.
		assertEquals(5.0D, computeShredRange(tool, null));
	}

	@Test
	void meleeHooksChainInOrderAndHitHooksRunOncePerAttackInterval() {
		// 60 pulses a second, 3 a tick; attack speed 1.2 gives one hit interval in 20 ticks.
		LocalPlayer player = game("mining=56.5", "targets=1");
		int[] hits = {0};
		// Counts afterMeleeHit calls so the test can check how often hit hooks run.
		ModifierHooks.MeleeHit counter = new ModifierHooks.MeleeHit() {
			@Override
			public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
				hits[0]++;
			}
		};
		// Damage hooks run in list order, doubling first and then +1.7, so 8.5 becomes 18.7; the
		// other order would give (8.5 + 1.7) * 2 = 20.4, or 2.4 per pulse, and the health check
		// would fail.
		tool(player).modifiers.add(new ModifierEntry(new ModifierId("test", "double"), 1,
				Map.of(ModifierHooks.MELEE_DAMAGE, (ModifierHooks.MeleeDamage) (tool, modifier, context, base, damage) -> damage * 2.0F)));
		tool(player).modifiers.add(new ModifierEntry(new ModifierId("test", "sharp"), 1,
				Map.of(ModifierHooks.MELEE_DAMAGE, (ModifierHooks.MeleeDamage) (tool, modifier, context, base, damage) -> damage + 1.7F, ModifierHooks.MELEE_HIT, counter)));
		// Enough health to take all 60 pulses without dying.
		target(player, 0).health = 1000.0F;
		hold(player, 20);
		// Each pulse deals (8.5 * 2 + 1.7) / 8.5 = 2.2.
		assertEquals(1000.0F - 60 * 2.2F, target(player, 0).health, 0.01F);
		// Only the sharp modifier has the hit hook, and it runs once in the 20 ticks rather than
		// once per pulse.
		assertEquals(1, hits[0]);
	}
}
