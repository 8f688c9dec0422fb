/*
 * Runs a semicolon-separated command-block line one command per scheduler tick: it rewrites the
 * command block and powers it with a redstone block placed underneath. Afterwards it restores the
 * block below and the original line.
 */
package ru.valvitra.semicolon;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.CommandBlock;
import org.bukkit.scheduler.BukkitRunnable;

public class CommandBlockTask extends BukkitRunnable
{
    String line;
    String[] commands;
    Block block, down;
    Material dType;
    byte dData;
    int i;

    public CommandBlockTask(Block block, String line)
    {
        this.block = block;
        this.down = block.getRelative(BlockFace.DOWN);
        this.line = line;
        // The pieces from split contain no ';', so when each piece is powered the redstone handler
        // ignores it and does not start another task.
        this.commands = line.split(";");
        this.i = 0;
        this.dType = down.getType();
        this.dData = down.getData();
    }

    @Override
    public void run()
    {
        // Replacing the block with air and then a command block again resets it and clears the old
        // redstone block, so each new redstone block gives a fresh rising signal.
        block.setType(Material.AIR);
        down.setType(Material.AIR);
        block.setType(Material.COMMAND);

        if(i < commands.length)
        {
            setCommand(Semicolon.cleanCommand(commands[i]));
            down.setType(Material.REDSTONE_BLOCK);
            i++;
        }
        else
        {
            block.setType(Material.AIR);
            down.setType(dType);
            down.setData(dData);
            block.setType(Material.COMMAND);
            setCommand(line);
            cancel();
        }
    }

    private void setCommand(String command)
    {
        CommandBlock commandBlock = (CommandBlock) block.getState();
        commandBlock.setCommand(command);
        commandBlock.update(true);
    }
}
