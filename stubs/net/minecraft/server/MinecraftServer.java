// Stand-in for Minecraft's MinecraftServer, opened on a world folder: an overworld, a nether and a player list,
// and the game's part: players join, ticks run, the world saves. What the game logs shows on its console.
package net.minecraft.server;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public abstract class MinecraftServer {
	public final PrintStream console;
	private final Map<class_5321, class_3218> levels = new HashMap<>();
	private final class_3324 playerList;

	public MinecraftServer(Path worldFolder, PrintStream console) {
		this.console = console;
		this.playerList = new class_3324(console);
		levels.put(class_1937.field_25179, new class_3218(this, worldFolder.resolve("data")));
		levels.put(class_1937.field_25180, new class_3218(this, worldFolder.resolve("DIM-1/data")));
	}

	public class_3218 method_3847(class_5321 key) {
		return levels.get(key);
	}

	public class_3324 method_3760() {
		return playerList;
	}

	public class_3222 join(String name, double x, double y, double z) {
		class_3218 overworld = method_3847(class_1937.field_25179);
		class_3222 player = new class_3222(overworld, name, x, y, z);
		ServerEntityEvents.ENTITY_LOAD.fire(listener -> listener.onLoad(player, overworld));
		// Passes a null PacketSender where Fabric API passes a real one, so a listener that used
		// it would fail here.
		ServerPlayConnectionEvents.JOIN.fire(listener -> listener.onPlayReady(new class_3244(player), null, this));
		return player;
	}

	public void tick() {
		// Only fires the end-of-tick event, whereas the game ticks its levels before firing it.
		ServerTickEvents.END_SERVER_TICK.fire(listener -> listener.onEndTick(this));
	}

	public void save() {
		levels.values().forEach(level -> level.method_17983().save());
	}
}
