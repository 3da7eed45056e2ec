package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Minecraft server: it loads one plug-in jar, then sends each line of standard
 * input as one player's chat and prints the message as the listeners left it.
 * Usage: java -cp bukkit-stand-in.jar org.bukkit.Server plugin.jar [permission...]
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin load(ClassLoader loader) throws Exception {
		String main = new String(loader.getResourceAsStream("plugin.yml").readAllBytes(), StandardCharsets.UTF_8)
				.lines().filter(line -> line.startsWith("main:")).findFirst().orElseThrow().substring(5).trim();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main, true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, Server.class.getClassLoader()));
		Player player = new Player(Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		for (String line; (line = in.readLine()) != null;) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
			server.getPluginManager().callEvent(event);
			out.println(event.getMessage());
		}
	}
}
