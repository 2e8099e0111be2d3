/*
 * A single-method callback, so Kotlin code can pass a lambda where a listener is needed.
 */
package components;

/** Told once when an instance of the awaited interface is registered. */
public interface ServiceListener<T> {
    void onAvailable(T instance);
}
