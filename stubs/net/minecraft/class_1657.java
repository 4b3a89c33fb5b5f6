// Stand-in for Minecraft's class_1657 (Player).
package net.minecraft;

public abstract class class_1657 extends class_1297 {
}
