// Stand-in for Forge 43.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> ATTACK_RANGE = new RegistryObject<>(new ResourceLocation("forge", "attack_range"), new Attribute("attack_range", 3.0D));
}
