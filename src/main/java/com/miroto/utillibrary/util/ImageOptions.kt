/*
 * Builds a new Glide RequestOptions on each call, using the library's default image as both
 * loading placeholder and error image, with the caching and no-transform settings noted below.
 */
package com.miroto.utillibrary.util

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.miroto.utillibrary.R

object ImageOptions {

    //以常规的方式加载
    fun buildOptions(): RequestOptions {
        val options = RequestOptions()
        options.skipMemoryCache(true)  //不要内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //磁盘缓存策略 ALL表示，原始图片和转换后的图片都进行缓存
                .dontTransform()  //不进行任何变形
                .dontAnimate() //不要动画
        return options
                .placeholder(R.mipmap.icon_img_default)   //占位符 ,加载时显示
                .error(R.mipmap.icon_img_default) //错误占位符 ,加载失败的显示
    }

}
