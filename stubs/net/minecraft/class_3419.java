// Stand-in for Minecraft's class_3419 (SoundSource).
package net.minecraft;

public enum class_3419 {
	field_15254("neutral");

	private final String name;

	class_3419(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
