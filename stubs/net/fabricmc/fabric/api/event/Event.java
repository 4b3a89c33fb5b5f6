// Stand-in for Fabric API's Event: keeps its listeners in the order they register; the host fires them.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) {
		listeners.add(listener);
	}

	/**
	 * Fabric's Event has no fire; there, listeners are called through invoker().
	 */
	public void fire(Consumer<T> call) {
		listeners.forEach(call);
	}
}
