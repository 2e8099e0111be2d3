package app.kit.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import components.ServiceListener;

/**
 * Pending listeners per interface. Callers lock this object before reading or changing the lists.
 */
public class ListenerRegistry {
    public Map<Class<?>, List<ServiceListener<?>>> listeners = new ConcurrentHashMap<>();
}
