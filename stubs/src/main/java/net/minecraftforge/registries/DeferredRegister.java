// Stand-in for Forge 43.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final Map<ResourceLocation, T> registry;
	private final String modid;
	private final List<Runnable> entries = new ArrayList<>();
	private DeferredRegister(Map<ResourceLocation, T> registry, String modid) { this.registry = registry; this.modid = modid; }
	public static <B> DeferredRegister<B> create(Map<ResourceLocation, B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name), null);
		entries.add(() -> {
			object.value = supplier.get();
			registry.put(object.id, object.value);
		});
		return object;
	}
	public void register(IEventBus bus) {
		bus.addListener(event -> {
			// Entries run on every RegisterEvent; Forge fills only the registry the event names.
			if (event instanceof RegisterEvent) { entries.forEach(Runnable::run); }
		});
	}
}
