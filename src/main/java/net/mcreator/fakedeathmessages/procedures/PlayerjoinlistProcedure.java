/*
 * Records each joining player's display name in the next free slot of their level's WorldVariables
 * and raises player_count, which gives runFakeDeath the names it draws from.
 */
package net.mcreator.fakedeathmessages.procedures;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.mcreator.fakedeathmessages.network.FakeDeathMessagesModVariables.WorldVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1936;

public class PlayerjoinlistProcedure {

	public PlayerjoinlistProcedure() {
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			execute(handler.method_32311().method_37908(), handler.method_32311());
		});
	}

	public static void execute(class_1936 world, class_1297 entity) {
		// A null entity returns before any world data is touched.
		if (entity == null)
			return;
		if (!world.method_8608()) {
			// Names already in slots one to three are skipped, so a player who rejoins is not
			// counted twice.
			if (entity.method_5476().getString().equals(WorldVariables.get(world).player1) || entity.method_5476().getString().equals(WorldVariables.get(world).player2)
					|| entity.method_5476().getString().equals(WorldVariables.get(world).player3))
				return;
			// Example: with a count of 1, a new player fills player2 and the count becomes 2.
			if (WorldVariables.get(world).player_count == 0) {
				WorldVariables.get(world).player1 = entity.method_5476().getString();
				WorldVariables.get(world).syncData(world);
				WorldVariables.get(world).player_count = WorldVariables.get(world).player_count + 1;
				WorldVariables.get(world).syncData(world);
			} else if (WorldVariables.get(world).player_count == 1) {
				WorldVariables.get(world).player2 = entity.method_5476().getString();
				WorldVariables.get(world).syncData(world);
				WorldVariables.get(world).player_count = WorldVariables.get(world).player_count + 1;
				WorldVariables.get(world).syncData(world);
			} else if (WorldVariables.get(world).player_count == 2) {
				WorldVariables.get(world).player3 = entity.method_5476().getString();
				WorldVariables.get(world).syncData(world);
				WorldVariables.get(world).player_count = WorldVariables.get(world).player_count + 1;
				WorldVariables.get(world).syncData(world);
			} else if (WorldVariables.get(world).player_count == 3) {
				WorldVariables.get(world).player4 = entity.method_5476().getString();
				WorldVariables.get(world).syncData(world);
			}
		}
	}
}
