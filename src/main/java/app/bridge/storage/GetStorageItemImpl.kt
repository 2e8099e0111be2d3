/*
 * Reads the stored value for the requested key through StorageHelper, using the host-provided
 * Context, and returns it in a GetStorageItemResult.
 */
package app.bridge.storage

import android.content.Context
import app.bridge.base.GetStorageItemHandler
import app.bridge.model.MethodType
import app.bridge.params.GetStorageItemParams
import app.bridge.params.GetStorageItemResult

/**
 * 存储中获取指定键的对应值
 */
class GetStorageItemImpl : GetStorageItemHandler() {

    override fun execute(params: GetStorageItemParams, callback: Callback2, type: MethodType) {
        // 获取当前上下文
        val context = provideContext(Context::class.java)
        // Without a Context there is nothing to look storage up from, so the call fails with code
        // 0 before the key is read.
        if (context == null) {
            // 没有提供上下文
            // 返回失败
            callback.onFailure(0, "Context not provided in host")
            return
        }
        // 以上下文获取存储操作实例
        val key = params.key

        val value = StorageHelper.instance(context).get(key)
        val result = GetStorageItemResult()
        result.value = value
        callback.onSuccess(result)
        return
    }
}
