// Stand-in for Forge 47's event bus: calls the listeners whose event type matches what is posted.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private final List<Method> listeners = new ArrayList<>();

    /** Registers the static @SubscribeEvent methods of a class. */
    public void register(Class<?> target) {
        for (Method method : target.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 1) {
                listeners.add(method);
            }
        }
    }

    public List<Method> getListeners() {
        return listeners;
    }

    /** Calls each matching listener; returns whether the event ended cancelled. */
    public boolean post(Event event) {
        for (Method listener : listeners) {
            if (listener.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.invoke(null, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("Listener " + listener + " failed", e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return event.isCanceled();
    }
}
