/*
 * Drives the plugin through the stub server: lines given to main must come out split at the
 * console, in chat and in a command block; chat from a sender with only op or only the permission
 * must stay uncancelled; a powered command block must keep its command and the block below it.
 */
package ru.valvitra.semicolon;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SemicolonTest extends Assert
{
    @Before
    public void start() throws Exception
    {
        Bukkit.dispatched.clear();
        Bukkit.main(new String[] {"a; /b;//c;", "d"});
    }

    @Test
    public void jobsRunEachCleanedPiece()
    {
        // Each line is logged once per source, so "a; /b;//c;" yields a, b, /c three times
        // (trimmed, one leading slash dropped, empty tail skipped), then "d" passes unchanged
        // three times.
        assertEquals("[a, b, /c, a, b, /c, a, b, /c, d, d, d]", Bukkit.dispatched.toString());
    }

    @Test
    public void playersNeedOpAndPermission()
    {
        for (boolean op : new boolean[] {false, true})
        {
            PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(new CommandSender("", op,
                    op ? null : "semicolon.use"), "/a;b");
            assertFalse(Bukkit.getPluginManager().callEvent(e).isCancelled());
        }
    }

    @Test
    public void commandBlockIsRestored()
    {
        Block block = new Block();
        Block down = block.getRelative(BlockFace.DOWN);
        down.setType(Material.REDSTONE_BLOCK);
        // Set after setType, which clears data and command.
        down.setData((byte) 3);
        block.setType(Material.COMMAND);
        block.setCommand("a;b");
        Bukkit.dispatched.clear();
        Bukkit.getPluginManager().callEvent(new BlockRedstoneEvent(block, 15, 0));
        Bukkit.getPluginManager().callEvent(new BlockRedstoneEvent(block, 0, 15));
        assertEquals("[a, b] a;b REDSTONE_BLOCK 3",
                Bukkit.dispatched + " " + block.getCommand() + " " + down.getType() + " " + down.getData());
    }
}
