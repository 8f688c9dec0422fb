// Bukkit API stand-in.
package org.bukkit.event.block;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import org.bukkit.block.Block;

@Getter
@AllArgsConstructor
public class BlockRedstoneEvent
{
    private final Block block;
    private final int oldCurrent;
    @Setter
    private int newCurrent;
}
