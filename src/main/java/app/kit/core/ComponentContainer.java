package app.kit.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import components.Component;
import components.ComponentRegistrar;
import components.Dependency;
import components.ServiceContainer;
import components.ServiceListener;

/**
 * Holds registrations and created instances. Each interface maps to exactly one component index.
 */
public class ComponentContainer implements ServiceContainer {
    public Map<Class<?>, Integer> interfaceToIndex = new HashMap<>();
    public Map<Class<?>, Object> instances = new ConcurrentHashMap<>();
    public List<Component> components = new ArrayList<>();
    public ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Maps each dependency interface to the indices of the components declaring it, so set() can
     * retry them.
     */
    public Map<Class<?>, List<Integer>> dependents = new HashMap<>();

    /** When set, lazy components are skipped during initialization */
    public boolean eagerInit = true;

    /**
     * Read on every initComponent call, including retries triggered from set().
     */
    public void setEagerInit(boolean eagerInit) {
        this.eagerInit = eagerInit;
    }

    /**
     * Explicit components come first, then registrar components, then defaults. This order fixes
     * component indices.
     */
    public ComponentContainer(List<ComponentRegistrar> initializers, Component... cs) {
        // get the components of each initializer
        components.addAll(Arrays.asList(cs));
        for (ComponentRegistrar init : initializers) {
            components.addAll(init.getComponents());
        }
        // handle default components
        DefaultComponents.addDefaultComponents(components);
    }

    /**
     * Depth-first search over dependency edges. In mark, 0 is unvisited, 1 is on the current path
     * and 2 is finished. Dependencies on interfaces that no component provides are skipped.
     * Returns true when a component marked 1 is reached.
     */
    public final boolean hasCycle(int index, int[] mark) {
        List<Dependency> dependencies = components.get(index).getDependencies();
        for (Dependency d : dependencies) {
            Class<?> interface_ = d.getInterface();
            if (!interfaceToIndex.containsKey(interface_)) {
                continue;
            }
            int depIndex = interfaceToIndex.get(interface_);
            if (mark[depIndex] == 1) {
                return true;
            }
            // mark the child node being visited
            mark[depIndex] = 1;
            if (hasCycle(depIndex, mark)) {
                // mark the processed node as processed
                mark[depIndex] = 2;
                return true;
            }
            mark[depIndex] = 2;
        }
        return false;
    }

    /**
     * Runs four passes: index interfaces, check required dependencies, reject cycles, then create
     * instances. Every throw happens before any instance is created.
     */
    public void initComponents() {
        // record the name so that we can check if there is a duplicate name
        for (int i = 0; i < components.size(); ++i) {
            for (Class<?> c : components.get(i).getProvidedInterfaces()) {
                // Two components providing one interface is fatal here, while set() only warns
                // about duplicates.
                if (interfaceToIndex.containsKey(c)) {
                    throw new RuntimeException("Failed to initialize component, interface"
                            + c.getName() + "implemented by multiple components");
                }
                interfaceToIndex.put(c, i);
            }
        }

        // check on dependencies
        for (int i = 0; i < components.size(); ++i) {
            for (Dependency d : components.get(i).getDependencies()) {
                Class<?> i_ = d.getInterface();
                // Missing optional dependencies are allowed and are still recorded in dependents.
                if (!interfaceToIndex.containsKey(i_) && d.getType() == Dependency.Type.REQUIRED) {
                    throw new RuntimeException(components.get(i).toString()
                            + " depends on " + i_.getName() + ", but "
                            + i_.getName()
                            + " does not exist, please add related component dependencies");
                }
                List<Integer> list;
                if (dependents.containsKey(i_)) {
                    list = dependents.get(i_);
                } else {
                    list = new ArrayList<>();
                    dependents.put(i_, list);
                }
                list.add(i);
            }
        }

        // check if there is a circular dependency
        int compSize = components.size();
        int[] mark = new int[compSize];
        // 0: unprocessed, 1: being processed, 2: processed
        boolean hasCycle = false;
        for (int i = 0; i < compSize; ++i) {
            if (mark[i] != 0) {
                continue;
            }
            if (hasCycle(i, mark)) {
                hasCycle = true;
                break;
            }
        }
        if (hasCycle) {
            throw new RuntimeException("Failed to initialize component, exists circular dependency");
        }

        // initialize every component
        for (int i = 0; i < components.size(); ++i) {
            // Components whose required dependencies are not ready return early and are retried
            // from set() when those dependencies arrive.
            initComponent(i);
        }
    }

    /**
     * Registers the instance for each interface that has no instance yet, notifies the waiting
     * listeners and retries the components depending on it.
     */
    @Override
    public synchronized void set(Object instance, Class... interfaces) {
        // The instance of each Interface should not be repeated
        for (Class<?> interface_ : interfaces) {
            // The first registration wins. Later ones for the same interface are logged and
            // ignored, while the other interfaces in the call still register.
            if (instances.containsKey(interface_)) {
                Log.w("OneKit", "Repeated Interface Implementation, current impl:"
                        + instances.get(interface_).getClass().getName() + ",new impl:" + instance.getClass().getName());
                continue;
            }
            instances.put(interface_, instance);
            // Listeners run on the caller's thread while this lock is held.
            synchronized (listeners) {
                if (listeners.listeners.containsKey(interface_)) {
                    for (ServiceListener<?> l : listeners.listeners.get(interface_)) {
                        ((ServiceListener<Object>) l).onAvailable(instance);
                    }
                    // Each interface listener will only be notified once
                    listeners.listeners.remove(interface_);
                }
            }
            Log.i("OneKit", "init success " + interface_.toString());

            // Retrying dependents can create more instances and re-enter set(). The monitor is
            // reentrant, so this nests on the same thread.
            if (dependents.containsKey(interface_)) {
                List<Integer> belongs = dependents.get(interface_);
                for (int i : belongs) {
                    initComponent(i);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void initComponent(int index) {
        Component componentRegistrar = components.get(index);
        Set<Class<?>> interfaces = componentRegistrar.getProvidedInterfaces();
        if (eagerInit && componentRegistrar.isLazy())
            return;

        boolean allLoad = true;
        for (Class<?> interface_ : interfaces) {
            if (!instances.containsKey(interface_)) {
                allLoad = false;
                break;
            }
        }
        if (!allLoad) {
            // create the instance only when every required dependency is available
            boolean fulfilled = true;
            for (Dependency interface_ : componentRegistrar.getDependencies()) {
                Class<?> i = interface_.getInterface();
                if (!instances.containsKey(i)) {
                    if (interface_.getType() == Dependency.Type.REQUIRED) {
                        fulfilled = false;
                        break;
                    }
                }
            }
            if (!fulfilled) {
                return;
            }
            Object getterOrSupplier = null;
            // Factory exceptions are printed and swallowed. A null result leaves the component
            // unregistered, and a later retry from set() can try again.
            try {
                getterOrSupplier = componentRegistrar.getFactory().create(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getterOrSupplier == null) {
                return;
            }
            set(getterOrSupplier, interfaces.toArray(new Class<?>[0]));
        }
    }

    @Override
    public <T> T get(Class<T> anInterface) {
        // Returns null while no instance is registered for the interface.
        return (T) instances.get(anInterface);
    }

    /**
     * The listener fires once, on the next set() of the interface. If the instance already exists,
     * it does not fire.
     */
    public <T> void registerListener(Class<T> anInterface, ServiceListener<T> listener) {
        synchronized (listeners) {
            List<ServiceListener<?>> list = listeners.listeners.get(anInterface);
            if (list == null) {
                list = new ArrayList<>();
                listeners.listeners.put(anInterface, list);
            }
            list.add(listener);
        }
    }

    public <T> void unregisterListener(Class<T> anInterface, ServiceListener<T> listener) {
        synchronized (listeners) {
            List<ServiceListener<?>> list = listeners.listeners.get(anInterface);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

}
