// Stand-in for Forge 43.
package net.minecraftforge.registries;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> {
	final ResourceLocation id;
	T value;
	/**
	 * The value is set at construction, while the game's object gets it only once registration
	 * runs.
	 */
	public RegistryObject(ResourceLocation id, T value) { this.id = id; this.value = value; }
	public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
