// Stand-in for Fabric API's PacketSender (the mod only names it).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
