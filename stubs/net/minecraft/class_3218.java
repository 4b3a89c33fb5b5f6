// Stand-in for Minecraft's class_3218 (ServerLevel): a level of a server, with its own data storage.
package net.minecraft;

import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_26 dataStorage;

	public class_3218(MinecraftServer server, Path dataFolder) {
		this.server = server;
		this.dataStorage = new class_26(dataFolder);
	}

	@Override
	public boolean method_8608() {
		return false;
	}

	@Override
	public MinecraftServer method_8503() {
		return server;
	}

	public class_26 method_17983() {
		return dataStorage;
	}
}
