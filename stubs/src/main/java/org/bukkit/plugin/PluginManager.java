// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import lombok.SneakyThrows;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
    private Listener listener;

    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        // Keeps only the latest listener, where Bukkit keeps every registered one.
        this.listener = listener;
    }

    @SneakyThrows
    public <T> T callEvent(T event)
    {
        for (Method method : listener.getClass().getMethods())
        {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
            {
                method.invoke(listener, event);
            }
        }
        return event;
    }
}
