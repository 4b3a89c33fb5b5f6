// Example, not part of the mod's jar: starts the mod's main entrypoints from fabric.mod.json as Fabric Loader does,
// then plays the game's part on the stand-in server: the players named on the command line join, ticks run, the world saves.
// Options: -Dticks=N (default 72000, one game hour), -Dworld=FOLDER (default world).
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.MinecraftServer;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		try (Reader in = new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			for (JsonElement entrypoint : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
				((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		MinecraftServer server = new MinecraftServer(Path.of(System.getProperty("world", "world")), System.out) {
		};
		for (int i = 0; i < args.length; i++)
			server.join(args[i], 16 * i + 0.5, 64, 0.5);
		for (int tick = Integer.getInteger("ticks", 72000); tick > 0; tick--)
			server.tick();
		server.save();
	}
}
