package app.kit.core;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.kit.bridge.EventBridge;
import app.kit.bridge.NativeLibraryLoader;
import app.kit.core.observer.EventBridgeFactory;
import app.kit.core.observer.IdLoadState;
import app.kit.core.observer.IdObserverFactory;
import app.kit.thread.ExecutorProvider;

import components.Component;
import components.ComponentFactory;
import components.Dependency;
import components.ServiceContainer;

import services.AppInfoService;
import services.BaseAppInfoService;
import services.BridgeService;
import services.DeviceInfoService;
import services.LibraryLoaderService;
import services.LogService;
import services.ThreadPoolService;

/**
 * Adds built-in components for service interfaces that no supplied component already provides.
 */
public class DefaultComponents {

    /**
     * Mutates the list in place, and must run before the container indexes interfaces. Defaults
     * are added only where an interface is absent, so supplied components always take precedence
     * and no duplicate provider is created.
     */
    public static void addDefaultComponents(List<Component> components) {
        final Set<Class<?>> interfaces = new HashSet<>();

        for (Component component: components) {
            interfaces.addAll(component.getProvidedInterfaces());
        }

        // if AppInfoService not set, set ContextService
        if (!interfaces.contains(AppInfoService.class)) {
            // The declared Context dependency puts this component in the container's dependents
            // map, so it is retried when Context is registered.
            components.add(
                    Component.builder(AppInfoService.class)
                            .add(Dependency.of(Context.class))
                            .factory(new ComponentFactory() {
                                @Override
                                public Object create(ServiceContainer container) {
                                    BaseAppInfoService service = new ContextService(this);
                                    service.setContext(container.get(Context.class));
                                    return service;
                                }
                            })
                            .build()
            );
        }

        if (!interfaces.contains(ThreadPoolService.class)) {
            // Created as a ready instance, so its handler thread starts as soon as defaults are
            // added, even if the service is never used.
            components.add(Component.fromInstance(new ExecutorProvider(), ThreadPoolService.class));
        }

        if (!interfaces.contains(LibraryLoaderService.class)) {
            components.add(Component.builder(LibraryLoaderService.class).factory(new ComponentFactory() {
                @Override
                public Object create(ServiceContainer container) {
                    return new NativeLibraryLoader();
                }
            }).build());
        }

        if (!interfaces.contains(BridgeService.class)) {
            components.add(Component.builder(BridgeService.class).factory(new ComponentFactory() {
                @Override
                public Object create(ServiceContainer container) {
                    return new EventBridge();
                }
            }).build());
        }

        if (!interfaces.contains(LogService.class)) {
            Component builtInAppLog = null;
            // Log and device info defaults are added only when this check passes; otherwise the
            // interface stays unprovided, and any REQUIRED dependency on it fails initComponents.
            if (IdLoadState.isAppLogAvailable()) {
                builtInAppLog = Component.builder(LogService.class)
                        .factory(new EventBridgeFactory())
                        .build();
            }
            if (builtInAppLog != null) {
                components.add(builtInAppLog);
            }

        }

        if (!interfaces.contains(DeviceInfoService.class)) {
            Component builtInDeviceInfo = null;
            // IdObserverFactory may return null until a device id exists; IdLoadObserver registers
            // the instance later.
            if (IdLoadState.isAppLogAvailable()) {
                builtInDeviceInfo = Component.builder(DeviceInfoService.class)
                        .factory(new IdObserverFactory())
                        .build();
            }
            if (builtInDeviceInfo != null) {
                components.add(builtInDeviceInfo);
            }
        }

    }
}
