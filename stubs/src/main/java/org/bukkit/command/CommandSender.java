// Bukkit API stand-in.
package org.bukkit.command;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class CommandSender
{
    @Getter
    private final String name;
    @Getter
    private final boolean op;
    private final String permission;

    public boolean hasPermission(String name)
    {
        // Only the stored name matches; Bukkit can also grant permissions to ops by default.
        return name.equals(permission);
    }
}
