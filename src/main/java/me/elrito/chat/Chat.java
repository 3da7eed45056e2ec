/*
 * Turns dot-prefixed shortcodes in player chat into colored Unicode symbols or text faces, but
 * only for senders who hold the chatemoji.use permission. When enabled, the plugin registers
 * itself as its own listener, and the server then passes each chat event to the handler, which
 * rewrites the message in place before it is shown. The rewrites run one after another on text
 * that earlier rewrites have already changed, so their order decides which token wins when one
 * token begins another.
 */
package me.elrito.chat;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One object serves both as the plugin the server loads and as the listener whose annotated
 * handler receives chat events.
 */
public class Chat extends JavaPlugin implements Listener {

	/**
	 * Registering this instance, with itself as the owning plugin, is what links the handler to
	 * the server; without this call no message is ever changed.
	 */
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
	}
	
    /**
     * Bukkit may fire this event off the main server thread, so the handler only reads and
     * rewrites the event's own message. Every rule follows one pattern: if the current text
     * contains the token and the sender has chatemoji.use, each occurrence is replaced with a
     * color code, the symbol and a reset code. Without the permission no rule fires and the
     * message passes through unchanged.
     */
    @EventHandler
    public void onChatEvent(AsyncPlayerChatEvent event) {
    	// String.replace matches the token literally rather than as a pattern, so characters such
    	// as ":" and ")" need no escaping, and all occurrences are swapped in one call. For
    	// example, "hi .:)" becomes "hi " followed by a yellow ☺ and a reset. The trailing reset
    	// keeps the color from spreading to the words typed after the symbol.
    	if (event.getMessage().contains( ".:)" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".:)", ChatColor.YELLOW + "☺" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".<3" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".<3", ChatColor.RED + "❤" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".:(" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".:(", ChatColor.YELLOW + "☹" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".star" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".star", ChatColor.AQUA + "★" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".yingyang" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".yingyang", ChatColor.AQUA + "☯" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".snowman" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".snowman", ChatColor.LIGHT_PURPLE + "☃" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".smile" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".smile", ChatColor.RED + "ツ" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".king" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".king", ChatColor.GOLD + "♚" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".tick" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".tick", ChatColor.AQUA + "✔" + ChatColor.RESET));}
   		// ".peacesign" must be handled before its prefix ".peace"
   		if (event.getMessage().contains( ".peacesign" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".peacesign", ChatColor.BLACK + "☮" + ChatColor.RESET));}
   		// This check sees the text after the rule above has run, so "a .peacesign" has already
   		// become "a ☮" and no longer contains ".peace"; only a lone ".peace" turns into ✌.
   		if (event.getMessage().contains( ".peace" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".peace", ChatColor.BLUE + "✌" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".sman" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".sman", ChatColor.AQUA + "웃" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".styleheart" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".styleheart", ChatColor.RED + "ღ" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".sflake" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".sflake", ChatColor.AQUA + "❅" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".queen" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".queen", ChatColor.GOLD + "♛" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".toxic" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".toxic", ChatColor.RED + "☣" + ChatColor.RESET));}
   		// Some tokens expand to whole text faces rather than a single symbol; the color covers the
   		// full face and the reset follows it.
   		if (event.getMessage().contains( ".angry" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".angry", ChatColor.DARK_GREEN + "ლ(ಠ益ಠლ)" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".yolo" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".yolo", ChatColor.DARK_RED + "┌∩┐(◣_◢)┌∩┐" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".bear" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".bear", ChatColor.DARK_PURPLE + "ˁ˚ᴥ˚ˀ" + ChatColor.RESET));}
       	if (event.getMessage().contains( ".letter" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".letter", ChatColor.AQUA + "✉" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".music" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".music", ChatColor.BLACK + "♩" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".moon" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".moon", ChatColor.WHITE + "☾" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".comet" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".comet", ChatColor.GRAY + "☄" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".<-" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".<-", ChatColor.YELLOW + "←" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".->" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".->", ChatColor.BLUE + "→" + ChatColor.RESET));}
   		// Tokens match anywhere in the text, even inside longer words: "a.sunny" becomes "a", a
   		// yellow ☀, a reset and then "ny".
   		if (event.getMessage().contains( ".sun" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".sun", ChatColor.YELLOW + "☀" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".nuke" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".nuke", ChatColor.RED + "☢" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".jesus" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".jesus", ChatColor.WHITE + "✞" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".cross" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".cross", ChatColor.RED + "✘" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".song" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".song", ChatColor.BLACK + "♫" + ChatColor.RESET));}
   		if (event.getMessage().contains( ".half" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".half", ChatColor.RED + "½" + ChatColor.RESET));}
   		// A token added after this rule sees every earlier replacement already applied. A new
   		// token that begins with an existing one must be placed before it.
   		if (event.getMessage().contains( ".swiggle" ) && event.getPlayer().hasPermission("chatemoji.use")) {event.setMessage(event.getMessage().replace(".swiggle", ChatColor.AQUA + "♒" + ChatColor.RESET));}
       
    }
    
}
