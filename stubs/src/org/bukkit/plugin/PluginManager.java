// Stand-in: see README. @EventHandler methods of any visibility, matched by parameter type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Object[]> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) continue;
            method.setAccessible(true);
            handlers.add(new Object[] {listener, method});
        }
    }

    public void disablePlugin(Plugin plugin) { ((CraftServer) Bukkit.getServer()).disable((JavaPlugin) plugin); }

    /**
     * Runs handlers in registration order with no priorities and returns the event, while Bukkit's
     * callEvent returns nothing.
     */
    public <T extends Event> T callEvent(T event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try { method.invoke(handler[0], event); } catch (ReflectiveOperationException e) { e.printStackTrace(); }
        }
        return event;
    }
}
