/*
 * Holds one immutable service registration: the interface classes it stands for, its declared
 * dependencies, a lazy flag, and the factory the container calls with itself to make the instance.
 * Builder gathers these step by step. fromInstance wraps an already existing object in a factory
 * that returns it. The built Component exposes its set and list only as unmodifiable views.
 */
package components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A registration in the service container: the interfaces it provides, what it needs, and the
 * factory that makes its instance.
 */
public final class Component {
    private final Set<Class<?>> providedInterfaces;
    private final List<Dependency> dependencies;
    private final ComponentFactory factory;
    private final boolean lazy;

    private Component(Set<Class<?>> providedInterfaces, List<Dependency> dependencies, ComponentFactory factory, boolean lazy) {
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
        this.lazy = lazy;
    }

    /**
     * The interfaces go into a HashSet, so passing the same class twice registers it once. Passing
     * none gives a component that provides nothing.
     */
    public static Builder builder(Class<?>... interfaces) {
        return new Builder(interfaces);
    }

    /** A component whose instance already exists. */
    public static Component fromInstance(final Object instance, Class<?>... interfaces) {
        // The factory ignores the container it is given and returns the same object on every call,
        // so the instance is shared and never rebuilt.
        return builder(interfaces).factory(new ComponentFactory() {
            @Override
            public Object create(ServiceContainer container) {
                return instance;
            }
        }).build();
    }

    public Set<Class<?>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public ComponentFactory getFactory() {
        return factory;
    }

    public boolean isLazy() {
        return lazy;
    }

    @Override
    public String toString() {
        // Prints the class name followed by the provided set, e.g. Component[interface app.Name].
        return "Component" + providedInterfaces;
    }

    public static final class Builder {
        private final Set<Class<?>> interfaces;
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory factory;
        private boolean lazy;

        private Builder(Class<?>... interfaces) {
            this.interfaces = new HashSet<>(Arrays.asList(interfaces));
        }

        public Builder add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder factory(ComponentFactory factory) {
            this.factory = factory;
            return this;
        }

        public Builder lazy() {
            this.lazy = true;
            return this;
        }

        public Component build() {
            // Dependencies and lazy may be left out, but a missing factory makes build() throw
            // before any Component exists.
            if (factory == null) throw new IllegalStateException("Missing component factory");
            return new Component(interfaces, dependencies, factory, lazy);
        }
    }
}
