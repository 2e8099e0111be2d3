/*
 * Builds a ProviderRegistry for one platform by registering a ProviderSource for each
 * name-and-class pair that ProviderTable resolves for it. Each source instantiates its class
 * reflectively and passes it the given factory, which may be null.
 */
package bridge.json

import app.context.ContextProvider
import bridge.core.BridgeProvider
import bridge.core.MethodType
import bridge.core.ProviderRegistry
import bridge.core.ProviderSource
import bridge.core.ProviderTable

object PlatformProviders {
    @JvmStatic
    fun buildProviders(factory: ContextProvider?, platform: MethodType): ProviderRegistry {
        val registry = ProviderRegistry()
        // If resolve returns null the loop is skipped and an empty registry is returned.
        ProviderTable.resolve(platform)?.forEach { (name, cls) ->
            // One provider instance per registered source.
            registry.register(name, object : ProviderSource {
                // The instance is created at once and handed the factory.
                private val instance by lazy { cls.newInstance() as BridgeProvider }.also { it.value.setProviderFactory(factory) }
                override fun provider(): BridgeProvider = instance
            })
        }
        return registry
    }
}
