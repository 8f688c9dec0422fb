// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import lombok.Getter;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
    public static final List<String> dispatched = new ArrayList<>();
    @Getter
    private static final PluginManager pluginManager = new PluginManager();

    public static boolean dispatchCommand(CommandSender sender, String command)
    {
        System.out.println(sender.getName() + ": " + command);
        // Prints and logs the line and always returns true, whereas Bukkit runs the matching
        // command and returns false when none is found.
        return dispatched.add(command);
    }

    // The start: enables plugin.yml's main class, then runs each argument at the console, in chat and in a command block.
    public static void main(String[] args) throws Exception
    {
        Properties plugin = new Properties();
        plugin.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
        CommandSender console = new CommandSender("CONSOLE", true, null);
        CommandSender op = new CommandSender("op", true, "semicolon.use");
        for (String line : args)
        {
            if (!pluginManager.callEvent(new ServerCommandEvent(console, line)).isCancelled())
            {
                dispatchCommand(console, line);
            }
            if (!pluginManager.callEvent(new PlayerCommandPreprocessEvent(op, "/" + line)).isCancelled())
            {
                dispatchCommand(op, line);
            }
            Block block = new Block();
            block.setType(Material.COMMAND);
            block.setCommand(line);
            block.getRelative(BlockFace.DOWN).setType(Material.REDSTONE_BLOCK);
        }
    }
}
