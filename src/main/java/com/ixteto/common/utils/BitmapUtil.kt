/*
 * Bitmap helpers for resizing, tinting, pixel extraction, overlaying and RGB to YUV conversion.
 * toPixelsArray yields row-major ARGB ints that the YUV functions index as i * width + j, so the
 * width and height passed to them must match the bitmap.
 */
package com.ixteto.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import com.ixteto.common.manager.AppInfoManager
import kotlin.math.max

/**
 * 缩放到指定宽高
 */
fun Bitmap.resetSize(newWidth: Float, newHeight: Float): Bitmap{
    // Per-axis factors: 100×50 to 200×50 gives 2.0 and 1.0, and the matrix stretches the whole
    // source with filtering on.
    val scaleWidth = newWidth / this.width
    val scaleHeight = newHeight / this.height
    val matrix = Matrix().apply {
        postScale(scaleWidth, scaleHeight)
    }
    return Bitmap.createBitmap(
        this,
        0,
        0,
        this.width,
        this.height,
        matrix,
        true
    )
}

/**
 * Bitmap内每个像素点改颜色
 */
fun Bitmap.resetColor(colorInt: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    // SRC_IN keeps each source pixel's alpha but replaces its color, turning the image into a
    // one-color silhouette.
    val colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
    paint.colorFilter = colorFilter
    canvas.drawBitmap(this, 0f, 0f, paint)
    return bitmap
}

/**
 * bitmap 转像素数组
 */
fun Bitmap.toPixelsArray():IntArray{
    val mWidth = width
    val mHeight = height

    // 声明数组存储bitmap数据
    val pixels = IntArray(mWidth * mHeight)

    //填充数组
    this.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight)
    return pixels
}

/**
 * 编码YUV420SP
 */
fun encodeYUV420SP(yuv420sp: ByteArray, rgba: IntArray, width: Int, height: Int) {
    val frameSize = width * height
    val V = IntArray(frameSize)
    val U = IntArray(frameSize)
    var Y: Int
    var R: Int
    var G: Int
    var B: Int
    var index: Int

    for (j in 0 until height) {
        // index is the start of row j in the row-major pixel array.
        index = width * j
        for (i in 0 until width) {
            R = Color.red(rgba[index])
            G = Color.green(rgba[index])
            B = Color.blue(rgba[index])

            // well known RGB to YUV algorithm
            Y = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
            V[index] = -38 * R - 74 * G + 112 * B + 128 shr 8 + 128
            U[index] = 112 * R - 94 * G - 18 * B + 128 shr 8 + 128

            // ---Y---
            Y = if (Y < 0) 0 else if (Y > 255) 255 else Y
            // Only the luma plane of yuv420sp is written here, one byte per pixel at that pixel's
            // row-major index.
            yuv420sp[index] = Y.toByte()
            index++
        }
    }
}

/**
 * [0, width * height]：Y
 * [width * height, width * height * 3 / 2]：UV
 */
fun rgb2YCbCr420(pixels: IntArray, width: Int, height: Int): ByteArray {
    val len = width * height
    //yuv格式数组大小，y亮度占len长度，u、v占len长度和的一半
    val yuv = ByteArray(len * 3 / 2)
    var y: Int
    var u: Int
    var v: Int
    for (i in 0 until height) {
        for (j in 0 until width) {
            //屏蔽ARGB的透明度值
            val rgb = pixels[i * width + j] and 0x00FFFFFF
            //像素的颜色顺序为bgr，移位运算
            val r = rgb and 0xFF
            val g = rgb shr 8 and 0xFF
            val b = rgb shr 16 and 0xFF

            //套用公式
            y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
            u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
            v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128

            //调整
            y = if (y < 16) 16 else if (y > 255) 255 else y
            u = if (u < 0) 0 else if (u > 255) 255 else u
            v = if (v < 0) 0 else if (v > 255) 255 else v

            //赋值
            yuv[i * width + j] = y.toByte()
            // Each 2×2 pixel block shares one U,V pair at an even offset in the chroma plane; with
            // width 4, pixel (1,3) writes U to 8 + 0 + 2 = 10 and V to 11. Later pixels of a block
            // overwrite earlier ones, so the bottom-right pixel's chroma is kept.
            yuv[len + (i shr 1) * width + (j shr 1 shl 1)] = u.toByte()
            yuv[len + (i shr 1) * width + (j shr 1 shl 1) + 1] = v.toByte()
        }
    }
    return yuv
}

/**
 *  仅返回Y分量
 */
fun rgb2YCbCr420OnlyY(pixels: IntArray, width: Int, height: Int): IntArray {
    // Same conversion as rgb2YCbCr420 without chroma, keeping luma as ints from 16 to 235.
    val len = width * height
    val yuv = IntArray(len)
    var y: Int
    for (i in 0 until height) {
        for (j in 0 until width) {
            //屏蔽ARGB的透明度值
            val rgb = pixels[i * width + j] and 0x00FFFFFF
            //像素的颜色顺序为bgr，移位运算
            val r = rgb and 0xFF
            val g = rgb shr 8 and 0xFF
            val b = rgb shr 16 and 0xFF

            //套用公式
            y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16

            //调整
            y = if (y < 16) 16 else if (y > 255) 255 else y
            //赋值
            yuv[i * width + j] = y
        }
    }
    return yuv
}

/**
 * bitmap上加上bitmap
 */
fun overlayBitmaps(bitmap1: Bitmap, bitmap2: Bitmap): Bitmap {
    // The canvas takes the larger width and height, and both images are drawn from the top-left,
    // with bitmap2 blended over bitmap1 by SRC_OVER.
    val width = max(bitmap1.width, bitmap2.width)
    val height = max(bitmap1.height, bitmap2.height)
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(bitmap1, 0f, 0f, null)

    val paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }
    canvas.drawBitmap(bitmap2, 0f, 0f, paint)
    if (AppInfoManager.isLargeScreen()) {
        return result
    } else {
        val ratio = 0.8
        // Outside large-screen mode the result shrinks to 80% without filtering, so 1000×500
        // becomes 800×400; the Int conversion drops fractions.
        return Bitmap.createScaledBitmap(
            result,
            (width * ratio).toInt(),
            (height * ratio).toInt(),
            false
        )
    }
}

/** The same as a plain function, for callers that write resetSize(bitmap, w, h). */
@JvmName("resetSizeOf")
fun resetSize(bitmap: Bitmap, newWidth: Float, newHeight: Float): Bitmap = bitmap.resetSize(newWidth, newHeight)
