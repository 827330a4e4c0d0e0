// Stand-in for L_Ender's Cataclysm.
package com.github.L_Ender.cataclysm.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
	public static final RegistryObject<SoundEvent> SHREDDER_START = sound("shredder_start");
	public static final RegistryObject<SoundEvent> SHREDDER_END = sound("shredder_end");
	private static RegistryObject<SoundEvent> sound(String name) {
		ResourceLocation id = new ResourceLocation("cataclysm", name);
		return new RegistryObject<>(id, new SoundEvent(id));
	}
}
