/*
 * Gives Robolectric a working H.264 decoder and a MediaCodec shadow whose rendered output reaches
 * a SurfaceTexture. install() registers a jcodec-backed AVC decoder with ShadowMediaCodec, so it
 * must run before the player creates its codec. RenderingMediaCodec works only when named in a
 * test's @Config shadows. It keeps the Surface passed to configure, then posts a frame-available
 * event to that Surface's SurfaceTexture each time a buffer is released with render=true.
 */
package com.external.uxddemo

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import org.jcodec.codecs.h264.H264Decoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowSurface
import java.lang.ref.WeakReference

/**
 * VIDEO DECODER STAND-IN: Robolectric has no media codecs, so the player's MediaCodec for H.264
 * gets this one, which decodes each access unit with jcodec and hands out its I420 planes.
 */
object VideoDecoderStandIn {
    private const val MAX_WIDTH = 1920
    private const val MAX_HEIGHT = 1088

    fun install() {
        val decoder = H264Decoder()
        // One picture sized for the largest frame is shared by every decode and written by
        // decodeFrame, so frames up to 1920x1088 fit.
        val planes = Picture.create(MAX_WIDTH, MAX_HEIGHT, ColorSpace.YUV420J).data
        // Input buffers hold 1 MiB. Output holds one full I420 frame: 1920*1088*3/2 = 3,133,440
        // bytes, which is the Y plane plus U and V planes each a quarter of its size.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC,
            ShadowMediaCodec.CodecConfig(1 shl 20, MAX_WIDTH * MAX_HEIGHT * 3 / 2) { input, output ->
                val picture = runCatching { decoder.decodeFrame(input, planes) }.getOrNull()
                if (picture != null) {
                    for (plane in 0 until 3) {
                        val size = picture.getPlaneWidth(plane) * picture.getPlaneHeight(plane)
                        val data = picture.getPlaneData(plane)
                        // Each sample is raised by 128 before it is stored as a byte. The copy
                        // stops at output.remaining(), so a frame larger than the space left is
                        // cut short instead of overflowing. For a 320x240 frame this writes 76,800
                        // + 19,200 + 19,200 bytes.
                        for (i in 0 until minOf(size, output.remaining())) output.put((data[i] + 128).toByte())
                    }
                }
            })
    }

    /**
     * As a device's codec does, a buffer released with render=true reaches the output Surface:
     * its SurfaceTexture reports a frame available to its listener.
     */
    @Implements(MediaCodec::class)
    class RenderingMediaCodec : ShadowMediaCodec() {
        private var surface: Surface? = null

        @Implementation(minSdk = 27)
        override fun native_configure(keys: Array<String>?, values: Array<Any>?, surface: Surface?,
                                      crypto: MediaCrypto?, descramblerBinder: Any?, flags: Int) {
            // Stored before the call to super so that releaseOutputBuffer can find the output
            // Surface. When the codec is configured without a Surface it stays null and no frame
            // is posted.
            this.surface = surface
            super.native_configure(keys, values, surface, crypto, descramblerBinder, flags)
        }

        @Implementation
        override fun releaseOutputBuffer(index: Int, render: Boolean) {
            super.releaseOutputBuffer(index, render)
            // Returns early if there is no Surface or its shadow has no SurfaceTexture.
            val texture = surface?.let { (Shadow.extract<Any>(it) as? ShadowSurface)?.surfaceTexture } ?: return
            // Calls the static method with a null receiver and a weak reference to the texture, in
            // the same form as the native path, so the texture's frame-available listener fires.
            if (render) frameAvailable.invoke(null, WeakReference(texture))
        }

        private companion object {
            /**
             * Looked up once by reflection and made accessible, because the method is not public.
             */
            val frameAvailable = SurfaceTexture::class.java
                .getDeclaredMethod("postEventFromNative", WeakReference::class.java).apply { isAccessible = true }
        }
    }
}
