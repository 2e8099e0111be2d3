/*
 * Lookup and registration keyed by interface class: get returns the instance for a class, and set
 * registers one object under several classes.
 */
package components;

public interface ServiceContainer {
    <T> T get(Class<T> anInterface);

    void set(Object instance, Class... interfaces);
}
