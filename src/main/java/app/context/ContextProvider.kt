/*
 * Maps each class to one object a page registers. Lookups match the exact class given at
 * registration, not its supertypes.
 */
package app.context

import java.util.concurrent.ConcurrentHashMap

/**
 * Objects a page hands to its bridge methods, one per class (its Context, WebView, runtime ...).
 */
class ContextProvider {
    private val instances = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(cls: Class<T>, instance: T): ContextProvider {
        // Registering the same class again replaces the earlier object. Returning this lets
        // registrations be chained.
        instances[cls] = instance
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> provideInstance(cls: Class<T>): T? = instances[cls] as T?

    fun <T> get(cls: Class<T>): T? = provideInstance(cls)
}
