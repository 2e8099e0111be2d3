/*
 * Routes the "x.removeStorageItem" bridge call to a subclass. handle parses the raw JsonObject
 * into RemoveStorageItemParams, fails with code -3 when parsing gives null, and otherwise passes
 * the params and the unchanged MethodType to the abstract execute. A Callback2 adapter lets
 * execute report back: it turns a RequestData result into a map with RequestData.toMap before
 * forwarding success, and it forwards the failure code and message unchanged to the caller's
 * Callback.
 */
package app.bridge.base

import app.bridge.model.JsonObject
import app.bridge.model.MethodType
import app.bridge.params.RemoveStorageItemParams
import app.params.RequestData

/**
 * 存储中移除指定键的对应值
 */
abstract class RemoveStorageItemHandler : BaseBridgeHandler() {

    override val name: String = "x.removeStorageItem"

    override val access = Access.PRIVATE

    override fun provideParamModel(): Class<RemoveStorageItemParams> =
        RemoveStorageItemParams::class.java

    override fun provideResultModel(): Class<RequestData> =
        RequestData::class.java

    override fun handle(params: JsonObject, callback: Callback, type: MethodType) {
        val impl = RemoveStorageItemParams.parse(params)
        if (impl == null) {
            // Returning here keeps execute from ever receiving a null params object.
            onFailure(callback, -3)
            return
        }
        execute(impl, object : Callback2 {
            override fun onSuccess(result: RequestData, msg: String) {
                val data = RequestData.toMap(result)
                this@RemoveStorageItemHandler.onSuccess(callback, data, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@RemoveStorageItemHandler.onFailure(callback, code, msg)
            }
        }, type)
    }

    interface Callback2 {

        /*
         * 返回成功数据
         */
        fun onSuccess(result: RequestData, msg: String = "")

        /*
         * 返回错误信息
         */
        fun onFailure(code: Int, msg: String)
    }

    abstract fun execute(params: RemoveStorageItemParams, callback: Callback2, type: MethodType)
}
