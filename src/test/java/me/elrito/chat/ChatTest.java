/*
 * Checks chat rewriting end to end: each test builds a player with the given permissions, fires a
 * chat event through the server's plugin manager and reads back the message. Until load runs, no
 * handler is registered, so messages pass through unchanged. JUnit makes a new instance per test,
 * so each test gets a fresh server.
 */
package me.elrito.chat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.Test;

/**
 * The plug-in loaded by the stand-in server, and chat sent through its plugin manager.
 */
class ChatTest {
	private final Server server = new Server();

	private String send(String message, String... permissions) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(permissions), message);
		server.getPluginManager().callEvent(event);
		// Handlers rewrite the message on the event itself, so the result is read back from that
		// same object.
		return event.getMessage();
	}

	private String sendToLoadedPlugin(String message, String... permissions) throws Exception {
		server.load(ChatTest.class.getClassLoader());
		return send(message, permissions);
	}

	@Test
	void loadingEnablesThePluginAsItsOwnChatListener() throws Exception {
		// Before loading, no handler is registered, so the code stays as typed.
		assertEquals("hi .:)", send("hi .:)", "chatemoji.use"));
		assertInstanceOf(Chat.class, server.load(ChatTest.class.getClassLoader()));
		assertEquals("hi §e☺§r", send("hi .:)", "chatemoji.use"));
	}

	@Test
	void chatTurnsDotCodesIntoColouredSymbols() throws Exception {
		assertEquals("hi §e☺§r §c❤§r §0☮§r", sendToLoadedPlugin("hi .:) .<3 .peacesign", "chatemoji.use"));
	}

	@Test
	void codesFollowTheOrderAndMatchingRules() throws Exception {
		assertEquals("§0☮§r §9✌§rful", sendToLoadedPlugin(".peacesign .peaceful", "chatemoji.use"));
		assertEquals("§e☺§r §e☺§r", send(".:) .:)", "chatemoji.use"));
		// Codes match inside words and case matters: the .star prefix of .starfish converts, while
		// .STAR stays.
		assertEquals("a§b★§rfish .STAR", send("a.starfish .STAR", "chatemoji.use"));
	}

	@Test
	void playerWithoutPermissionKeepsTheMessage() throws Exception {
		assertEquals("hi .:) .<3", sendToLoadedPlugin("hi .:) .<3", "other.permission"));
	}
}
