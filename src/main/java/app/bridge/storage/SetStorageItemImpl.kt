/*
 * Stores a typed value under the requested key. After a Context check, the value's BodyType picks
 * which StorageHelper put overload receives the matching typed field. The Boolean that put returns
 * then decides between success with an empty RequestData and failure code -3.
 */
package app.bridge.storage

import android.content.Context
import app.bridge.base.SetStorageItemHandler
import app.bridge.model.BodyType
import app.bridge.model.MethodType
import app.bridge.params.SetStorageItemParams
import app.params.RequestData

class SetStorageItemImpl : SetStorageItemHandler() {

    override fun execute(
        params: SetStorageItemParams,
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
        val json = params.value
        // Starts as false, so a type matched by none of the branches below falls to the empty else
        // branch and ends as the -3 failure without touching storage.
        var result = false
        when (json.type) {
            BodyType.String -> {
                result = StorageHelper.instance(context).put(key, json.stringValue)
            }
            BodyType.Int -> {
                result = StorageHelper.instance(context).put(key, json.intValue)
            }
            BodyType.Number -> {
                result = StorageHelper.instance(context).put(key, json.numberValue)
            }
            BodyType.Boolean -> {
                result = StorageHelper.instance(context).put(key, json.booleanValue)
            }
            BodyType.Array -> {
                result = StorageHelper.instance(context).put(key, json.arrayValue)
            }
            BodyType.Map -> {
                result = StorageHelper.instance(context).put(key, json.mapValue)
            }
            else -> {}
        }

        // A false from put and an unmatched type give the same -3 code and message, so the caller
        // cannot tell them apart.
        if (result) {
            callback.onSuccess(RequestData())
        } else {
            callback.onFailure(-3, "Illegal value type")
        }
        return
    }
}
