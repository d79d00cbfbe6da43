/*
 * Decodes a stream of H.264 or H.265 frames onto a Surface with a MediaCodec that runs on its own
 * thread. Building the object starts that thread at once. Producers call updateMediaData to put
 * frames into a bounded queue, and run takes them one at a time. It creates and configures the
 * codec lazily from the first I-frame, feeds in each frame's bytes and renders each output buffer
 * that is ready. stopDecode ends the loop, waits for the thread to finish, then stops and releases
 * the codec.
 */
package com.ixteto.drone.sdk.vmodelx.module

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import com.ixteto.player.codec.DecodeUtils
import com.ixteto.player.codec.StreamData
import java.nio.ByteBuffer
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit

class VideoDecoder(private val surface: Surface) : Runnable {

    private var mediaCodec: MediaCodec? = null
    private val thread: Thread = Thread(this)
    /**
     * Holds at most QUEUE_CAPACITY (10) pending frames between the producer and the decode thread.
     */
    private val dataQueue: BlockingQueue<StreamData> = ArrayBlockingQueue(QUEUE_CAPACITY)

    /**
     * Returns the existing codec, or creates one only when the frame is an I-frame, so frames
     * before the first I-frame return null and run drops them. codecType CODEC_H264 (0) selects
     * video/avc and any other value selects video/hevc. For H.264 the SPS and PPS arrays become
     * csd-0 and csd-1. For HEVC the parameter sets are taken from at most the first 800 bytes of
     * the frame and passed as one csd-0 buffer.
     */
    private fun initDecoder(mediaData: StreamData): MediaCodec? {
        if (mediaCodec == null && mediaData.isIframe && surface != null) {
            val codecMime = if (mediaData.codecType == CODEC_H264) "video/avc" else "video/hevc"
            mediaCodec = MediaCodec.createDecoderByType(codecMime)
            val mediaFormat = MediaFormat.createVideoFormat(codecMime, mediaData.width, mediaData.height)
            if (mediaData.codecType == CODEC_H264) {
                mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(mediaData.sps, 0, mediaData.sps_len))
                mediaFormat.setByteBuffer("csd-1", ByteBuffer.wrap(mediaData.pps, 0, mediaData.pps_len))
            } else {
                val array = DecodeUtils.getvps_sps_pps(mediaData.framedata, 0, Math.min(mediaData.size, 800))
                val accessUnitBuffer = ByteBuffer.allocate(array.size)
                accessUnitBuffer.put(array)
                // flip sets the limit to the number of bytes written and the position to zero, so
                // the codec reads the parameter sets from the start.
                accessUnitBuffer.flip()
                mediaFormat.setByteBuffer("csd-0", accessUnitBuffer)
            }
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, COLOR_FORMAT_VALUE)
            mediaCodec?.configure(mediaFormat, surface, null, 0)
            mediaCodec?.start()
        }
        return mediaCodec
    }

    /**
     * Set by stopDecode on the caller's thread and read by the decode loop, so it is volatile to
     * make the change visible across threads.
     */
    @Volatile
    private var running = true

    private fun startDecoder() {
        thread.start()
    }

    /**
     * This init block comes after running in the class body, and initialisers run in declaration
     * order, so the flag is already true when the thread starts.
     */
    init {
        startDecoder()
    }

    /**
     * When the queue is full a new frame is normally dropped. An I-frame instead clears every
     * queued frame and takes their place, so decoding restarts from a key frame. Example: with 10
     * frames queued, a P-frame is discarded, while an I-frame leaves a queue of one.
     */
    fun updateMediaData(mediaData: StreamData) {
        if (!dataQueue.offer(mediaData) && mediaData.isIframe) {
            dataQueue.clear()
            dataQueue.offer(mediaData)
        }
    }

    override fun run() {
        while (running) {
            // The one-second timeout lets the loop recheck running even when no frames arrive,
            // which bounds how long stopDecode's join waits.
            val mediaData = dataQueue.poll(1000, TimeUnit.MILLISECONDS)
            if (mediaData != null) {
                val mediaCodec = initDecoder(mediaData)
                if (mediaCodec == null) {
                    continue
                }

                // Waits up to 10 ms (10000 µs) for a free input buffer; if none is free, this
                // frame is not queued and the loop moves on.
                val inputBufferIndex = mediaCodec.dequeueInputBuffer(10000)
                if (inputBufferIndex >= 0) {
                    val inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex)
                    inputBuffer?.clear()
                    inputBuffer?.put(mediaData.frameData)
                    /*
           * pts - presentationTimeUs should be here.
           */
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, mediaData.frameData.size, mediaData.pts, mediaData.keyframe)
                }

                val mBufferInfo = MediaCodec.BufferInfo()
                var outputBufferIndex = mediaCodec.dequeueOutputBuffer(mBufferInfo, 10000)
                // Renders each output buffer that becomes ready within the 10 ms timeouts to the
                // surface. Any negative index, including the try-again and format-changed codes,
                // ends the drain.
                while (outputBufferIndex >= 0) {
                    mediaCodec.releaseOutputBuffer(outputBufferIndex, true)
                    outputBufferIndex = mediaCodec.dequeueOutputBuffer(mBufferInfo, 10000)
                }
            }
        }
    }

    /**
     * join runs before the codec is stopped, so the decode thread is no longer using it. An
     * IllegalStateException from stop is caught, and the finally block still releases the codec
     * and clears the field.
     */
    fun stopDecode() {
        running = false
        try {
            thread.join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        synchronized(this) {
            try {
                try {
                    mediaCodec?.stop()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            } finally {
                mediaCodec?.release()
                mediaCodec = null
            }
        }
    }

    companion object {
        private const val QUEUE_CAPACITY = 10
        private const val CODEC_H264 = 0
        private const val CODEC_H265 = 1
        private const val COLOR_FORMAT_VALUE = 2141391876
    }
}
