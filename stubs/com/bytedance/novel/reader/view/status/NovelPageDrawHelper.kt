// Stand-in for the ByteDance novel SDK: the reader's page draw helper, not the real SDK. b() is the
// status area at the page bottom (empty here).
package com.bytedance.novel.reader.view.status

import android.graphics.Rect

class NovelPageDrawHelper {
    fun b(): Rect = Rect()
}
