// Bukkit API stand-in.
package org.bukkit.event.server;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import org.bukkit.command.CommandSender;

@Getter
@RequiredArgsConstructor
public class ServerCommandEvent
{
    private final CommandSender sender;
    /**
     * Final here, unlike Bukkit, whose setCommand can change the line.
     */
    private final String command;
    @Setter
    private boolean cancelled;
}
