/*
 * Every bridge method extends this class. Subclasses give a name and implement handle, and answer
 * through onSuccess or onFailure, which add "code" and "msg" to the data map. The page's provider
 * is set through setProviderFactory before handle runs, and provideContext reads from it.
 */
package app.bridge.base

import app.bridge.Bridge
import app.bridge.JsonObject
import app.bridge.MethodType
import app.context.ContextProvider
import bridge.core.BridgeProvider

/**
 * Base of the bridge methods: name, access, models, and the success/failure answers.
 */
abstract class BaseHandler : Bridge(), BridgeProvider {
    abstract val name: String

    open val access: Access = Access.PRIVATE

    /** What the page that calls this method provides (Context, WebView, runtime ...). */
    var contextProviderFactory: ContextProvider? = null

    /**
     * Until this is called, provideContext returns null for every class.
     */
    override fun setProviderFactory(factory: ContextProvider?) {
        contextProviderFactory = factory
    }

    /**
     * Null means the method declares no parameter model. The result model below works the same
     * way.
     */
    open fun provideParamModel(): Class<*>? = null

    open fun provideResultModel(): Class<*>? = null

    abstract fun handle(params: JsonObject, callback: Callback, type: MethodType)

    fun <T> provideContext(cls: Class<T>): T? = contextProviderFactory?.provideInstance(cls)

    fun onSuccess(callback: Callback, data: Map<String, Any?>, msg: String = "") {
        // The data is copied, so the caller's map is left untouched. "code" and "msg" are written
        // last, so they replace any same-named keys in data: data {"code": 5} answers with code 1.
        callback.invoke(LinkedHashMap(data).apply {
            put("code", 1)
            put("msg", msg)
        })
    }

    /**
     * The caller picks the code. The data defaults to empty, so a bare failure carries only "code"
     * and "msg".
     */
    fun onFailure(callback: Callback, code: Int, msg: String = "", data: Map<String, Any?> = emptyMap()) {
        callback.invoke(LinkedHashMap(data).apply {
            put("code", code)
            put("msg", msg)
        })
    }
}

typealias BaseBridgeHandler = BaseHandler
