// Bukkit API stand-in.
package org.bukkit.block;

public interface CommandBlock
{
    String getCommand();

    void setCommand(String command);

    void update(boolean force);
}
