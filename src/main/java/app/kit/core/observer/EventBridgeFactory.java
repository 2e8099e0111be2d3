package app.kit.core.observer;

import app.kit.bridge.AppLogEventTracker;

import components.ComponentFactory;
import components.ServiceContainer;

/**
 * Supplies the AppLog-backed LogService that DefaultComponents adds when AppLog is available.
 */
public final class EventBridgeFactory implements ComponentFactory {
    @Override
    public Object create(ServiceContainer container) {
        return new AppLogEventTracker();
    }
}
