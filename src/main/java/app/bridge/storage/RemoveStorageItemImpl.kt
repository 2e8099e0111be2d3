/*
 * Removes the requested key through StorageHelper using the host-provided Context and reports
 * success with an empty RequestData. A missing Context fails with code 0.
 */
package app.bridge.storage

import android.content.Context
import app.bridge.base.RemoveStorageItemHandler
import app.bridge.model.MethodType
import app.bridge.params.RemoveStorageItemParams
import app.params.RequestData

class RemoveStorageItemImpl : RemoveStorageItemHandler() {

    override fun execute(
        params: RemoveStorageItemParams,
        callback: Callback2,
        type: MethodType
    ) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            // 没有提供上下文
            // 返回失败
            callback.onFailure(0, "Context not provided in host")
            return
        }
        val key = params.key
        // The helper is looked up from the Context on every call rather than kept in a field.
        StorageHelper.instance(context).remove(key)
        callback.onSuccess(RequestData())
        return
    }
}
