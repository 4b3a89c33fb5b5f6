// Stand-in for Minecraft's class_1937 (Level): the keys of the levels, and sounds played in one.
package net.minecraft;

public abstract class class_1937 implements class_1936 {
	public static final class_5321 field_25179 = new class_5321();
	public static final class_5321 field_25180 = new class_5321();

	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
		method_8503().console.println("Played sound " + sound + " (" + source + ") at " + pos);
	}

	/**
	 * This prints to System.out, while the game's server level plays nothing here.
	 */
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
		System.out.println("Played sound " + sound + " (" + source + ") at " + class_2338.method_49637(x, y, z));
	}
}
