// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable
{
    private boolean cancelled;

    public void cancel()
    {
        cancelled = true;
    }

    /**
     * Loops run() at once until cancel; Bukkit instead schedules it after delay, then every period
     * ticks.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period)
    {
        while (!cancelled)
        {
            run();
        }
    }
}
