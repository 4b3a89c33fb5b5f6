// Stand-in for Minecraft's class_2378 (Registry): values by id.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
	Map<class_2960, T> entries();

	/**
	 * A repeated id overwrites here, while the game's registry throws.
	 */
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.entries().put(id, value);
		return value;
	}
}
