// Bukkit API stand-in.
package org.bukkit.event.player;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import org.bukkit.command.CommandSender;

@Getter
@RequiredArgsConstructor
public class PlayerCommandPreprocessEvent
{
    private final CommandSender player;
    /**
     * Final here, unlike Bukkit, whose setMessage can change the command.
     */
    private final String message;
    @Setter
    private boolean cancelled;
}
