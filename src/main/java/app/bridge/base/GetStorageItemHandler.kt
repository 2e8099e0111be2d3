/*
 * Serves x.getStorageItem. It parses the key, passes it to the subclass's execute, and turns
 * execute's typed answer back into the map the page gets. A missing or empty key fails at once
 * with code -3, and execute is not called.
 */
package app.bridge.base

import app.bridge.model.JsonObject
import app.bridge.model.MethodType
import app.bridge.params.GetStorageItemParams
import app.bridge.params.GetStorageItemResult

/**
 * 存储中获取指定键的对应值
 */
abstract class GetStorageItemHandler : BaseBridgeHandler() {

    override val name: String = "x.getStorageItem"

    override val access = Access.PRIVATE

    override fun provideParamModel(): Class<GetStorageItemParams> = GetStorageItemParams::class.java

    override fun provideResultModel(): Class<GetStorageItemResult> = GetStorageItemResult::class.java

    override fun handle(params: JsonObject, callback: Callback, type: MethodType) {
        val impl = GetStorageItemParams.parse(params)
        if (impl == null) {
            onFailure(callback, -3)
            return
        }
        // This adapter forwards to the outer handler. onSuccess maps the result through toMap, so
        // a null stored value answers with only "code" and "msg".
        execute(impl, object : Callback2 {
            override fun onSuccess(result: GetStorageItemResult, msg: String) {
                this@GetStorageItemHandler.onSuccess(callback, GetStorageItemResult.toMap(result), msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@GetStorageItemHandler.onFailure(callback, code, msg)
            }
        }, type)
    }

    interface Callback2 {
        fun onSuccess(result: GetStorageItemResult, msg: String = "")

        fun onFailure(code: Int, msg: String)
    }

    /**
     * Subclasses do the actual read and must answer through callback exactly once, with either
     * onSuccess or onFailure.
     */
    abstract fun execute(params: GetStorageItemParams, callback: Callback2, type: MethodType)
}
