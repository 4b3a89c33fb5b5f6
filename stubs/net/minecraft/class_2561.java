// Stand-in for Minecraft's class_2561 (Component).
package net.minecraft;

public interface class_2561 {
	String getString();

	static class_5250 method_43470(String text) {
		return new class_5250(text);
	}
}
