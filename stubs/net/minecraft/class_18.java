// Stand-in for Minecraft's class_18 (SavedData): data that its level saves when it is dirty.
package net.minecraft;

public abstract class class_18 {
	boolean dirty;

	public abstract class_2487 method_75(class_2487 tag);

	public void method_80() {
		dirty = true;
	}
}
