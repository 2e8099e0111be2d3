/*
 * Keeps one component container for the process; the first init builds it, and get reads it from
 * any thread.
 */
package app.onekit;

import android.content.Context;

import java.util.Collections;

import app.kit.core.ComponentContainer;
import components.Component;
import components.ComponentRegistrar;

/**
 * The application's service container: init() registers the Context and starts the default
 * services; get() answers null for a service that is not there (or before init).
 */
public final class OneKitApp {
    public static final OneKitApp INSTANCE = new OneKitApp();

    /**
     * Volatile because get reads it without the lock, so once init assigns it, every thread sees
     * the started container.
     */
    private volatile ComponentContainer container;

    public static OneKitApp getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (container != null) return;
        ComponentContainer c = new ComponentContainer(Collections.<ComponentRegistrar>emptyList(),
                Component.fromInstance(context.getApplicationContext(), Context.class));
        c.initComponents();
        // Assigned only after initComponents returns, so get never sees a half-started container;
        // later init calls stop at the null check.
        container = c;
    }

    public <T> T get(Class<T> service) {
        ComponentContainer c = container;
        return c == null ? null : c.get(service);
    }
}
