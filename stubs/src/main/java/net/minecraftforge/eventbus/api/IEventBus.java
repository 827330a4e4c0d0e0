// Stand-in for Forge 43.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();
	/**
	 * Every listener gets every event; Forge passes only events of the listener's parameter type.
	 */
	public void addListener(Consumer<Event> listener) { listeners.add(listener); }
	/** Subscribes a class's static @SubscribeEvent methods, each to the events of its parameter's type. */
	public void register(Object target) {
		for (Method method : ((Class<?>) target).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				Class<?> type = method.getParameterTypes()[0];
				addListener(event -> {
					try {
						if (type.isInstance(event)) { method.invoke(null, event); }
					} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
				});
			}
		}
	}
	public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
