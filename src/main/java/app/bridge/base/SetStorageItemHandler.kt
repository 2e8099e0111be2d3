/*
 * Routes the "x.setStorageItem" bridge call to a subclass. handle parses the raw JsonObject into
 * SetStorageItemParams, reports code -3 if the result is null, and otherwise hands the params and
 * the same MethodType to the abstract execute. The Callback2 passed along maps a RequestData
 * success through RequestData.toMap before calling the base onSuccess, and it relays any failure
 * code and message as given.
 */
package app.bridge.base

import app.bridge.model.JsonObject
import app.bridge.model.MethodType
import app.bridge.params.SetStorageItemParams
import app.params.RequestData

/**
 * 设置存储中指定键的对应值
 */
abstract class SetStorageItemHandler : BaseBridgeHandler() {

    override val name: String = "x.setStorageItem"

    override val access = Access.PRIVATE

    override fun provideParamModel(): Class<SetStorageItemParams> =
        SetStorageItemParams::class.java

    override fun provideResultModel(): Class<RequestData> =
        RequestData::class.java

    override fun handle(params: JsonObject, callback: Callback, type: MethodType) {
        val impl = SetStorageItemParams.parse(params)
        if (impl == null) {
            // Stopping here means execute only runs with parsed params.
            onFailure(callback, -3)
            return
        }
        execute(impl, object : Callback2 {
            override fun onSuccess(result: RequestData, msg: String) {
                val data = RequestData.toMap(result)
                this@SetStorageItemHandler.onSuccess(callback, data, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@SetStorageItemHandler.onFailure(callback, code, msg)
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

    abstract fun execute(params: SetStorageItemParams, callback: Callback2, type: MethodType)
}
