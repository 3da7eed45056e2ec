package org.bukkit.plugin.java;

import org.bukkit.Server;

/**
 * Stand-in for the Bukkit API's plugin base class: the server hands itself in, then enables it.
 */
public class JavaPlugin {
	private Server server;

	public final void init(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}
}
