/*
 * Keeps two named blocks of saved data. WorldVariables lives in each level's own storage and holds
 * up to four player names, a count and the last random roll. MapVariables is an empty block that
 * is always fetched from one fixed level. Both are read from and written to a tag through paired
 * read and method_75 methods, and get creates a block on first access. Entity-load and
 * world-change hooks call get so the data exists once a player is in a level, and
 * SavedDataSyncMessage frames either block as an int type followed by its tag.
 */
package net.mcreator.fakedeathmessages.network;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1657;
import net.minecraft.class_18;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3218;

public class FakeDeathMessagesModVariables {
	public static void SyncJoin() {
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			// Only player entities trigger the preload, and only when method_8608 is false; the
			// returned objects are dropped because get is called just to load or create them.
			if (entity instanceof class_1657 && !world.method_8608()) {
				MapVariables.get(world);
				WorldVariables.get(world);
			}
		});
	}

	public static void SyncChangeWorld() {
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			// Only the destination's WorldVariables is touched, since MapVariables always comes
			// from one fixed level.
			if (!destination.method_8608()) {
				WorldVariables.get(destination);
			}
		});
	}

	public static class WorldVariables extends class_18 {
		public static final String DATA_NAME = "fake_death_messages_worldvars";
		/**
		 * Number of filled name slots, kept as a double; PlayerjoinlistProcedure raises it to at
		 * most 3.
		 */
		public double player_count = 0;
		/**
		 * Each slot starts as a two-character text of double quotes, not an empty string, until a
		 * name is written into it.
		 */
		public String player1 = "\"\"";
		public String player2 = "\"\"";
		public String player3 = "\"\"";
		public String player4 = "\"\"";
		/**
		 * Last roll made by runFakeDeath; it is always a whole number but is stored as a double
		 * and compared with ints.
		 */
		public double random = 0;

		public static WorldVariables load(class_2487 tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * The keys must match the ones written in method_75, or saved values will not be read
		 * back.
		 */
		public void read(class_2487 nbt) {
			player_count = nbt.method_10574("player_count");
			player1 = nbt.method_10558("player1");
			player2 = nbt.method_10558("player2");
			player3 = nbt.method_10558("player3");
			player4 = nbt.method_10558("player4");
			random = nbt.method_10574("random");
		}

		@Override
		public class_2487 method_75(class_2487 nbt) {
			nbt.method_10549("player_count", player_count);
			nbt.method_10582("player1", player1);
			nbt.method_10582("player2", player2);
			nbt.method_10582("player3", player3);
			nbt.method_10582("player4", player4);
			nbt.method_10549("random", random);
			return nbt;
		}

		public void syncData(class_1936 world) {
			// This only flags the data through method_80 and sends nothing.
			this.method_80();
		}

		/**
		 * Returned for any world that is not a class_3218; all such callers share this one object,
		 * and no level's storage holds it.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(class_1936 world) {
			if (world instanceof class_3218 level) {
				// Fetched or created by name in this level's own storage, so each level keeps a
				// separate player list and count.
				return level.method_17983().method_17924(WorldVariables::load, WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class MapVariables extends class_18 {
		public static final String DATA_NAME = "fake_death_messages_mapvars";

		public static MapVariables load(class_2487 tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(class_2487 nbt) {
		}

		@Override
		public class_2487 method_75(class_2487 nbt) {
			return nbt;
		}

		public void syncData(class_1936 world) {
			this.method_80();
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(class_1936 world) {
			// Always resolved through the server's field_25179 level, so every level shares one
			// MapVariables block.
			if (world instanceof class_3218 level) {
				return level.method_8503().method_3847(class_1937.field_25179).method_17983()
						.method_17924(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public int type;
		public class_18 data;

		public SavedDataSyncMessage(class_2540 buffer) {
			this.type = buffer.readInt();
			// Type 0 selects MapVariables and any other int selects WorldVariables; the tag that
			// follows is then read into the new object.
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			if (this.data instanceof MapVariables _mapvars)
				_mapvars.read(buffer.method_10798());
			else if (this.data instanceof WorldVariables _worldvars)
				_worldvars.read(buffer.method_10798());
		}

		public SavedDataSyncMessage(int type, class_18 data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Writes the layout the buffer constructor reads: the int type, then a fresh tag filled by
		 * method_75.
		 */
		public static void buffer(SavedDataSyncMessage message, class_2540 buffer) {
			buffer.writeInt(message.type);
			buffer.method_10794(message.data.method_75(new class_2487()));
		}
	}

}
