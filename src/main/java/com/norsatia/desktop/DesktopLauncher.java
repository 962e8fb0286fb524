/*
 * Starts the game on desktop under the LWJGL3 backend in an 848x480 window titled with the app
 * name, running GMain.
 */
package com.norsatia.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.norsatia.GMain;
import com.norsatia.core.message.GMessage;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(GMessage.getAppName());
		config.setWindowedMode(848, 480);
		new Lwjgl3Application(new GMain(), config);
	}
}
