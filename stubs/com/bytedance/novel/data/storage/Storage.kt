// Stand-in for the ByteDance novel SDK's storages, not the real SDK: one instance per storage class;
// the chapter cache is kept in memory.
package com.bytedance.novel.data.storage

import java.util.concurrent.ConcurrentHashMap

class ChapterDetail(val rawString: String)

class ChapterDetailStorage {
    private val cache = ConcurrentHashMap<String, ChapterDetail>()

    fun getCache(chapterId: String?): ChapterDetail? = chapterId?.let { cache[it] }
}

private val storages = ConcurrentHashMap<Class<*>, Any>()

@Suppress("UNCHECKED_CAST")
fun <T : Any> getStorageImpl(cls: Class<T>): T = storages.getOrPut(cls) { cls.getDeclaredConstructor().newInstance() } as T
