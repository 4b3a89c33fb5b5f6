/*
 * Schedules repeating fake kill announcements for joined players. On join, a task is stored with
 * the player's level, position and display name, and it replaces any earlier task with that name.
 * A server tick listener advances every task. When a task's delay runs out, the listener rearms it
 * with a new delay of 12000 to 24000 ticks and calls runFakeDeath. That method rolls a random case
 * over the names stored in WorldVariables, broadcasts the chosen line and plays the cave sound at
 * the task's position. The static task list and the registered flag are shared by every instance.
 */
package net.mcreator.fakedeathmessages.procedures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.mcreator.fakedeathmessages.init.FakeDeathMessagesModSounds;
import net.mcreator.fakedeathmessages.network.FakeDeathMessagesModVariables.WorldVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class FakeDeathProcedure {
	/**
	 * Ensures the join and tick listeners are registered only once, even if the procedure is
	 * constructed again.
	 */
	private static boolean registered = false;
	/**
	 * Holds at most one task per display name, because execute removes any match before adding a
	 * new task.
	 */
	private static final List<FakeDeathTask> tasks = new ArrayList<>();

	public FakeDeathProcedure() {
		if (!registered) {
			registered = true;
			ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
				// Passes the joining player's level, coordinates and entity; the position is
				// captured at this moment and does not follow the player afterwards.
				execute(handler.method_32311().method_37908(), handler.method_32311().method_23317(),
						handler.method_32311().method_23318(), handler.method_32311().method_23321(), handler.method_32311());
			});
			// Each task fires after a random delay, then rearms itself with a new delay
			ServerTickEvents.END_SERVER_TICK.register(server -> {
				// An explicit iterator lets tasks be removed during the walk without a
				// concurrent-modification error.
				Iterator<FakeDeathTask> iterator = tasks.iterator();
				while (iterator.hasNext()) {
					FakeDeathTask task = iterator.next();
					// A task whose level belongs to a different server object is dropped the first
					// time any other server ticks, and it never fires there.
					if (task.world.method_8503() != server) {
						iterator.remove();
						continue;
					}
					// Example: a task with delayTicks 15000 fires on its 15000th tick, resets
					// ticks to 0 and draws a fresh delay, so it keeps repeating while it stays in
					// the list.
					task.ticks++;
					if (task.ticks >= task.delayTicks) {
						task.ticks = 0;
						// At 20 ticks per second, 12000 to 24000 ticks means 10 to 20 minutes
						// between messages from one task.
						task.delayTicks = class_3532.method_15395(class_5819.method_43047(), 12000, 24000);
						runFakeDeath(task.world, task.x, task.y, task.z);
					}
				}
			});

		}
	}

	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (!world.method_8608()) {
			// Tasks are matched by display-name text, so a player who rejoins gets their old task
			// replaced, with the timer restarted at the new position.
			tasks.removeIf(task -> task.name.equals(entity.method_5476().getString()));
			tasks.add(new FakeDeathTask(world, x, y, z, entity.method_5476().getString()));
		}
	}

	private static void runFakeDeath(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// The case is chosen by player_count in the task level's WorldVariables; with a count
			// of 0 no message is sent, but the sound below still plays.
			if (WorldVariables.get(world).player_count == 1) {
				// With one name, roll 1 blames the fixed killer text, and roll 2 has player1 slain
				// by player1.
				WorldVariables.get(world).random = class_3532.method_15395(class_5819.method_43047(), 1, 2);
				// The roll is stored and flagged as changed before the message branches read it
				// back from the same object.
				WorldVariables.get(world).syncData(world);
				if (WorldVariables.get(world).random == 1) {
					// The null check skips the broadcast for a level without a server instead of
					// throwing.
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470(WorldVariables.get(world).player1 + " was slain by §kiuheruihytgery"), false);
					}
				} else if (WorldVariables.get(world).random == 2) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player1 + " was slain by ") + WorldVariables.get(world).player1), false);
					}
				}
			} else if (WorldVariables.get(world).player_count == 2) {
				// With two names, rolls 1 and 2 blame the fixed killer text for player1 or
				// player2, while rolls 3 and 4 pair them: player1 by player2, then player2 by
				// player1.
				WorldVariables.get(world).random = class_3532.method_15395(class_5819.method_43047(), 1, 4);
				WorldVariables.get(world).syncData(world);
				if (WorldVariables.get(world).random == 1) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470(WorldVariables.get(world).player1 + " was slain by §kiuheruihytgery"), false);
					}
				} else if (WorldVariables.get(world).random == 2) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470(WorldVariables.get(world).player2 + " was slain by §kiuheruihytgery"), false);
					}
				} else if (WorldVariables.get(world).random == 3) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player1 + " was slain by ") + WorldVariables.get(world).player2), false);
					}
				} else if (WorldVariables.get(world).random == 4) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player2 + " was slain by ") + WorldVariables.get(world).player1), false);
					}
				}
			} else if (WorldVariables.get(world).player_count >= 3) {
				// Any count of 3 or more uses only slots one to three, and player4 is never read.
				// Rolls 1 to 3 give each name the fixed killer text, and rolls 4 to 9 cover the
				// six ordered pairs; for example, roll 7 gives player2 slain by player3.
				WorldVariables.get(world).random = class_3532.method_15395(class_5819.method_43047(), 1, 9);
				WorldVariables.get(world).syncData(world);
				if (WorldVariables.get(world).random == 1) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470(WorldVariables.get(world).player1 + " was slain by §kiuheruihytgery"), false);
					}
				} else if (WorldVariables.get(world).random == 2) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470(WorldVariables.get(world).player2 + " was slain by §kiuheruihytgery"), false);
					}
				} else if (WorldVariables.get(world).random == 3) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470(WorldVariables.get(world).player3 + " was slain by §kiuheruihytgery"), false);
					}
				} else if (WorldVariables.get(world).random == 4) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player1 + " was slain by ") + WorldVariables.get(world).player2), false);
					}
				} else if (WorldVariables.get(world).random == 5) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player1 + " was slain by ") + WorldVariables.get(world).player3), false);
					}
				} else if (WorldVariables.get(world).random == 6) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player2 + " was slain by ") + WorldVariables.get(world).player1), false);
					}
				} else if (WorldVariables.get(world).random == 7) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player2 + " was slain by ") + WorldVariables.get(world).player3), false);
					}
				} else if (WorldVariables.get(world).random == 8) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player3 + " was slain by ") + WorldVariables.get(world).player1), false);
					}
				} else if (WorldVariables.get(world).random == 9) {
					if (world.method_8503() != null) {
						world.method_8503().method_3760()
								.method_43514(class_2561.method_43470((WorldVariables.get(world).player3 + " was slain by ") + WorldVariables.get(world).player2), false);
					}
				}
			}
			// The sound plays at the task's stored join position in that level, not at any
			// player's current position, with volume and pitch of 1.
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							FakeDeathMessagesModSounds.CAVESOUNDS, class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, FakeDeathMessagesModSounds.CAVESOUNDS, class_3419.field_15254,
							1, 1, false);
				}
			}
		}
	}

	/**
	 * One scheduled announcement: the level and position captured at join, the name used for
	 * replacement, and a tick counter compared against the current delay.
	 */
	private static class FakeDeathTask {
		private final class_1936 world;
		private final double x;
		private final double y;
		private final double z;
		private final String name;
		private int ticks = 0;
		/**
		 * The first delay is drawn when the task is created, so the first message arrives 12000 to
		 * 24000 ticks after the join.
		 */
		private int delayTicks = class_3532.method_15395(class_5819.method_43047(), 12000, 24000);

		private FakeDeathTask(class_1936 world, double x, double y, double z, String name) {
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
			this.name = name;
		}
	}
}
