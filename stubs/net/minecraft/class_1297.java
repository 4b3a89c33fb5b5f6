// Stand-in for Minecraft's class_1297 (Entity): its name, level and position.
package net.minecraft;

public abstract class class_1297 {
	protected class_1937 level;
	protected class_2561 name;
	protected double x, y, z;

	public class_2561 method_5476() {
		return name;
	}

	public class_1937 method_37908() {
		return level;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}
}
