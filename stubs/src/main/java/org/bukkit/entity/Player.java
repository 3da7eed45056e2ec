package org.bukkit.entity;

import java.util.List;

/**
 * Stand-in for the Bukkit API's player: one who holds the permissions given to it.
 */
public class Player {
	private final List<String> permissions;

	public Player(String... permissions) {
		this.permissions = List.of(permissions);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
