package net.mcreator.fakedeathmessages;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.mcreator.fakedeathmessages.init.FakeDeathMessagesModSounds;
import net.mcreator.fakedeathmessages.network.FakeDeathMessagesModVariables.MapVariables;
import net.mcreator.fakedeathmessages.network.FakeDeathMessagesModVariables.SavedDataSyncMessage;
import net.mcreator.fakedeathmessages.network.FakeDeathMessagesModVariables.WorldVariables;
import net.mcreator.fakedeathmessages.procedures.FakeDeathProcedure;
import net.mcreator.fakedeathmessages.procedures.PlayerjoinlistProcedure;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The mod as the game joins it: initialized once, then players join, ticks run and the world saves on stand-in servers.
class FakeDeathMessagesModTest {
	/**
	 * Tests take prefixes of this list, so the first two are Steve and Alex.
	 */
	static final List<String> NAMES = List.of("Steve", "Alex", "Notch");

	@TempDir
	Path world;

	final ByteArrayOutputStream console = new ByteArrayOutputStream();

	@BeforeAll
	static void initialize() {
		new FakeDeathMessagesMod().onInitialize();
	}

	/**
	 * The body is empty because the stub server is abstract; autoflush pushes each println into
	 * the byte stream before lines() reads it.
	 */
	static MinecraftServer server(Path folder, ByteArrayOutputStream console) {
		return new MinecraftServer(folder, new PrintStream(console, true, StandardCharsets.UTF_8)) {
		};
	}

	static WorldVariables vars(MinecraftServer server) {
		return WorldVariables.get(server.method_3847(class_1937.field_25179));
	}

	static List<Object> values(WorldVariables vars) {
		return List.of(vars.player_count, vars.player1, vars.player2, vars.player3, vars.player4, vars.random);
	}

	static void tick(MinecraftServer server, int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
	}

	static List<String> lines(ByteArrayOutputStream console, String part) {
		// Decodes all output so far, so each call also sees earlier lines.
		return console.toString(StandardCharsets.UTF_8).lines().filter(line -> line.contains(part)).toList();
	}

	static Set<String> forms(List<String> listed) {
		Set<String> forms = new HashSet<>();
		// These are the messages a test accepts: each victim with the fixed killer text, or with
		// another listed name as killer, and a lone name may name itself. For example, [Steve,
		// Alex] gives four forms, and [Steve] gives two: by the fixed text and by Steve.
		for (String victim : listed) {
			forms.add(victim + " was slain by §kiuheruihytgery");
			for (String killer : listed)
				if (listed.size() == 1 || !killer.equals(victim))
					forms.add(victim + " was slain by " + killer);
		}
		return forms;
	}

	@Test
	void startRegistersTheCaveSound() {
		// assertSame demands the very CAVESOUNDS instance under fake_death_messages:cavesounds.
		assertSame(FakeDeathMessagesModSounds.CAVESOUNDS, class_7923.field_41172.entries().get(new class_2960("fake_death_messages", "cavesounds")));
	}

	@Test
	void joinsFillThePlayerList() {
		MinecraftServer server = server(world, console);
		// Steve joins twice but is expected once, in first-join order, with a count of 3.
		server.join("Steve", 0, 64, 0);
		for (String name : NAMES)
			server.join(name, 0, 64, 0);
		assertEquals(List.of(3.0, "Steve", "Alex", "Notch"), values(vars(server)).subList(0, 4));
		// A fourth name is expected in player4 while the count stays 3.
		server.join("Herobrine", 0, 64, 0);
		assertEquals(List.of(3.0, "Steve", "Alex", "Notch", "Herobrine"), values(vars(server)).subList(0, 5));
	}

	@Test
	void eachJoinBroadcastsAFakeDeathWithTheCaveSound() {
		ByteArrayOutputStream closed = new ByteArrayOutputStream();
		// This is a separate server in its own folder that is never ticked; the last check expects
		// no death message on its console.
		server(world.resolve("closed"), closed).join("Notch", 0, 64, 0);
		MinecraftServer server = server(world, console);
		// Only Steve's second spot, floored to 0, 64, 0, should hear the sound, and Alex's -7.2,
		// 70, 3.9 floors to -8, 70, 3.
		server.join("Steve", 100, 64, 100);
		server.join("Steve", 0.5, 64, 0.5);
		server.join("Alex", -7.2, 70, 3.9);
		// Nothing is expected through tick 11999, then at least two messages by tick 24000, naming
		// only Steve and Alex since Notch joined the other server.
		tick(server, 11999);
		assertEquals(List.of(), lines(console, " was slain by "));
		tick(server, 12001);
		List<String> messages = lines(console, " was slain by "), sounds = lines(console, "Played sound ");
		assertTrue(messages.size() >= 2 && forms(NAMES.subList(0, 2)).containsAll(messages), messages::toString);
		assertTrue(sounds.contains("Played sound fake_death_messages:cavesounds (neutral) at 0, 64, 0"), sounds::toString);
		assertTrue(sounds.contains("Played sound fake_death_messages:cavesounds (neutral) at -8, 70, 3"), sounds::toString);
		assertFalse(sounds.contains("Played sound fake_death_messages:cavesounds (neutral) at 100, 64, 100"), sounds::toString);
		assertEquals(List.of(), lines(closed, " was slain by "));
	}

	@Test
	void worldVariablesComeBackAfterASave() {
		MinecraftServer server = server(world, console);
		for (String name : List.of("Steve", "Alex", "Notch", "Herobrine"))
			server.join(name, 0, 64, 0);
		tick(server, 24000);
		server.save();
		// A new server on the same folder starts with an empty cache, so it reads the files just
		// saved and gives another object with equal values.
		WorldVariables loaded = vars(server(world, console));
		assertNotSame(vars(server), loaded);
		assertNotEquals(0, loaded.random);
		assertEquals(values(vars(server)), values(loaded));
	}

	@Test
	void syncMessageReadsBackWhatItWrote() {
		class_2540 buffer = new class_2540(Unpooled.buffer());
		WorldVariables data = new WorldVariables();
		data.player_count = 2;
		data.player1 = "Steve";
		data.player2 = "Alex";
		data.random = 4;
		// Both messages share one buffer; the reads consume it in write order, world message
		// first.
		SavedDataSyncMessage.buffer(new SavedDataSyncMessage(1, data), buffer);
		SavedDataSyncMessage.buffer(new SavedDataSyncMessage(0, new MapVariables()), buffer);
		SavedDataSyncMessage worldMessage = new SavedDataSyncMessage(buffer), mapMessage = new SavedDataSyncMessage(buffer);
		assertEquals(1, worldMessage.type);
		assertEquals(values(data), values((WorldVariables) worldMessage.data));
		assertEquals(0, mapMessage.type);
		assertInstanceOf(MapVariables.class, mapMessage.data);
	}

	@Test
	void messagesTakeEveryFormOverTheListedNamesOnly() {
		for (int listed = 1; listed <= 3; listed++) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			MinecraftServer server = server(world.resolve("listed" + listed), out);
			for (String name : NAMES.subList(0, listed))
				server.join(name, 0, 64, 0);
			// Runs enough ticks that every form should appear; set equality also rules out any
			// message outside forms().
			tick(server, 1_200_000);
			assertEquals(forms(NAMES.subList(0, listed)), new HashSet<>(lines(out, " was slain by ")));
		}
	}

	@Test
	void nullPlayersAndClientLevelsChangeNothing() throws Exception {
		MinecraftServer server = server(world, console);
		class_3218 overworld = server.method_3847(class_1937.field_25179);
		// This level reports itself as client-side and has no server.
		class_1936 client = new class_1936() {
			public boolean method_8608() {
				return true;
			}

			public MinecraftServer method_8503() {
				return null;
			}
		};
		// Reflection reads FakeDeathProcedure's private static tasks list to count scheduled work.
		Field field = FakeDeathProcedure.class.getDeclaredField("tasks");
		field.setAccessible(true);
		List<?> tasks = (List<?>) field.get(null);
		int scheduled = tasks.size();
		// First a null player on the server level, then players on the client level: no count
		// change and no new task are expected.
		PlayerjoinlistProcedure.execute(overworld, null);
		PlayerjoinlistProcedure.execute(client, new class_3222(overworld, "Steve", 0, 64, 0));
		FakeDeathProcedure.execute(client, 0, 64, 0, new class_3222(overworld, "Steve", 0, 64, 0));
		assertEquals(0, vars(server).player_count);
		assertEquals(0, WorldVariables.get(client).player_count);
		assertEquals(scheduled, tasks.size());
	}
}
