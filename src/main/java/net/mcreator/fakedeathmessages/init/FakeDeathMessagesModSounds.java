/*
 * Builds one sound event from an identifier in this mod's namespace and registers it under that
 * same identifier when load is called.
 */
package net.mcreator.fakedeathmessages.init;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class FakeDeathMessagesModSounds {
	public static class_3414 CAVESOUNDS = class_3414.method_47908(new class_2960("fake_death_messages", "cavesounds"));

	public static void load() {
		// The identifier is rebuilt here and must stay equal to the one used to create CAVESOUNDS.
		class_2378.method_10230(class_7923.field_41172, new class_2960("fake_death_messages", "cavesounds"), CAVESOUNDS);
	}
}
