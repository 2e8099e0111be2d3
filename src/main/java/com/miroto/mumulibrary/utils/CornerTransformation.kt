/*
 * Rounds bitmap corners for Glide. Equality, hash and disk-cache key all include the radius, so
 * transformations with different radii are cached separately.
 */
package com.miroto.mumulibrary.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners by [radius] pixels.
 */
open class CornerTransformation(private val radius: Int) : BitmapTransformation() {
    /**
     * The requested output size is ignored; the incoming bitmap is rounded as it is.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key combines the runtime class name and the radius, e.g. ImageTransform with radius
        // 8 keys on its own class name plus ":8".
        messageDigest.update("${javaClass.name}:$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is CornerTransformation && other.radius == radius

    override fun hashCode(): Int = javaClass.name.hashCode() * 31 + radius
}

/**
 * The same transformation under the name other callers use.
 */
class ImageTransform(radius: Int) : CornerTransformation(radius)
