// Stand-in for Minecraft's class_1936 (LevelAccessor).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 {
	boolean method_8608();

	MinecraftServer method_8503();
}
