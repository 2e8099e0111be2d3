/*
 * Encodes text into a QR matrix with ZXing and copies it into a bitmap pixel by pixel.
 */
package com.miroto.mumulibrary.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * A black-on-white QR code of [content], [size] pixels square.
 */
fun createQrCodeBitmap(content: String, size: Int = 400): Bitmap {
    val matrix = QRCodeWriter().encode(
        content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
    )
    // The pixels are laid out row by row: index 401 at size 400 is x 1, y 1.
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
