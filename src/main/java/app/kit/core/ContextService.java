package app.kit.core;

import components.ComponentFactory;

import services.BaseAppInfoService;

/**
 * Default {@link services.AppInfoService} implementation; its context is set by the factory in
 * {@link DefaultComponents}.
 */
public class ContextService extends BaseAppInfoService {
    /**
     * Callers must call setContext afterwards, as the factory does.
     */
    public ContextService(ComponentFactory factory) {
    }
}
