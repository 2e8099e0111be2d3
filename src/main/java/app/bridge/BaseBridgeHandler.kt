/*
 * Adapts the bridge method "x.request" to typed models. handle parses the incoming JSON into a
 * BridgeRequest and passes it to the subclass's doRequest along with an adapter Callback. The
 * adapter turns the BridgeResponse it receives back into a map for the base handler's success or
 * failure reporting.
 */
package app.bridge

import app.bridge2.BridgeRequest
import app.bridge2.BridgeResponse
import app.bridge.core.JsonObject
import app.bridge.core.MethodType
import app.bridge.Bridge as BridgeMethod
import app.bridge.base.BaseHandler

abstract class BaseBridgeHandler : BaseHandler() {

    override val name = "x.request"

    override val access: BridgeMethod.Access = BridgeMethod.Access.PROTECT

    override fun provideParamModel(): Class<*>? {
        return BridgeRequest::class.java
    }

    override fun provideResultModel(): Class<*>? {
        return BridgeResponse::class.java
    }

    override fun handle(params: JsonObject, callback: BridgeMethod.Callback, type: MethodType) {
        // When parsing gives null, the call fails at once with code -3 and doRequest is never
        // reached.
        val request = BridgeRequest.fromJson(params)
            ?: return onFailure(callback, -3)

        doRequest(request, object : Callback {
            override fun onSuccess(result: BridgeResponse, msg: String) {
                val map = BridgeResponse.Companion.toMap(result)
                // Success is reported only when the response converts to a map; a null conversion
                // turns the call into a failure with code -5.
                if (map != null) {
                    this@BaseBridgeHandler.onSuccess(callback, map, msg)
                } else {
                    this@BaseBridgeHandler.onFailure(callback, -5)
                }
            }

            override fun onFailure(code: Int, msg: String, response: BridgeResponse?) {
                // A failure without a response still carries an empty map. Only a response whose
                // conversion gives null falls back to the overload that sends no data.
                val ret = if (response != null) {
                    BridgeResponse.Companion.toMap(response)
                } else {
                    LinkedHashMap<String, Any>()
                }
                if (ret != null) {
                    this@BaseBridgeHandler.onFailure(callback, code, msg, ret)
                } else {
                    this@BaseBridgeHandler.onFailure(callback, code, msg)
                }
            }
        }, type)
    }

    abstract fun doRequest(request: BridgeRequest, callback: Callback, type: MethodType)

    interface Callback {
        fun onSuccess(response: BridgeResponse, msg: String = "")
        fun onFailure(code: Int, msg: String = "", response: BridgeResponse? = null)
    }
}
