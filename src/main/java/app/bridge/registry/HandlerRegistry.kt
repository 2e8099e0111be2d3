/*
 * Declares registration of reflected methods, named classes, and handler info grouped under a key.
 */
package app.bridge.registry

import app.eventbus.HandlerInfo
import java.lang.reflect.Method

interface HandlerRegistry {

    fun registerMethods(methods: Map<Class<*>, Method>)

    fun registerClasses(classes: Map<String, Class<*>>)

    fun registerHandlers(handlers: Map<Class<*>, HandlerInfo>, key: String)
}
