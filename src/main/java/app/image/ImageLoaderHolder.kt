/*
 * Keeps one shared, nullable novel image loader whose setter is private.
 */
package app.image

import com.bytedance.novel.pangolin.image.INovelImageLoader

object ImageLoaderHolder {

    var imageLoader: INovelImageLoader? = null
        private set

}
