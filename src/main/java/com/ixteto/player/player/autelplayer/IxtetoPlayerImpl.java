/*
 * Receives encoded video frames, feeds them to a decode thread and hands decoded frames to a main
 * and a side view, to codec listeners keyed by string and to stream listeners, while a background
 * handler thread throttles key-frame requests, routes native log lines and keeps receive, decode,
 * render, bitrate and loss statistics. Callers are expected to go through the constructor (which
 * creates the shared EGL context), then startNewPlayer (handler thread, render and decode
 * threads), then push data through postStreamDataToReadThread or onStreamDataArrived. stopPlayer
 * tears down the decode and render threads. releasePlayer stops the handler thread and frees the
 * EGL context. Statistics fields are written from stream, decoder and handler threads, and the
 * getters return whatever value was last published.
 */
package com.ixteto.player.player.autelplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.ixteto.drone.sdk.LogCfg;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.MediaInfo;
import com.ixteto.player.TransmitStatisticsInfo;
import com.ixteto.player.Util;
import com.ixteto.player.codec.OnRenderFrameInfoListener;
import com.ixteto.player.codec.StreamData;
import com.ixteto.player.player.IShapPictureListener;
import com.ixteto.player.player.ITransmitStatisticsListener;
import com.ixteto.player.player.IVideoInfoListener;
import com.ixteto.player.player.IVideoStreamListener;
import com.ixteto.player.player.render.ARendererCommon;
import com.ixteto.player.player.render.RenderMode;
import com.ixteto.sourcer.WebrtcSourcer;
import com.ixteto.utils.IxtetoDirPathUtils;
import com.ixteto.video.VideoSource;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;

import org.telnolia.EglBase;
import org.telnolia.VideoFrame;
import org.telnolia.YuvHelper;

public class IxtetoPlayerImpl {

    /**
     * Log tag used for lines posted from the native layer through postLogPrint and for frame-size
     * errors in renderYuvData.
     */
    private final String NativeTag = "nativeLog";
    /**
     * Log-level codes carried in arg2 of MSG_NATIVE_LOGPRINT; a level not listed here is ignored
     * by the handler.
     */
    private final int NATIVE_INFO_LOG = 1;
    private final int NATIVE_WARN_LOG = 2;
    private final int NATIVE_ERROR_LOG = 3;
    private final int NATIVE_LOSS_LOG = 4;
    private final int NATIVE_DISORDER_LOG = 5;
    private final int NATIVE_SHOW_LOG = 100;

    private final int PLAYER_RESTART = -1;
    private final int PLAYER_STOP = 0;
    private final int PLAYER_DESTROY = 1;
    private final int PLAYER_START = 2;
    private final int PLAYER_PAUSE = 3;
    private int PLAYER_STATUS = PLAYER_RESTART; //default status

    /**
     * Message codes for NativeReqHandler. MSD_UPDATE_ALL re-posts itself every 2 s to age out
     * stale statistics.
     */
    private final int MSG_KEYFRAME_REQUEST = 10;
    private final int MSG_NATIVE_LOGPRINT = 11;
    private final int MSG_KEYFRAME_RECVED = 12;
    private final int MSG_UPDATE_RECV_FPS = 13;
    private final int MSG_UPDATE_DECODE_FPS = 14;
    private final int MSG_UPDATE_RENDER_FPS = 15;
    private final int MSG_UPDATE_BITRATE_RECV = 16;
    private final int MSG_UPDATE_KEYFRAMES_RECV = 17;
    private final int MSG_UPDATE_BIGGAP_TIMES = 18;
    private final int MSD_UPDATE_ALL = 20;
    private final int MSG_TRANSMIT_STATISTICS_INFO = 21;

    /**
     * Length in ms of the window over which processDecodeInfo counts decoded frames before turning
     * the count into an fps value.
     */
    private final int DECODED_FPS_STATIS_INTERVAL = 1000;

    private long mLastPts = 0;
    /**
     * Created in startNewPlayer only when the render mode is not RenderNone, and nulled by
     * stopPlayer; most callers check for null before use.
     */
    private MediaDataDecodeThread mDataDecodeThread;
    /**
     * Render thread built in startNewPlayer together with the decoder and cleared first in
     * stopPlayer.
     */
    private MediaFrameRenderThread mDataRenderThread = null;
    /**
     * Port id passed to listeners, to key-frame requests and to views as their render port;
     * postKeyFrameReq and postLogPrint drop messages when it is not positive.
     */
    private int mIxtetoPlayerID = 0;
    /**
     * Last view size, stored by notifyVideoViewSizeChanged and reused by onRenderFrameSizeChanged
     * when only the frame size changes.
     */
    private int playerViewWidth;
    private int playerViewHeight;
    private int mDeviceID;

    /**
     * Looper thread for NativeReqHandler, so every message below is handled one at a time on that
     * thread, and handler-only fields such as keyFrameReqTimes need no locking.
     */
    private HandlerThread mNativeReqHandlerThread;
    private NativeReqHandler mNativeReqHandler;
    /**
     * Written under synchronized(this) in setSource and read under the same lock when a key frame
     * is requested.
     */
    private WebrtcSourcer mRtcSourcer;

    /**
     * Handles, on the handler thread, native log routing, throttled key-frame requests, statistics
     * updates posted by other threads and the periodic sweep that publishes or zeroes stale
     * values.
     */
    public class NativeReqHandler extends Handler{
        /**
         * uptimeMillis of the last request that passed the throttle; 0 at start, so the first
         * request always passes.
         */
        private long lastKeyFrameReqTime = 0;
        /**
         * Requests that passed since the last key frame arrived; sets the back-off window below
         * and is reset by MSG_KEYFRAME_RECVED.
         */
        private int keyFrameReqTimes = 0;

        public NativeReqHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NATIVE_LOGPRINT: {
                    // CopyOnWriteArraySet iterates over a snapshot, so a listener may add or
                    // remove listeners from inside its callback without a
                    // ConcurrentModificationException.
                    Set<IVideoStreamListener> listeners = mVideoStreamListeners;
                    switch (msg.arg2) {
                        // Reports error code 0 to every stream listener; the log text itself is
                        // not printed.
                        case NATIVE_SHOW_LOG: {
                            for (IVideoStreamListener listener : listeners) {
                                listener.onVideoErrorCallback(mIxtetoPlayerID, 0, "无数据");
                            }
                        }
                        break;
                        case NATIVE_INFO_LOG: {
                            SDKLog.i(NativeTag, "port:" + msg.arg1 + ", log:" + (String)msg.obj);
                        }
                        break;
                        // Warnings are queued and written as one batch, at most once per 5 s, by
                        // logAggregatedMessages.
                        case NATIVE_WARN_LOG: {
                            logMessagesList.add("port:" + msg.arg1 + ", log:" + (String)msg.obj);
                            logAggregatedMessages();
                        }
                        break;
                        case NATIVE_ERROR_LOG: {
                            SDKLog.e(NativeTag, "port:" + msg.arg1 + ", log:" + (String)msg.obj);
                        }
                        break;
                        // Packet loss: logged and reported with error code 2; with
                        // Util.openVideoInfo set, the count is taken from the text after the last
                        // '='.
                        case NATIVE_LOSS_LOG: {
                            SDKLog.i(NativeTag, "port:" + msg.arg1 + ", log:" + (String)msg.obj);
                            for (IVideoStreamListener listener : listeners) {
                                listener.onVideoErrorCallback(mIxtetoPlayerID, 2, "出现丢包");
                            }
                            if (Util.openVideoInfo) {
                                String logStr = (String)msg.obj;
                                SDKLog.e(NativeTag, "port:" + msg.arg1 + ", mPktLossNum log:" + logStr);

                                // For a log such as "lost=3", index points at '=' and lossStr is
                                // "3", adding 3 to the running count; the text after the last '='
                                // must be a plain integer, or parseInt throws.
                                int index = logStr.lastIndexOf("=");
                                String lossStr = logStr.substring(index+1);
                                mPktLossCount += Integer.parseInt(lossStr);
                                SDKLog.e(NativeTag, "port:" + msg.arg1 + ", mPktLossNum:" + mPktLossNum);

                                // Once more than 1000 ms has passed since the last publish, the
                                // running count becomes mPktLossNum and restarts; during quiet
                                // periods MSD_UPDATE_ALL does the same after 2.5 s.
                                long cur = SystemClock.elapsedRealtime();
                                if (cur - mPktLossNumStatsLastTime > 1000) {
                                    mPktLossNum = (int)mPktLossCount;
                                    mPktLossCount = 0;
                                    mPktLossNumStatsLastTime = cur;
                                }
                            }
                        }
                        break;
                        // Out-of-order packets: reported with error code 1, and each message
                        // counts as one event in the 1 s window.
                        case NATIVE_DISORDER_LOG: {
                            SDKLog.i(NativeTag, "port:" + msg.arg1 + ", log:" + (String)msg.obj);
                            for (IVideoStreamListener listener : listeners) {
                                listener.onVideoErrorCallback(mIxtetoPlayerID, 1, "出现乱序包");
                            }
                            if (Util.openVideoInfo) {
                                ++mPktDisorderCount;
                                long cur = SystemClock.elapsedRealtime();
                                if (cur - mPktDisorderNumStatsLastTime > 1000) {
                                    mPktDisorderNum = (int)mPktDisorderCount;
                                    mPktDisorderCount = 0;
                                    mPktDisorderNumStatsLastTime = cur;
                                }
                            }
                        }
                        break;
                    }
                }
                break;

                case MSG_KEYFRAME_REQUEST: {
                    SDKLog.w("APLAYER", "RequestKeyFrame port = " + msg.arg1 + " request reason =" + msg.arg2 + " mCanReqKeyFrame:" + mCanReqKeyFrame);

                    // Back-off window grows with requests already sent: 0 or 1 gives 500 ms, 2
                    // gives 1000 ms, 3 or more gives 1500 ms.
                    long interval = Math.max(500, Math.min(keyFrameReqTimes*500, 1500));
                    // Drops any queued request, including a delayed retry, so only this message
                    // acts and at most one retry stays pending.
                    removeMessages(MSG_KEYFRAME_REQUEST);
                    if ((SystemClock.uptimeMillis() - lastKeyFrameReqTime) > interval) {
                        lastKeyFrameReqTime = SystemClock.uptimeMillis();
                        // Counts sent requests for getKeyFrameReqNum, publishing the count once 60
                        // s have passed since the last publish; the 2 s sweep also publishes it
                        // after 6.2 s.
                        if (Util.openVideoInfo && mCanReqKeyFrame) {
                            mKeyFrameReqCount++;
                            if (lastKeyFrameReqTime - mkeyFrameReqStatsLastTime > 60*1000) {
                                mKeyFrameReqTimes = (int)mKeyFrameReqCount;
                                mKeyFrameReqCount = 0;
                                mkeyFrameReqStatsLastTime = lastKeyFrameReqTime;
                            }
                        }
                        // With mCanReqKeyFrame false (its default) the throttle bookkeeping still
                        // advances, but nothing is sent.
                        if(mCanReqKeyFrame) {
                            synchronized (IxtetoPlayerImpl.this) {
                                if (mRtcSourcer != null) {
                                    mRtcSourcer.requestKeyFrame(false);
                                }
                            }
                            // arg1 and arg2 are passed through exactly as the poster set them in
                            // the message.
                            int result = VideoSource.RequestKeyFrame(msg.arg1, 0, msg.arg2);
                            SDKLog.i("ReqKeyFrame", "RequestKeyFrame port = " + mIxtetoPlayerID + " ,result: " + result);
                        }
                        // Incremented whether or not a request was sent, widening the next window.
                        ++keyFrameReqTimes;
                    } else {
                        // Re-posts a request (reason 8, port mIxtetoPlayerID) for the remaining
                        // time plus 50 ms. Example: window 1000 ms, last send at 10000, now 10400
                        // gives a delay of 650 ms, so it fires at 11050, just past the window.
                        KeyFrameReqDelay(mIxtetoPlayerID, interval - SystemClock.uptimeMillis() + lastKeyFrameReqTime + 50);
                    }
                }
                break;
                // A key frame arrived: pending retries are cancelled and the back-off resets, so
                // the next request needs only a 500 ms gap.
                case MSG_KEYFRAME_RECVED: {
                    if(mNativeReqHandler != null) {
                        mNativeReqHandler.removeMessages(MSG_KEYFRAME_REQUEST);
                    }
                    keyFrameReqTimes = 0;
                }
                break;
                case MSG_UPDATE_RECV_FPS: {
                    mRecvFps = msg.arg1;
                    SDKLog.w("APLAYER_WARN", "port:"+mIxtetoPlayerID+" recv fps:"+mRecvFps);
                }
                break;
                case MSG_UPDATE_DECODE_FPS: {
                    mDecodedFps = msg.arg1;
                }
                break;
                case MSG_UPDATE_RENDER_FPS: {
                    mRenderFps = msg.arg1;
                    // The time stamp lets the sweep zero the value if no render fps arrives for
                    // 2.2 s.
                    mRenderFpsStatsLastTime = SystemClock.elapsedRealtime();
                }
                break;
                case MSG_UPDATE_BITRATE_RECV: {
                    // arg1 is bytes counted over a window of just over 1 s; times 8 / 1000 gives
                    // kbit, e.g. 250000 bytes → 2000.
                    mBitrateReceived = msg.arg1 * 8/1000;
                }
                break;
                case MSG_UPDATE_KEYFRAMES_RECV: {
                    mKeyFrameRecvdNum = msg.arg1;
                }
                break;
                case MSG_UPDATE_BIGGAP_TIMES: {
                    // arg1 carries maxgap and arg2 bigNum, as packed by onRenderGapStats.
                    mRenderGap1Times = msg.arg1;
                    mRenderGap2Times = msg.arg2;
                }
                break;
                case MSD_UPDATE_ALL: {
                    // With Util.openVideoInfo off, the sweep returns before re-posting itself, so
                    // it stays stopped until initNativeReqHandlerThread starts a new thread.
                    if (!Util.openVideoInfo) {
                        break;
                    }

                    // Each block below either publishes a pending counter or zeroes a rate whose
                    // last update is older than its window plus slack, so the readings fall to
                    // zero when the stream stalls. Example: decode fps last set at t, sweep at
                    // t+1600 > 1500 gives mDecodedFps = 0.
                    long timeCross = SystemClock.elapsedRealtime() - mkeyFrameReqStatsLastTime;
                    if (timeCross > 6000 + 200) {
                        mKeyFrameReqTimes = (int)mKeyFrameReqCount;
                        mKeyFrameReqCount = 0;
                        mkeyFrameReqStatsLastTime = SystemClock.elapsedRealtime();
                    }

                    timeCross = SystemClock.elapsedRealtime() - mKeyFrameRecvdStatsLastTime;
                    if (timeCross > 6000 + 200) {
                        mKeyFrameRecvdNum = (int)mKeyFrameRecvdCount;
                        mKeyFrameRecvdCount = 0;
                        mKeyFrameRecvdStatsLastTime = SystemClock.elapsedRealtime();
                    }

                    timeCross = SystemClock.elapsedRealtime() - mPktLossNumStatsLastTime;
                    if (timeCross > 2000 + 500) {
                        mPktLossNum = (int)mPktLossCount;
                        mPktLossCount = 0;
                        mPktLossNumStatsLastTime = SystemClock.elapsedRealtime();
                    }

                    // Resetting mDecodedFpsStatisTime here also restarts the counting window used
                    // by processDecodeInfo.
                    timeCross = SystemClock.elapsedRealtime() - mDecodedFpsStatisTime;
                    if (timeCross > 1000 + 500) {
                        mDecodedFps  = 0;
                        mDecodedFpsStatisTime = SystemClock.elapsedRealtime();
                    }

                    timeCross = SystemClock.elapsedRealtime() - mFrameRecvdStatsLastTime;
                    if (timeCross > 1000 + 500) {
                        mRecvFps  = 0;
                        mFrameRecvdStatsLastTime = SystemClock.elapsedRealtime();
                    }

                    timeCross = SystemClock.elapsedRealtime() - mRenderFpsStatsLastTime;
                    if (timeCross > 2000 + 200) {
                        mRenderFps = 0;
                        mRenderFpsStatsLastTime = SystemClock.elapsedRealtime();
                    }

                    timeCross = SystemClock.elapsedRealtime() - mBitRateRecvdStatsLastTime;
                    if (timeCross > 1000 + 500) {
                        mBitrateReceived = 0;
                        mBitRateRecvdStatsLastTime = SystemClock.elapsedRealtime();
                    }

                    timeCross = SystemClock.elapsedRealtime() - mPktDisorderNumStatsLastTime;
                    if (timeCross > 1000 + 500) {
                        mPktDisorderNum = (int)mPktDisorderCount;
                        mPktDisorderCount = 0;
                        mPktDisorderNumStatsLastTime = SystemClock.elapsedRealtime();
                    }

                    // Re-arms the sweep for 2 s later; skipped once releasePlayer has cleared the
                    // handler.
                    if (mNativeReqHandler != null) {
                        mNativeReqHandler.sendEmptyMessageDelayed(MSD_UPDATE_ALL, 2*1000);
                    }
                }
                break;
                case MSG_TRANSMIT_STATISTICS_INFO: {
                    // obj carries the TransmitStatisticsInfo to forward.
                    TransmitStatisticsInfo transmitStatisticsInfo = (TransmitStatisticsInfo) msg.obj;

                    // Removing through the key-set iterator removes the entry from the map itself,
                    // so every entry whose pts is at or below the reported pts is dropped.
                    Iterator<Long> iterator = mDataDecodeThread.getTransmitStatisticsInfoMap().keySet().iterator();
                    while (iterator.hasNext()) {
                        Long pts =  iterator.next();
                        if (pts <= transmitStatisticsInfo.getPts()) {
                            iterator.remove();
                        }
                    }


                    if (transmitStatisticsInfo != null) {
                        // Forwards the decode, jitter and render intervals to the native layer for
                        // this port.
                        VideoSource.SendTransmitStatisticsInfo(mIxtetoPlayerID, transmitStatisticsInfo.getPts(), transmitStatisticsInfo.getDecodeInterval(), transmitStatisticsInfo.getJitterInterval(), transmitStatisticsInfo.getRenderInterval());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Last size from onVideoInfoCallback; 0 until the first callback. Used to size newly attached
     * views and to tell late listeners the size.
     */
    private int mVideoWidth = 0;
    private int mVideoHeigh = 0;

    /**
     * The Count fields add up big gaps in the current 1 s window; the Times fields hold the last
     * finished window, returned by the getters.
     */
    private int mDecodedFrameBigGapTimes = 0;
    private int mDecodedFrameBigGapCount = 0;
    private int mRecvFrameBigGapTimes = 0;
    private int mRecvFrameBigGapCount = 0;

    /**
     * add and remove are also wrapped in synchronized(this); callers iterate without the lock over
     * a snapshot.
     */
    private Set<IVideoStreamListener> mVideoStreamListeners = new CopyOnWriteArraySet<>();

    /**
     * Callback target for the decode and render threads: moves frames to views and listeners and
     * turns fps and key-frame events into handler messages.
     */
    public class MediaDataListenerImpl implements IMediaDataListener {

        @Override
        public void onStreamByteArrive(byte[] data) {

        }

        @Override
        public void onStreamFrame(StreamData data) {
            // A negative return from the decoder input triggers a key-frame request with reason 6.
            if (data != null && mDataDecodeThread != null) {
                int result = mDataDecodeThread.inputStreamDataBuffer(data);
                if (result < 0) {
                    postKeyFrameReq(mIxtetoPlayerID, 6);
                }
            }
        }

        @Override
        public void onFirstKeyFrameDecodedFin(boolean EncodeInput) {

        }

        /**
         * Set after the last frame is redrawn so repeated onRenderLastFrame calls redraw once;
         * each newly decoded frame clears it.
         */
        private boolean hasRenderLast = false;

        @Override
        public void onRenderFrameSizeChanged(int width, int height) {
            // Pairs the new frame size with the last stored view size.
            if (mDataRenderThread != null) {
                mDataRenderThread.renderSizeChanged( width , height , playerViewWidth , playerViewHeight);
            }
        }

        /**
         * type 0 maps to decode fps and 1 to receive fps; the value is posted so the field is
         * written on the handler thread.
         */
        @Override
        public void onUpdateFps(int type, int fps) {
            Message msg = new Message();
            if(0 == type) {
                msg.what = MSG_UPDATE_DECODE_FPS;//arg1,fps
            }
            else if(1 == type) {
                msg.what = MSG_UPDATE_RECV_FPS;
            }
            msg.arg1 = fps;
            if(mNativeReqHandler != null) {
                mNativeReqHandler.sendMessage(msg);
            }
        }

        /**
         * Packs recvCount into arg1 and reason into arg2 and queues a key-frame request, so the
         * handler's throttle applies.
         */
        @Override
        public void onRequestKeyFrameData(int reason, int recvCount) {
            Message msg = new Message();
            msg.what = MSG_KEYFRAME_REQUEST;//arg1,port
            msg.arg1 = recvCount;
            msg.arg2 = reason;

            if(mNativeReqHandler != null) {
                mNativeReqHandler.sendMessage(msg);
            }
        }

        @Override
        public void onNotifyRecvKeyFrame(StreamData keyframe) {}

        /**
         * Path for decoded VideoFrame objects: updates decode statistics, then hands the same
         * frame to codec listeners, the main view and the side view.
         */
        @Override
        public void onDecodedFrameStream(VideoFrame f) {
            processDecodeInfo(f.getBuffer().getWidth(), f.getBuffer().getHeight() );
            Iterator iterator = mCodecListeners.values().iterator();
            while (iterator.hasNext()) {
                OnRenderFrameInfoListener listener = (OnRenderFrameInfoListener) iterator.next();
                listener.onFrameStream(f, mIxtetoPlayerID);
            }

            if (mIxtetoPlayerView != null) {
                mIxtetoPlayerView.onFrame(f);
            } else {
                // With no main view, the transmit-statistics map handed to the view is emptied
                // here instead.
                mDataDecodeThread.getTransmitStatisticsInfoMap().clear();
            }
            if (mIxtetoSidePlayerView != null) {
                mIxtetoSidePlayerView.onFrame(f);
            }
            hasRenderLast = false;

            // In RenderWithYUV mode the frame is also converted to NV12 for stream listeners; the
            // converter is made on first use and destroyed in stopPlayer.
            if (mbRender == RenderMode.RenderWithYUV) {
                if (mBufferConverter == null) {
                    mBufferConverter = new VideoBufferConverter();
                }

                Set<IVideoStreamListener> listeners = mVideoStreamListeners;

                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.width = f.getRotatedWidth();
                mediaInfo.height = f.getRotatedHeight();
                // Stride is the width rounded up to a multiple of 8: width 1918 gives (1925 / 8) *
                // 8 = 1920.
                mediaInfo.stride = ((f.getRotatedWidth() + 7) / 8) * 8;
                mediaInfo.sliceHeight = f.getRotatedHeight();
                mediaInfo.pixelFormat = MediaInfo.PixelFormat.PIX_FMT_NV12;

                ByteBuffer byteBuffer = mBufferConverter.convertToNV12Buffer(f.getBuffer());

                for (IVideoStreamListener listener : listeners) {
                    listener.onFrameYuv(byteBuffer, mediaInfo);
                }
            }
        }

        /**
         * Path for raw MediaCodec output: renderYuvData copies the data into an I420 VideoFrame
         * for the views, then stream listeners receive the original buffer with a pixel-format
         * tag.
         */
        @Override
        public void onDecodedFrameStream(ByteBuffer buffer, MediaCodec.BufferInfo info, int width, int height, int stride, int sliceHeight, int format) {
            processDecodeInfo(width, height);
            renderYuvData(buffer, info, width, height, stride, sliceHeight, format);
            hasRenderLast = false;

            Set<IVideoStreamListener> listeners = mVideoStreamListeners;
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.width = width;
            mediaInfo.height = height;
            mediaInfo.stride = stride;

            mediaInfo.sliceHeight = sliceHeight;
            mediaInfo.pixelFormat = MediaInfo.PixelFormat.PIX_FMT_Unknown;
            // Planar maps to I420; the semi-planar formats, including format value 2141391876, map
            // to NV12; any other format stays Unknown.
            switch (format) {
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                    mediaInfo.pixelFormat = MediaInfo.PixelFormat.PIX_FMT_I420;
                    break;
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:
                case 2141391876:
                    mediaInfo.pixelFormat = MediaInfo.PixelFormat.PIX_FMT_NV12;
                    break;
                default:
                    break;
            }

            // When renderYuvData passed its size check, position and limit were moved to
            // info.offset and info.offset + info.size before listeners get the buffer.
            for (IVideoStreamListener listener : listeners) {
                listener.onFrameYuv(buffer, mediaInfo);
            }
        }


        /**
         * Tracks the current decoded frame size for notifyVideoViewSizeChanged and updates gap and
         * fps statistics for each decoded frame.
         */
        private void processDecodeInfo (int w, int h) {
            if (frameWidth != w || frameHeight != h) {
                frameWidth = w;
                frameHeight = h;
            }

            if (Util.openVideoInfo) {
                // A gap of at least 40 ms (1000 / 25.0) counts as big; since mDecodedFrameLastTime
                // starts at 0, the first frame always counts.
                if (SystemClock.elapsedRealtime() - mDecodedFrameLastTime >= 1000/25.0) {
                    ++mDecodedFrameBigGapCount;
                    SDKLog.i("APLAYER", "decoded framegap:" + (SystemClock.elapsedRealtime() - mDecodedFrameLastTime));
                }

                if (SystemClock.elapsedRealtime() - mDecodedFrameBigGapStatsLastTime > 1*1000) {
                    mDecodedFrameBigGapTimes = mDecodedFrameBigGapCount;
                    mDecodedFrameBigGapCount = 0;
                    mDecodedFrameBigGapStatsLastTime = SystemClock.elapsedRealtime();
                }

                mDecodedFrameLastTime = SystemClock.elapsedRealtime();
            }

            // The current frame is counted before the window check. Example: 31 frames when 1240
            // ms have passed gives 31 / 1.24 = 25 fps.
            ++mDecodedFrameCount;
            if(SystemClock.elapsedRealtime() - mDecodedFpsStatisTime > DECODED_FPS_STATIS_INTERVAL) {
                // A first window (start time 0) or one longer than 2 s after a stall is thrown
                // away rather than reported as a low fps.
                if(mDecodedFpsStatisTime > 0 && SystemClock.elapsedRealtime() - mDecodedFpsStatisTime < 2000) {
                    float inter = (SystemClock.elapsedRealtime() - mDecodedFpsStatisTime) / 1000.0f;
                    int fps = (int)(mDecodedFrameCount / inter);
                    onUpdateFps(0, fps);
                }
                mDecodedFrameCount = 0;
                mDecodedFpsStatisTime = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public void onRenderLastFrame() {
            // Redraws the last frame once on both views until a new frame is decoded.
            if (!hasRenderLast) {
                SDKLog.w("RenderLastFrame", "drawLastFrame port:" + mIxtetoPlayerID);
                if (mIxtetoPlayerView != null) {
                    mIxtetoPlayerView.renderLastFrame();
                }

                if (mIxtetoSidePlayerView != null) {
                    mIxtetoSidePlayerView.renderLastFrame();
                }
                hasRenderLast = true;
            }
        }

        /**
         * Passes the pts of the latest decoded frame to the render thread and to every codec
         * listener.
         */
        @Override
        public void notifyDecodedLastPts(long pts) {
            if (mDataRenderThread != null) {
                mDataRenderThread.updateLastRenderPts(pts);
            }

            Iterator iterator = mCodecListeners.values().iterator();
            while (iterator.hasNext()) {
                OnRenderFrameInfoListener listener = (OnRenderFrameInfoListener) iterator.next();
                listener.onRenderFrameTimestamp(pts);
            }
        }

        @Override
        public void notifyVideoViewInitlized(SurfaceTexture surface, int width, int height) {
            SDKLog.w("APLAYER", "IxtetoPlayer notifyVideoViewInitlized width = " + width + ",height= " + height + ", mIxtetoPlayerID:" + mIxtetoPlayerID + " player" + IxtetoPlayerImpl.this);
        }

        @Override
        public void notifyVideoViewSizeChanged(int width, int height) {
            // Ignored until a render thread exists and the frame size is nonzero; the view size is
            // stored only in that case, so an earlier resize is not remembered.
            if (mDataRenderThread != null && frameWidth != 0 && frameHeight != 0) {
                playerViewWidth = width;
                playerViewHeight = height;
                mDataRenderThread.renderSizeChanged(frameWidth, frameHeight, width, height);
            }
        }

    }

    private ITransmitStatisticsListener mTransmitStatisticsListener;

    /**
     * ConcurrentHashMap iteration does not throw when listeners are added or removed from other
     * threads while frames are being delivered.
     */
    private final ConcurrentHashMap<String,OnRenderFrameInfoListener> mCodecListeners = new ConcurrentHashMap<>();

    private VideoBufferConverter mBufferConverter;

    /**
     * Builds a TransmitStatisticsInfo only when a listener is set. sumInterval adds the six int
     * intervals, e.g. 5+3+8+2+4+1 = 23. Note the mapping: decodeOutRelease goes to
     * sendJitterInterval, jitterBufferRelease to jitterInterval and maxJitterBufferRelease to
     * renderInterval.
     */
    public void showTransmitStatisticsInfo(int what, long pts, int ceInterval, int rtpInterval, long jitterInterval, long maxJitterInterval, long renderInterval, long maxRenderInterval, long sumRenderInterval, int decodeInterval, int jitterBufferRelease, int maxJitterBufferRelease, int decodeOutRelease) {
        int sumInterval = ceInterval + rtpInterval + decodeInterval + jitterBufferRelease + maxJitterBufferRelease +decodeOutRelease;

        if (mTransmitStatisticsListener != null) {
            TransmitStatisticsInfo transmitStatisticsInfo = new TransmitStatisticsInfo.Builder()
                    .msgId(what)
                    .pts(pts)
                    .capEncInterval(ceInterval)
                    .pacerInterval(rtpInterval)
                    .sendJitterInterval(decodeOutRelease)
                    .decodeInterval(decodeInterval)
                    .jitterInterval(jitterBufferRelease)
                    .renderInterval(maxJitterBufferRelease)
                    .sumInterval(sumInterval)
                    .build();
            mTransmitStatisticsListener.onTransmitStatisticsInfo(transmitStatisticsInfo);
        }
    }

    public void setBindDeviceID(int deviceID){
        mDeviceID = deviceID;
    }

    public void clearCodecListener() {
        if (mCodecListeners != null) {
            mCodecListeners.clear();
        }
    }

    /**
     * Returns false when no render thread exists, i.e. before startNewPlayer, after stopPlayer or
     * in RenderNone mode.
     */
    public boolean setIShapPictureListener (IShapPictureListener l) {
        if (mDataRenderThread != null) {
            mDataRenderThread.setIShapPictureListener(l);
            return true;
        }

        return false;
    }

    /**
     * Ignored when no render thread exists.
     */
    public void setSnapPicturePath (String path) {
        if (mDataRenderThread != null) {
            mDataRenderThread.setPicturePath(path);
        }
    }

    /**
     * The property is appended to "" first, so a null property becomes the text "null" and
     * rcModelType is never null. isRC11 decides how format 2141391876 is copied in renderYuvData.
     * The EGL context is made here so views can be attached before startNewPlayer.
     */
    public IxtetoPlayerImpl(int rtcport, RenderMode mode) {
        isRC11 = false;
        String rcModelType = "";
        rcModelType = rcModelType + LogCfg.Companion.getProperty("ro.customized.product");
        if (rcModelType != null && rcModelType.contains("RC11")) {
            isRC11 = true;
        }
        SDKLog.i("IxtetoPlayer", "rcModelType="+ rcModelType);

        mIxtetoPlayerID = rtcport;
        mbRender = mode;
        mMediaDataImpl = new MediaDataListenerImpl();
        // This internal listener is given to the render and decode threads in startNewPlayer; it
        // caches the video size and passes events on to stream listeners and both views.
        setVideoInfoListenerInternal(new IVideoInfoListener() {
            @Override
            public void onVideoInfoCallback(int surfaceID, int status, int flags, int width, int height) {
                if( mVideoWidth != width || mVideoHeigh != height ){
                    mVideoWidth = width;
                    mVideoHeigh = height;
                }

                for (IVideoStreamListener l : mVideoStreamListeners) {
                    l.onVideoInfoCallback(surfaceID, status, flags, width, height);
                }

                if (mIxtetoPlayerView != null) {
                    mIxtetoPlayerView.updateIxtetoPlayerSize(width, height);
                }

                if (mIxtetoSidePlayerView != null) {
                    mIxtetoSidePlayerView.updateIxtetoPlayerSize(width, height);
                }
            }

            // Posted so mRenderFps and its time stamp are written on the handler thread.
            @Override
            public void onRenderFps(int RenderFps) {
                Message msg = new Message();
                msg.what = MSG_UPDATE_RENDER_FPS;//arg1,fps
                msg.arg1 = RenderFps;
                if( mNativeReqHandler != null ){
                    mNativeReqHandler.sendMessage(msg);
                }
            }

            @Override
            public void onRenderGapStats(int maxgap, int bigNum) {
                Message msg = new Message();
                msg.what = MSG_UPDATE_BIGGAP_TIMES;
                msg.arg1 = maxgap;
                msg.arg2 = bigNum;
                if( mNativeReqHandler != null ){
                    mNativeReqHandler.sendMessage(msg);
                }
            }

            @Override
            public void onStreamSourceChanged(int src, StreamData.StreamSourceType type) {
                for (IVideoStreamListener l : mVideoStreamListeners) {
                    l.onStreamSourceChanged(src, type);
                }
            }

            @Override
            public void onVideoSizeChanged(int src, int width, int height) {
                for (IVideoStreamListener l : mVideoStreamListeners) {
                    l.onVideoSizeChanged(src, width, height);
                }
            }

        });

        if (mEglBase == null) {
            mEglBase = EglBase.create();
            SDKLog.d(NativeTag, "eglBase = " + mEglBase);
        }
    }

    /**
     * Order matters: the handler thread must exist before the decode and render threads can post
     * to it, and the decoder needs the EGL context. In RenderNone mode no threads are made, so
     * incoming stream data is dropped.
     */
    public void startNewPlayer()
    {
        initNativeReqHandlerThread();
        // releasePlayer drops the EGL context; a restarted player makes a new one.
        if (mEglBase == null) {
            mEglBase = EglBase.create();
        }

        if (mbRender != RenderMode.RenderNone)
        {
            mDataRenderThread = new MediaFrameRenderThread(mMediaDataImpl, mIxtetoPlayerID);
            //EGL
            mDataRenderThread.initEgl(true);
            mDataRenderThread.startRender(null);
            // Placeholder sizes (1280x720 frame, 100x100 view) until real sizes arrive through
            // onRenderFrameSizeChanged and notifyVideoViewSizeChanged.
            mDataRenderThread.renderSizeChanged(1280, 720, 100, 100);
            mDataRenderThread.setVideoInfoListener(mVideoInfoListener);

            //start decode
            mDataDecodeThread = new MediaDataDecodeThread(mMediaDataImpl, mEglBase.getEglBaseContext(), mIxtetoPlayerID, 30, mVideoInfoListener);
            bDecodeThreadStart = true;

            // Links the renderer to the decoder after both exist.
            if (mDataRenderThread != null) {
                mDataRenderThread.setDecodedObj(mDataDecodeThread);
            }

            // mPauseVideo is set by setPauseVideo and not cleared here, so each later start also
            // begins with decoding paused.
            if (mPauseVideo) {
                pauseVideo();
            }
        }
    }

    private IVideoInfoListener mVideoInfoListener;
    /**
     * Deprecated use {@link #addVideoInfoListener}
     */
    @Deprecated
    public void setVideoInfoListener(IVideoStreamListener listener) {
        if (listener == null) {
            removeVideoInfoListener(listener);
        } else {
            addVideoInfoListener(listener);
        }
    }

    /**
     * The set ignores duplicates. If a size is already known, the new listener is told at once,
     * because onVideoSizeChanged will not fire again until the size changes.
     */
    public void addVideoInfoListener(IVideoStreamListener listener) {
        synchronized (this) {
            mVideoStreamListeners.add(listener);
        }

        if (listener != null && getVideoWidth() > 0 && getVideoHeigh() > 0) {
            listener.onVideoSizeChanged(mIxtetoPlayerID, getVideoWidth(), getVideoHeigh());
        }
    }

    public void removeVideoInfoListener(IVideoStreamListener listener) {
        synchronized (this) {
            mVideoStreamListeners.remove(listener);
        }
    }

    private void setVideoInfoListenerInternal(IVideoInfoListener listener) {
        mVideoInfoListener = listener;
    }

    /**
     * Resumes decoding; does nothing before startNewPlayer or after stopPlayer.
     */
    public void resuemeVideo() {
        if (mDataDecodeThread != null) {
            mDataDecodeThread.resumeDecode();
        }
    }

    public void pauseVideo() {
        if (mDataDecodeThread != null) {
            mDataDecodeThread.pauseDecode();
        }
    }

    private boolean mPauseVideo = false;
    public void setPauseVideo(){
        mPauseVideo = true;
    }

    private void resumeRender() {
        if (mDataRenderThread != null) {
            mDataRenderThread.resumeRender();
        }
    }

    private void pauseRender() {
        if (mDataRenderThread != null) {
            mDataRenderThread.pauseRender();
        }
    }

    private void keyFrameKeyRequest() {
        Message msg = new Message();
        msg.what = MSG_KEYFRAME_REQUEST;//arg1,port
        msg.arg1 = mIxtetoPlayerID;
        msg.arg2 = 7;
        if( mNativeReqHandler != null ){
            mNativeReqHandler.sendMessage(msg);
        }
    }

    /**
     * Fields are cleared before the threads are stopped, so callbacks and input arriving during
     * shutdown see null and stop feeding them. The decoder stops before the renderer. The handler
     * thread, EGL context and views stay; releasePlayer and removeVideoView handle those.
     */
    public void stopPlayer() {
        MediaFrameRenderThread renderThread = mDataRenderThread;
        mDataRenderThread = null;
        MediaDataDecodeThread decodeThread = mDataDecodeThread;
        mDataDecodeThread = null;
        if (decodeThread != null) {
            decodeThread.stop();
            decodeThread.release();
        }

        if (renderThread != null) {
            renderThread.stopRender();
            renderThread.destroy();
        }

        if (mBufferConverter != null) {
            mBufferConverter.destroy();
        }
        mBufferConverter = null;
    }

    /**
     * quitSafely lets messages already due run and drops delayed ones, such as pending key-frame
     * retries and the sweep. Later posts are skipped because the handler is null. With mEglBase
     * null, startNewPlayer must run again before any view is attached.
     */
    public void releasePlayer() {
        if (mNativeReqHandlerThread != null) {
            mNativeReqHandlerThread.quitSafely();
            mNativeReqHandlerThread = null;
        }
        mNativeReqHandler = null;
        if (mEglBase != null) {
            mEglBase.release();
            mEglBase = null;
        }
    }

    public void startPlayer() {

    }

    public void resetPlayer() {
        stopPlayer();
        startPlayer();
    }

    /**
     * Ignored when no render thread exists.
     */
    public void setOverExpo(boolean enable, int data) {
        if(mDataRenderThread != null) {
            SDKLog.i("APLAYER", "setOverExpo enable="+ enable);
            mDataRenderThread.setOverExpo(enable, data);
        }
    }

    public void setPlayerViewPos(int w, int h) {
        if(mDataRenderThread != null) {
            mDataRenderThread.setPlayerViewPos(w, h);
        }
    }

    /**
     * Later requests and callbacks use the new id; views already attached keep the render port set
     * when they were added.
     */
    public void setIxtetoPlayerID(int id){
        mIxtetoPlayerID = id;
    }

    public int getIxtetoPlayerID(){
        return mIxtetoPlayerID;
    }

    /**
     * Written on the handler thread from MSG_UPDATE_DECODE_FPS and zeroed by the sweep when older
     * than 1.5 s.
     */
    private int mDecodedFps = 0;
    public int getVideoFps(){
        return mDecodedFps;
    }

    private int mRecvFps = 0;
    public int getRecvFps(){
        return mRecvFps;
    }

    private int mRenderFps = 0;
    public int getRenderFps(){
        return mRenderFps;
    }

    /**
     * In kbit, per the conversion in MSG_UPDATE_BITRATE_RECV.
     */
    private int mBitrateReceived = 0;
    public int getRecvBitrate(){
        return mBitrateReceived;
    }

    /**
     * Key frames received, published every 60 s from postStreamDataToReadThread or after 6.2 s by
     * the sweep.
     */
    private int mKeyFrameRecvdNum = 0;
    public int getKeyFrameNum(){
        return mKeyFrameRecvdNum;
    }

    private int mKeyFrameReqTimes = 0;
    public int getKeyFrameReqNum(){
        return mKeyFrameReqTimes;
    }

    private int mRenderGap1Times = 0;
    public int getBigGap1RenderTimes(){
        return mRenderGap1Times;
    }

    private int mRenderGap2Times = 0;
    public int getBigGap2RenderTimes(){
        return mRenderGap2Times;
    }

    /**
     * Read straight from the render thread's field; 0 when no render thread exists.
     */
    public long getRenderCatonLevel1(){
        long dur = 0;
        if( mDataRenderThread != null ){
            dur = mDataRenderThread.mCaton_Level_1;
        }
        return dur;
    }

    public long getRenderCatonLevel2(){
        long dur = 0;
        if( mDataRenderThread != null ){
            dur = mDataRenderThread.mCaton_Level_2;
        }
        return dur;
    }

    public long getRenderCatonLevel3(){
        long dur = 0;
        if( mDataRenderThread != null ){
            dur = mDataRenderThread.mCaton_Level_3;
        }
        return dur;
    }

    /**
     * Published per window by the loss handler or the sweep; stays 0 while Util.openVideoInfo is
     * off.
     */
    private int mPktLossNum = 0;
    public int getPktLossNum(){
        return mPktLossNum;
    }

    private int mPktDisorderNum = 0;
    public int getPktDisorderNum(){
        return mPktDisorderNum;
    }

    /**
     * 0 until the first onVideoInfoCallback.
     */
    public int getVideoWidth(){
        return mVideoWidth;
    }

    public int getVideoHeigh(){
        return mVideoHeigh;
    }

    public int getDecodeBigGapNum(){
        return mDecodedFrameBigGapTimes;
    }

    public int getRecvBigGapNum(){
        return mRecvFrameBigGapTimes;
    }

    /**
     * The main view gets frames and the transmit-statistics map; the side view gets the same
     * frames and last-frame redraws.
     */
    private IxtetoPlayerView mIxtetoPlayerView;

    private IxtetoPlayerView mIxtetoSidePlayerView;

    public boolean isOverExposureEnabled() {
        return false;
    }

    /**
     * With no view attached the argument must be non-null, and it is set up in place. A different
     * view replaces the old one through removeVideoView (which releases it) and addVideoView;
     * passing null then simply detaches the main view.
     */
    public void replaceVideoView(IxtetoPlayerView ixtetoPlayerView) {
        if (mIxtetoPlayerView == null) {//first add
            SDKLog.i("APLAYER", "IxtetoPlayer replaceVideoView RenderPort mIxtetoPlayerID:" + mIxtetoPlayerID + " view:" + ixtetoPlayerView);
            ixtetoPlayerView.init(mEglBase.getEglBaseContext(), null);
            SDKLog.d("APLAYER", "init eglBase = $mEglBase 0 ");
            ixtetoPlayerView.setScalingType(ARendererCommon.ScalingType.SCALE_ASPECT_FILL);
            ixtetoPlayerView.setEnableHardwareScaler(true);
            ixtetoPlayerView.updateIxtetoPlayerSize(mVideoWidth, mVideoHeigh);
            mIxtetoPlayerView = ixtetoPlayerView;
            mIxtetoPlayerView.setRenderPort(mIxtetoPlayerID);
        } else if (mIxtetoPlayerView != ixtetoPlayerView) {//replace view
            this.removeVideoView();
            this.addVideoView(ixtetoPlayerView);
        }

        // Covers the same view passed again after it lost its initialisation, which neither branch
        // above handles.
        if (ixtetoPlayerView != null && mIxtetoPlayerView != null && !mIxtetoPlayerView.isInited()) {
            mIxtetoPlayerView.init(mEglBase.getEglBaseContext(), null);
            SDKLog.d("APLAYER", "double checkout init ");
            mIxtetoPlayerView.setScalingType(ARendererCommon.ScalingType.SCALE_ASPECT_FILL);
            mIxtetoPlayerView.setEnableHardwareScaler(true);
            mIxtetoPlayerView.updateIxtetoPlayerSize(mVideoWidth, mVideoHeigh);
        }
        SDKLog.i("APLAYER", "IxtetoPlayer replaceVideoView RenderPort mIxtetoPlayerID:" + mIxtetoPlayerID + " init:" + (mIxtetoPlayerView != null && mIxtetoPlayerView.isInited()));
    }

    /**
     * Set up like the main view; if its texture already exists, the surface-available step is
     * replayed for it.
     */
    public void addSideVideoView(IxtetoPlayerView ixtetoPlayerView) {
        if (ixtetoPlayerView == null)
            return;

        SDKLog.i("APLAYER", "IxtetoPlayer RenderPort mIxtetoPlayerID:" + mIxtetoPlayerID + " Sideview:" + ixtetoPlayerView);
        ixtetoPlayerView.init(mEglBase.getEglBaseContext(), null);
        SDKLog.d("APLAYER", "init eglBase = $mEglBase");
        ixtetoPlayerView.setScalingType(ARendererCommon.ScalingType.SCALE_ASPECT_FILL);
        ixtetoPlayerView.setEnableHardwareScaler(true);
        ixtetoPlayerView.updateIxtetoPlayerSize(mVideoWidth, mVideoHeigh);

        if (ixtetoPlayerView.isAvailable()) {
            ixtetoPlayerView.callSurfaceTextureAvailable();
        }

        mIxtetoSidePlayerView = ixtetoPlayerView;
        mIxtetoSidePlayerView.setRenderPort(mIxtetoPlayerID);
    }

    /**
     * Needs the decode thread, so call it between startNewPlayer and stopPlayer.
     */
    public void setExternalSurface(Surface surfceDecode) {
        mDataDecodeThread.setExternalSurface(surfceDecode);
    }

    /**
     * Any current main view is released first. Uses mEglBase, so this must not run between
     * releasePlayer and the next startNewPlayer.
     */
    public void addVideoView(IxtetoPlayerView ixtetoPlayerView) {
        if (ixtetoPlayerView == null)
            return;

        if (mIxtetoPlayerView != null) {
            removeVideoView();
        }
        SDKLog.i("APLAYER", "IxtetoPlayer addTextureRenderView RenderPort mIxtetoPlayerID:" + mIxtetoPlayerID + " view:" + ixtetoPlayerView);
        ixtetoPlayerView.init(mEglBase.getEglBaseContext(), null);
        SDKLog.d("APLAYER", "init eglBase = $mEglBase");
        ixtetoPlayerView.setScalingType(ARendererCommon.ScalingType.SCALE_ASPECT_FILL);
        ixtetoPlayerView.setEnableHardwareScaler(true);
        ixtetoPlayerView.updateIxtetoPlayerSize(mVideoWidth, mVideoHeigh);

        if (ixtetoPlayerView.isAvailable()) {
            ixtetoPlayerView.callSurfaceTextureAvailable();
        }

        mIxtetoPlayerView = ixtetoPlayerView;
        mIxtetoPlayerView.setRenderPort(mIxtetoPlayerID);
    }

    public void removeVideoView() {
        SDKLog.i("APLAYER", "IxtetoPlayer removeTextureRenderView mIxtetoPlayerID:" + mIxtetoPlayerID);
        if (mIxtetoPlayerView != null) {
            mIxtetoPlayerView.release();
            mIxtetoPlayerView = null;
        }
    }

    public void removeSideVideoView() {
        SDKLog.i("APLAYER", "IxtetoPlayer remove side view mIxtetoPlayerID:" + mIxtetoPlayerID);
        if (mIxtetoSidePlayerView != null) {
            mIxtetoSidePlayerView.release();
            mIxtetoSidePlayerView = null;
        }

    }

    /**
     * An existing entry under the same key is replaced; an empty or null key or a null listener is
     * ignored.
     */
    public void addCodecListeners(String key, OnRenderFrameInfoListener listener) {
        if (key != null && !TextUtils.isEmpty(key) && listener != null) {
            mCodecListeners.put(key, listener);
        }
    }

    /**
     * ConcurrentHashMap rejects a null key, so key must be non-null.
     */
    public void removeCodecListener(String key) {
        mCodecListeners.remove(key);
    }

    /**
     * Main input for encoded frames: optional receive statistics, then codec listeners get the
     * encoded bytes, then the decoder is fed if running, then a key frame resets the request
     * back-off.
     */
    public void postStreamDataToReadThread(final StreamData data) {
        if(Util.openVideoInfo) {
            // Bytes are summed and posted once more than 1000 ms has passed; the total is not
            // scaled by the real window, so 300000 bytes over 1.2 s is reported as 2400 kbit.
            mBitrateReceivedCount += data.size;
            if (SystemClock.elapsedRealtime() - mBitRateRecvdStatsLastTime > 1000) {
                Message msg = new Message();
                msg.what = MSG_UPDATE_BITRATE_RECV;//arg1,bitrate
                msg.arg1 = (int)mBitrateReceivedCount;
                if( mNativeReqHandler != null ){
                    mNativeReqHandler.sendMessage(msg);
                }
                mBitrateReceivedCount = 0;
                mBitRateRecvdStatsLastTime = SystemClock.elapsedRealtime();
            }

            if (data.keyframe == 1) {
                ++mKeyFrameRecvdCount;
            }

            // Receive gaps of 70 ms or more count as big.
            long interval = 70;
            if (SystemClock.elapsedRealtime() - mRecvFrameLastTime >= interval) {
                ++mRecvFrameBigGapCount;
                SDKLog.i("APLAYER", "framegap:" + (SystemClock.elapsedRealtime() - mRecvFrameLastTime));
            }

            if (SystemClock.elapsedRealtime() - mRecvFrameBigGapStatsLastTime > 1*1000) {
                mRecvFrameBigGapTimes = mRecvFrameBigGapCount;
                mRecvFrameBigGapCount = 0;
                mRecvFrameBigGapStatsLastTime = SystemClock.elapsedRealtime();
            }
            mRecvFrameLastTime = SystemClock.elapsedRealtime();

            // Posts the key-frame count once 60 s have passed since the last publish.
            if (SystemClock.elapsedRealtime() - mKeyFrameRecvdStatsLastTime > 60*1000) {
                Message msg = new Message();
                msg.what = MSG_UPDATE_KEYFRAMES_RECV;//arg1,keyframes recv numbers
                msg.arg1 = (int)mKeyFrameRecvdCount;
                if( mNativeReqHandler != null ){
                    mNativeReqHandler.sendMessage(msg);
                }
                mKeyFrameRecvdCount = 0;
                mKeyFrameRecvdStatsLastTime = SystemClock.elapsedRealtime();
            }
        }

        if (data != null) {
            Iterator iterator = mCodecListeners.values().iterator();
            while (iterator.hasNext()) {
                OnRenderFrameInfoListener listener = (OnRenderFrameInfoListener) iterator.next();
                listener.onFrameStream(data.framedata, data.keyframe == 1, data.size, data.getPts(), data.codecType);
            }
        }

        if (mDataDecodeThread != null && mDataDecodeThread.isDecodeRunning()) {
            if (mIxtetoPlayerView != null) {
                    // Gives the view the decoder's transmit-statistics map before each input, so
                    // the view works on the current map.
                    mIxtetoPlayerView.setTransmitStatisticsInfoMap(mDataDecodeThread.getTransmitStatisticsInfoMap());
            }
            int ret = mDataDecodeThread.inputStreamDataBuffer(data);
            // A rejected frame asks for a key frame with reason 10.
            if (ret < 0) {
                postKeyFrameReq(mIxtetoPlayerID, 10);
                SDKLog.w("APLAYER", "RequestKeyFrame port = " + mIxtetoPlayerID + " result =" + ret + " buffersize =" + mDataDecodeThread.getRecvBufferSize());
            }
        }

        // Posted after any reason-10 request, so the handler runs that request first; this message
        // then cancels the delayed retries and resets the back-off.
        if (1 == data.keyframe) {
            if (mNativeReqHandler != null ) {
                mNativeReqHandler.sendEmptyMessage(MSG_KEYFRAME_RECVED);
            }
        }

        if (mCurHightestFrameSeq >= 0) {
            int diff = data.frameseq - mCurHightestFrameSeq;
        }
        mCurHightestFrameSeq = data.frameseq;
    }

    /**
     * Port values of 0 or less are ignored. Reasons used in this class are 5, 6 and 10, plus 8 for
     * throttled retries.
     */
    public void postKeyFrameReq(int port, int reason) {
        if (port > 0) {
            Message msg = new Message();
            msg.what = MSG_KEYFRAME_REQUEST;//arg1,port
            msg.arg1 = port;
            msg.arg2 = reason;

            if (mNativeReqHandler != null) {
                mNativeReqHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Delayed request marked with reason 8; the handler still applies its throttle when it fires.
     */
    public void KeyFrameReqDelay(int port, long delay) {
        if (port > 0) {
            Message msg = new Message();
            msg.what = MSG_KEYFRAME_REQUEST;//arg1,port
            msg.arg1 = port;
            msg.arg2 = 8;

            if (mNativeReqHandler != null) {
                mNativeReqHandler.sendMessageDelayed(msg, delay);
            }
        }
    }

    /**
     * Default false: requests are throttled and counted but not sent until this is set true.
     */
    public void setCanReqKeyFrame(boolean bCan){
        mCanReqKeyFrame = bCan;
    }

    /**
     * Starts false, so key-frame requests are not sent until setCanReqKeyFrame(true) is called.
     */
    private boolean mCanReqKeyFrame = false;
    private int mCurHightestFrameSeq = -1;

    /**
     * Port values of 0 or less are dropped; loglevel must be one of the NATIVE_* codes to have any
     * effect.
     */
    public void postLogPrint(int port, int loglevel, String log) {
        if (port > 0) {
            Message msg = new Message();
            msg.what = MSG_NATIVE_LOGPRINT;//arg1,port
            msg.arg1 = port;
            msg.arg2 = loglevel;
            msg.obj = log;

            if (mNativeReqHandler != null) {
                mNativeReqHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Posted so mRecvFps is written on the handler thread.
     */
    public void postReportRecvFps(int fps) {
        Message msg = new Message();
        msg.what = MSG_UPDATE_RECV_FPS;
        msg.arg1 = fps;

        if (mNativeReqHandler != null) {
            mNativeReqHandler.sendMessage(msg);
        }
    }

    /**
     * Running counters and the elapsedRealtime time stamps of their windows. The stamps start at
     * 0, so the first check of each window passes at once.
     */
    private long mBitrateReceivedCount = 0;
    private long mBitRateRecvdStatsLastTime = 0;
    private long mKeyFrameRecvdCount = 0;
    private long mKeyFrameRecvdStatsLastTime = 0;
    private long mKeyFrameReqCount = 0;
    private long mkeyFrameReqStatsLastTime = 0;
    private long mPktLossCount = 0;
    private long mPktLossNumStatsLastTime = 0;
    private long mPktDisorderCount = 0;
    private long mPktDisorderNumStatsLastTime = 0;
    private long mDecodedFrameLastTime = 0;
    private long mRecvFrameLastTime = 0;
    private long mDecodedFrameBigGapStatsLastTime = 0;
    private long mRecvFrameBigGapStatsLastTime = 0;
    private long mFrameRecvdStatsLastTime = 0;
    private long mRenderFpsStatsLastTime = 0;

    private long mDecodedFpsStatisTime = 0;
    private int mDecodedFrameCount = 0;
    private long mDecodedFramesLog = 0;
    private long decodedFramesCount = 0;

//--------------stream data received callback, then decode first;
    public void onStreamDataArrived(StreamData indata) {
        // Second input path: feeds the decoder without statistics or codec listeners, and asks for
        // a key frame with reason 5 on rejection.
        if (indata != null && mDataDecodeThread != null) {
            int ret = mDataDecodeThread.inputStreamDataBuffer(indata);
            if (ret < 0) {
                postKeyFrameReq(mIxtetoPlayerID, 5);
            }
        }
    }

    /**
     * Size of the last decoded frame, starting at 1280x720 so notifyVideoViewSizeChanged can work
     * before the first frame.
     */
    private int frameWidth = 1280;
    private int frameHeight = 720;

    /**
     * Does nothing while the thread is alive; otherwise starts a new looper thread and the 2 s
     * statistics sweep.
     */
    public void initNativeReqHandlerThread() {
        if (mNativeReqHandlerThread != null && mNativeReqHandlerThread.isAlive()) {
            return;
        }
        mNativeReqHandlerThread = new HandlerThread("CallNative_HandlerThread");
        mNativeReqHandlerThread.start();
        mNativeReqHandler = new NativeReqHandler(mNativeReqHandlerThread.getLooper());
        mNativeReqHandler.sendEmptyMessage(MSD_UPDATE_ALL);
    }

    /**
     * EGL context shared by the decoder and every attached view; made in the constructor or in
     * startNewPlayer and freed in releasePlayer.
     */
    private EglBase mEglBase = null;

    private boolean bDecodeThreadStart = false;
    private boolean bReadThreadStart = false;
    private VideoFrame mLastRenderVideoFrame = null;

    /**
     * RenderNone skips thread creation; RenderWithYUV also sends NV12 copies of texture frames to
     * stream listeners.
     */
    private RenderMode mbRender;
    private MediaDataListenerImpl mMediaDataImpl;
    private boolean isRC11;

    private String getVideoPath(Context context, String filename) {
        File root = new File(IxtetoDirPathUtils.getAppDir(context) + "/ixteto_video");

        // 检查家目录是否存在
        if (!root.exists()) {
            root.mkdirs();
        } else if (!root.isDirectory()) {
            if (root.delete()) {
                root.mkdirs();
            }
        }
        File file = new File(root.getAbsolutePath() + "/" + filename);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Copies a MediaCodec output buffer into an I420 VideoFrame and hands it to codec listeners
     * and both views. A buffer smaller than one 4:2:0 frame is skipped, e.g. 1280x720 needs
     * 1382400 bytes. Any exception drops the frame after a debug log.
     */
    private void renderYuvData(ByteBuffer outBuffer, MediaCodec.BufferInfo info,
                               int width, int height, int stride, int sliceHeight, int formatType) {
        if (info.size < (width * height * 3 / 2)) {
            SDKLog.e(NativeTag, "Insufficient output buffer size: " + info.size);
            return;
        }
        try {
            // The position and limit set here stay on the caller's buffer, which is then given to
            // stream listeners.
            outBuffer.position(info.offset);
            outBuffer.limit(info.offset + info.size);
            ByteBuffer inBuffer = outBuffer.slice();

            // Logs the frame count at most once per second and restarts the count.
            if(SystemClock.elapsedRealtime() - lastTime >= 1000) {
                lastTime = SystemClock.elapsedRealtime();
                SDKLog.i("IxtetoPlayer", "IxtetoPlayer port: " + mIxtetoPlayerID + " onFrameStream frameNum:" + frameCount + " width=" + width + " height=" + height + "formatType=" + formatType);
                frameCount = 0;
            }
            frameCount ++;

            VideoFrame.Buffer yuvBuffer;
            // I420 copy for planar output, and for format 2141391876 when isRC11 is set; every
            // other format is treated as NV12 and converted.
            if (formatType == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                    || (2141391876 == formatType && isRC11)) {
                yuvBuffer = YuvHelper.copyI420Buffer(inBuffer, stride, sliceHeight, width, height);
            } else {
                yuvBuffer = YuvHelperExt.copyNV12ToI420Buffer(inBuffer, stride, sliceHeight, width, height);
            }
            // Microseconds to nanoseconds: 33366 us becomes 33366000 ns.
            long timestampNanos = info.presentationTimeUs * 1000;
            VideoFrame videoFrame = new VideoFrame(yuvBuffer, 0, timestampNanos);

            Iterator iterator = mCodecListeners.values().iterator();
            while (iterator.hasNext()) {
                OnRenderFrameInfoListener l = (OnRenderFrameInfoListener) iterator.next();
                l.onFrameStream(videoFrame, mIxtetoPlayerID);
            }

            if (mIxtetoPlayerView != null) {
                mIxtetoPlayerView.onFrame(videoFrame);
            }

            if (mIxtetoSidePlayerView != null) {
                mIxtetoSidePlayerView.onFrame(videoFrame);
            }
            // Releases this method's reference after delivery, so a receiver that keeps the frame
            // must hold its own reference.
            videoFrame.release();
        } catch (Exception e) {
            Log.d("VideoDebug", "IxtetoPlayer renderErr 55 " + e.getMessage());
        }
    }

    /**
     * Warning lines waiting for the next batch, written on the handler thread.
     */
    private final ConcurrentLinkedQueue<String> logMessagesList = new ConcurrentLinkedQueue<>();
    private long lastLogTime = 0;
    private long lastTime = 0;
    private int frameCount = 0;

    /**
     * Called only when a warning arrives, and returns early within 5 s of the last batch. So
     * warnings at 2 s and 4 s after a batch wait until a warning after 5 s, which then writes all
     * of them.
     */
    private void logAggregatedMessages() {
        long nowTime = SystemClock.uptimeMillis();
        if (nowTime - lastLogTime < 5 * 1000) {
            return;
        }

        lastLogTime = nowTime;

        // Holding the lock keeps appending and clearing as one step with respect to other holders
        // of the same lock.
        synchronized (logMessagesList) {
            if (!logMessagesList.isEmpty()) {
                StringBuilder aggregatedMessage = new StringBuilder();
                for (String msg : logMessagesList) {
                    aggregatedMessage.append(msg).append("\n");
                }

                logMessagesList.clear();

                // 将聚合后的日志消息打印出来
                SDKLog.w(NativeTag, "Aggregated logs: " + aggregatedMessage);
            }
        }
    }

    /**
     * Uses the same lock the handler uses to read the field; null detaches the source, and only
     * VideoSource gets key-frame requests.
     */
    public void setSource(WebrtcSourcer rtcSourcer) {
        synchronized (this) {
            mRtcSourcer = rtcSourcer;
        }
    }
}
