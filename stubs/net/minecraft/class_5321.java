// Stand-in for Minecraft's class_5321 (ResourceKey): the key of a level.
package net.minecraft;

public class class_5321 {
}
