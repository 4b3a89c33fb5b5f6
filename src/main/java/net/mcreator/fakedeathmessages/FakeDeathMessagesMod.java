/*
 * Common entry point: it logs once, then registers the event procedures, the cave sound and the
 * two saved-data preload hooks, in that order.
 */
package net.mcreator.fakedeathmessages;

import net.fabricmc.api.ModInitializer;
import net.mcreator.fakedeathmessages.init.FakeDeathMessagesModProcedures;
import net.mcreator.fakedeathmessages.init.FakeDeathMessagesModSounds;
import net.mcreator.fakedeathmessages.network.FakeDeathMessagesModVariables;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FakeDeathMessagesMod implements ModInitializer {

	public static final Logger LOGGER = LogManager.getLogger();

	/**
	 * The sound identifiers and saved-data names hardcode this same namespace text, so a change
	 * here must be matched there.
	 */
	public static final String MODID = "fake_death_messages";
	

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing FakeDeathMessagesMod");
		// Each of these calls only registers listeners or registry entries; the listeners do their
		// work later, when server events fire.
		FakeDeathMessagesModProcedures.load();
		FakeDeathMessagesModSounds.load();
		FakeDeathMessagesModVariables.SyncJoin();
		FakeDeathMessagesModVariables.SyncChangeWorld();
	}

}
