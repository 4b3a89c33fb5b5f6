/*
 * Constructs each procedure once and discards it, because the constructors do the work by
 * registering the procedures' server event listeners.
 */
package net.mcreator.fakedeathmessages.init;

import net.mcreator.fakedeathmessages.procedures.FakeDeathProcedure;
import net.mcreator.fakedeathmessages.procedures.PlayerjoinlistProcedure;

public class FakeDeathMessagesModProcedures {
	public static void load() {
		new FakeDeathProcedure();
		new PlayerjoinlistProcedure();
	}
}
