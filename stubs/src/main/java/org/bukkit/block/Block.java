// Bukkit API stand-in.
package org.bukkit.block;

import lombok.Getter;
import lombok.Setter;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockRedstoneEvent;

public class Block implements CommandBlock
{
    @Getter
    private Material type = Material.AIR;
    @Getter
    @Setter
    private byte data;
    @Getter
    @Setter
    private String command = "";
    private Block above, below;

    public Block getRelative(BlockFace face)
    {
        if (below == null)
        {
            below = new Block();
            below.above = this;
        }
        return below;
    }

    /**
     * Returns this block, not a snapshot as in Bukkit, so edits apply at once and update does
     * nothing.
     */
    public Block getState()
    {
        return this;
    }

    public void update(boolean force)
    {
    }

    public void setType(Material type)
    {
        this.type = type;
        data = 0;
        command = "";
        if (type == Material.REDSTONE_BLOCK && above != null && above.type == Material.COMMAND)
        {
            BlockRedstoneEvent event = Bukkit.getPluginManager().callEvent(new BlockRedstoneEvent(above, 0, 15));
            if (event.getNewCurrent() > 0)
            {
                Bukkit.dispatchCommand(new CommandSender("@", true, null), above.command);
            }
        }
    }
}
