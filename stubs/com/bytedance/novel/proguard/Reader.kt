// Stand-in for the ByteDance novel SDK's reader internals (com.bytedance.novel.proguard), not the real
// SDK, named as the callers call them: cj = its log (c = info, a = error); gt = a reader client
// (h = current chapter id, k = redraw, H = page draw helper, A().a() = page frame, u().c() = page
// mode, t = context); cp.b(client) = the client's reader view on screen (none here).
package com.bytedance.novel.proguard

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.Log
import com.bytedance.novel.reader.view.status.NovelPageDrawHelper

object cj {
    fun c(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun a(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}

class gt(private val context: Context, private val chapterId: String? = null) {
    class Frame(private val rect: Rect) {
        fun a(): Rect = rect
    }

    class Config(private val pageMode: Int) {
        fun c(): Int = pageMode
    }

    private val drawHelper = NovelPageDrawHelper()

    fun h(): String? = chapterId
    fun k() {}
    fun H(): Any = drawHelper
    fun A(): Frame = Frame(Rect(0, 0, context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels))
    fun u(): Config = Config(0)
    fun t(): Context = context
}

object cp {
    class Pager {
        fun a(point: PointF) {}
    }

    class ReaderView(val pager: Pager?)

    fun b(client: gt): ReaderView? = null
}
