/*
 * Lets operators, the console and command blocks chain several commands in one line separated by
 * ';'. Chat and console input is cancelled, and each piece is dispatched at once as the same
 * sender. A powered command block holding ';' is stopped and handed to CommandBlockTask, which
 * runs the pieces over successive ticks.
 */
package ru.valvitra.semicolon;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.CommandBlock;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Semicolon extends JavaPlugin implements Listener
{

    @Override
    public void onEnable()
    {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerCommand(PlayerCommandPreprocessEvent e)
    {
        // A player needs both operator status and the semicolon.use permission; commands from
        // other players pass through untouched.
        if (!e.getPlayer().isOp() || !e.getPlayer().hasPermission("semicolon.use"))
        {
            return;
        }
        if (e.getMessage().contains(";"))
        {
            e.setCancelled(true);
            processCommand(e.getPlayer(), e.getMessage());
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onConsoleCommand(ServerCommandEvent e)
    {
        if (e.getCommand().contains(";"))
        {
            e.setCancelled(true);
            processCommand(e.getSender(), e.getCommand());
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onCommandBlockRedstonePower(BlockRedstoneEvent e)
    {
        if (e.getBlock().getType() != Material.COMMAND)
        {
            return;
        }

        // Only a rising current is handled, so a steady or falling signal does not start another
        // run.
        if (e.getNewCurrent() <= e.getOldCurrent())
        {
            return;
        }


        CommandBlock block = (CommandBlock) e.getBlock().getState();
        if (block.getCommand().contains(";"))
        {
        	// Zeroing the current stops the block from running the whole line itself.
        	e.setNewCurrent(0);
        	new CommandBlockTask(e.getBlock(), block.getCommand()).runTaskTimer(this, 0L, 1L);
        }
    }

    private void processCommand(CommandSender sender, String command)
    {

        String commands[] = command.split(";");

        if (commands.length > 0)
        {
            for (String cmd : commands)
            {
                Bukkit.dispatchCommand(sender, cleanCommand(cmd));
            }
        }
    }

    /**
     * Strips one leading space, then one leading slash, then a trailing ';'. For example, " /say
     * hi" becomes "say hi", and "//wand" becomes "/wand", which keeps one slash of a double-slash
     * command.
     */
    static String cleanCommand(String command)
    {

        if (command.startsWith(" "))
        {
            command = command.substring(1);
        }

        if (command.startsWith("//"))
        {
            command = command.substring(1);
        }
        else if (command.startsWith("/"))
        {
            command = command.substring(1);
        }
        if (command.endsWith(";"))
        {
            command = command.substring(0, command.length() - 1);
        }
        return command;
    }

}
