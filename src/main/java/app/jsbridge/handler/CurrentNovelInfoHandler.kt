/*
 * Answers a private JS bridge query with the current chapter ids and, when they exist, the raw
 * JSON of the current book and of the cached chapter. The payload is built in an org.json object
 * and then copied key by key into a map for the success callback.
 */
package app.jsbridge.handler

import app.bridge.Bridge as BridgeDescriptor
import bridge.JsonObject
import bridge.MethodType
import bridgehandler.BaseBridgeHandler
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.storage.ChapterDetailStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.gt
import java.util.LinkedHashMap
import org.json.JSONObject

class CurrentNovelInfoHandler : BaseBridgeHandler() {
    override val name: String
        get() = "getCurrentNovelInfo"

    override val access: BridgeDescriptor.Access
        get() = BridgeDescriptor.Access.PRIVATE

    override fun handle(params: JsonObject, callback: BridgeDescriptor.Callback, type: MethodType) {
        // This lookup is outside any try, unlike the JSON parsing below, so a missing provider or
        // instance throws out of handle and no reply is sent.
        val client = contextProviderFactory?.provideInstance(gt::class.java)!!
        cj.c("NovelSdk.ReaderJSBridge", "getCurrentNovelInfo")
        val currentNovel = NovelDataManager.currentNovelInfo
        // The cache is keyed by whatever client.h() returns. A null result leaves chapter_data out
        // of the reply.
        val chapterData = getStorageImpl(ChapterDetailStorage::class.java).getCache(client.h())
        val json = JSONObject()
        json.put("current_chapter_itemId", NovelDataManager.currentChapterItemId)
        json.put("current_chapter_groupId", NovelDataManager.currentChapterGroupId)

        if (currentNovel != null) {
            try {
                // A rawString that fails to parse is logged, and book_info is left out. The call
                // still succeeds.
                json.put("book_info", JSONObject(currentNovel.rawString))
            } catch (ex: Exception) {
                cj.a("NovelSdk.ReaderJSBridge", "getCurrentInfo " + ex.message)
            }
        }

        if (chapterData != null) {
            try {
                json.put("chapter_data", JSONObject(chapterData.rawString))
            } catch (e: Exception) {
                cj.a("NovelSdk.ReaderJSBridge", "getCurrentInfo $e")
            }
        }

        val result = LinkedHashMap<String, Any>()
        json.keys().forEach { result[it] = json.get(it) }
        onSuccess(callback, result, "success")
    }
}
