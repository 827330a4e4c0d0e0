/*
 * Sets up the mod's items: one deferred item register under MODID holds two tool parts, the
 * modular meat shredder and six smeltery casts, three per part. Every entry is a lazy supplier, so
 * no item object exists until the constructor hooks ITEMS to the mod event bus and the registry
 * event runs the suppliers. The shredder supplier reads MEAT_SHREDDER_DEFINITION, whose id shares
 * the "meat_shredder" path with the item. Code that calls get() on any RegistryObject here must
 * run after registration, as the client setup does.
 */
package org.hp.tinkers_meat_shredder;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.hp.tinkers_meat_shredder.item.MeatShredderItem;
import org.slf4j.Logger;

import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.part.ToolPartItem;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.tools.TinkerToolParts;
import slimeknights.tconstruct.tools.TinkerTools;
import slimeknights.tconstruct.tools.stats.HeadMaterialStats;

@Mod(Tinkers_meat_shredder.MODID)
public class Tinkers_meat_shredder {
    public static final String MODID = "tinkers_meat_shredder";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Built eagerly at class load, before any supplier runs, so the shredder's supplier always
     * sees a non-null definition keyed tinkers_meat_shredder:meat_shredder.
     */
    public static final ToolDefinition MEAT_SHREDDER_DEFINITION = ToolDefinition
            .create(new ResourceLocation(MODID, "meat_shredder"));

    /**
     * Registry names below are paths under MODID, so "saw_ring" becomes
     * tinkers_meat_shredder:saw_ring; registering the same path twice on this register would
     * clash.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    // Tool parts, both using head material stats
    public static final RegistryObject<ToolPartItem> SAW_RING = ITEMS.register("saw_ring",
            () -> new ToolPartItem(new Item.Properties().m_41491_(TinkerToolParts.TAB_TOOL_PARTS), HeadMaterialStats.ID));

    /**
     * Because both parts name HeadMaterialStats.ID, a material qualifies for the chain blade
     * exactly when it qualifies for the saw ring.
     */
    public static final RegistryObject<ToolPartItem> CHAIN_BLADE = ITEMS.register("chain_blade",
            () -> new ToolPartItem(new Item.Properties().m_41491_(TinkerToolParts.TAB_TOOL_PARTS), HeadMaterialStats.ID));

    // The modular meat shredder tool
    public static final RegistryObject<MeatShredderItem> MEAT_SHREDDER = ITEMS.register("meat_shredder",
            () -> new MeatShredderItem(
                    new Item.Properties().m_41491_(TinkerTools.TAB_TOOLS).m_41487_(1),
                    MEAT_SHREDDER_DEFINITION));

    // Smeltery casts
    public static final RegistryObject<Item> SAW_RING_CAST = ITEMS.register("saw_ring_cast",
            () -> new Item(new Item.Properties().m_41491_(TinkerSmeltery.TAB_SMELTERY)));
    /**
     * Each part gets a cast, a sand cast and a red sand cast; these are plain items placed in the
     * smeltery tab.
     */
    public static final RegistryObject<Item> SAW_RING_SAND_CAST = ITEMS.register("saw_ring_sand_cast",
            () -> new Item(new Item.Properties().m_41491_(TinkerSmeltery.TAB_SMELTERY)));
    public static final RegistryObject<Item> SAW_RING_RED_SAND_CAST = ITEMS.register("saw_ring_red_sand_cast",
            () -> new Item(new Item.Properties().m_41491_(TinkerSmeltery.TAB_SMELTERY)));

    public static final RegistryObject<Item> CHAIN_BLADE_CAST = ITEMS.register("chain_blade_cast",
            () -> new Item(new Item.Properties().m_41491_(TinkerSmeltery.TAB_SMELTERY)));
    public static final RegistryObject<Item> CHAIN_BLADE_SAND_CAST = ITEMS.register("chain_blade_sand_cast",
            () -> new Item(new Item.Properties().m_41491_(TinkerSmeltery.TAB_SMELTERY)));
    public static final RegistryObject<Item> CHAIN_BLADE_RED_SAND_CAST = ITEMS.register("chain_blade_red_sand_cast",
            () -> new Item(new Item.Properties().m_41491_(TinkerSmeltery.TAB_SMELTERY)));

    /**
     * Runs once when the mod loader builds the mod object.
     */
    public Tinkers_meat_shredder() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this line none of the static RegistryObject fields resolve, and their get()
        // calls fail at runtime.
        ITEMS.register(modEventBus);
        LOGGER.info("[TinkersMeatShredder] Registered modular Meat Shredder, parts, and casts for 1.19.2");
    }
}
