/*
 * Registers a client initializer whose body is empty, so the client runs no setup of its own.
 */
package net.mcreator.fakedeathmessages;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

    }

}
