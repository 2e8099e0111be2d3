// Stand-in for the ByteDance novel SDK: what the reader has open (nothing here), not the real SDK.
package com.bytedance.novel.data

class NovelInfo(val rawString: String)

object NovelDataManager {
    var currentNovelInfo: NovelInfo? = null
    var currentChapterItemId: String? = null
    var currentChapterGroupId: String? = null
}
