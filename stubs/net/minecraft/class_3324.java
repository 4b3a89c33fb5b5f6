// Stand-in for Minecraft's class_3324 (PlayerList): broadcasts show on the server console.
package net.minecraft;

import java.io.PrintStream;

public class class_3324 {
	private final PrintStream console;

	public class_3324(PrintStream console) {
		this.console = console;
	}

	/**
	 * The overlay flag is ignored here.
	 */
	public void method_43514(class_2561 message, boolean overlay) {
		console.println(message.getString());
	}
}
