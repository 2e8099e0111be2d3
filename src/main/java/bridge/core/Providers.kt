/*
 * Holds two concurrent registries of bridge methods. Per page, a method name maps to a source that
 * builds an instance; across the process, each platform maps names to method classes. Registering
 * a name again replaces the earlier entry.
 */
package bridge.core

import app.context.ContextProvider
import java.util.concurrent.ConcurrentHashMap

/** A bridge method instance that takes the context provider of the page it serves. */
interface BridgeProvider {
    fun setProviderFactory(factory: ContextProvider?)
}

fun interface ProviderSource {
    fun provider(): BridgeProvider
}

/** Bridge methods of one page, by name. */
class ProviderRegistry {
    private val sources = ConcurrentHashMap<String, ProviderSource>()

    fun register(name: String, source: ProviderSource) {
        sources[name] = source
    }

    /**
     * provider() runs on every lookup, so the source decides whether instances are shared; an
     * unknown name gives null.
     */
    fun find(name: String): BridgeProvider? = sources[name]?.provider()
}

/** Bridge method classes registered per platform, by method name. */
object ProviderTable {
    private val tables = ConcurrentHashMap<MethodType, MutableMap<String, Class<*>>>()

    fun register(platform: MethodType, name: String, cls: Class<out BridgeProvider>) {
        tables.getOrPut(platform) { ConcurrentHashMap() }[name] = cls
    }

    fun resolve(platform: MethodType): Map<String, Class<*>>? = tables[platform]
}
