// Stand-in for Forge 43.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.eventbus.api.Event;

public class RegisterClientReloadListenersEvent extends Event {
	public final List<ResourceManagerReloadListener> listeners = new ArrayList<>();
	/**
	 * Only collects listeners; nothing in this class reloads them.
	 */
	public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
}
