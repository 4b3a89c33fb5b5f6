// Stand-in for Minecraft's class_3222 (ServerPlayer): a player in a level of the server, who can change level.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 level, String name, double x, double y, double z) {
		this.level = level;
		this.name = class_2561.method_43470(name);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void changeLevel(class_3218 destination) {
		class_3218 origin = (class_3218) level;
		level = destination;
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.fire(listener -> listener.afterChangeWorld(this, origin, destination));
	}
}
