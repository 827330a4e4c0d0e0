// Stand-in for Forge 43.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public final List<Runnable> work = new ArrayList<>();
	/**
	 * Only queues the task; nothing in this class runs it.
	 */
	public void enqueueWork(Runnable task) { work.add(task); }
}
