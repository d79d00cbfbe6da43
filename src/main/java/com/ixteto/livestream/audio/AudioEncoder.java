/*
 * Turns PCM byte arrays into AAC access units through a MediaCodec driven by its own callbacks.
 * encode and onInputBufferAvailable run under the object's lock and meet in feed, which pairs the
 * oldest pending PCM buffer with the oldest free input index, so data and input buffers may arrive
 * in either order. Encoded output goes straight from the codec callback to the listener. Input is
 * dropped until start has configured and started the codec; stop clears both queues and releases
 * it, and a later start builds a new one.
 */
package com.ixteto.livestream.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.publisher.rtmp.RtmpConfig;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Encodes 16-bit PCM to AAC-LC with MediaCodec in asynchronous mode. Each encoded access unit is
 * handed to the listener as an audio RawFrame (type 1); the codec config is not passed on.
 * Without a config the defaults are 44100 Hz, stereo, 64 kbit/s.
 */
public class AudioEncoder extends Encoder<byte[]> {
    private static final String TAG = "AudioEncoder";
    private static final String MIME = MediaFormat.MIMETYPE_AUDIO_AAC;

    public interface OnAudioEncodedListener {
        void onAudioEncoded(RawFrame frame);

        void onAudioEncodedError(String error);
    }

    private final int mSampleRate;
    private final int mChannels;
    private final int mBitRate;
    private MediaCodec mCodec;
    private volatile OnAudioEncodedListener mListener;
    /**
     * Input indices the codec has offered but feed has not filled yet; they belong to the codec
     * that offered them, which is why stop clears them.
     */
    private final ArrayDeque<Integer> mFreeInputs = new ArrayDeque<>();
    private final ArrayDeque<byte[]> mPending = new ArrayDeque<>();
    /**
     * PCM frames (one sample per channel) queued so far; this running total gives each input its
     * timestamp.
     */
    private long mSamplesQueued;
    private boolean mStarted;

    public AudioEncoder(RtmpConfig config) {
        super(config);
        mSampleRate = config != null ? config.getAudioSampleRate() : 44100;
        mChannels = config != null ? config.getAudioChannelCount() : 2;
        mBitRate = config != null ? config.getAudioBitRate() : 64000;
    }

    @Override
    public void setAudioRecordListener(OnAudioEncodedListener listener) {
        mListener = listener;
    }

    @Override
    public void config() throws Exception {
        MediaFormat format = MediaFormat.createAudioFormat(MIME, mSampleRate, mChannels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, mBitRate);
        // Asks for 16 KiB input buffers; feed cuts any PCM buffer that is longer than the input
        // buffer it gets.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024);
        mCodec = MediaCodec.createEncoderByType(MIME);
        // Callbacks go to this object, so the codec runs in asynchronous mode; setCallback has to
        // come before configure for that.
        mCodec.setCallback(this);
        mCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    @Override
    public synchronized void start() {
        // A second start is ignored; a failed start leaves mStarted false, so a later start runs
        // config again.
        if (mStarted) {
            return;
        }
        try {
            config();
            mCodec.start();
            mStarted = true;
        } catch (Exception e) {
            SDKLog.e(TAG, "start failed: " + e);
            release();
            OnAudioEncodedListener l = mListener;
            if (l != null) {
                l.onAudioEncodedError("audio encoder start failed: " + e.getMessage());
            }
        }
    }

    /** Queues one PCM buffer; it is encoded as soon as the codec has a free input. */
    @Override
    public synchronized void encode(byte[] pcm) {
        if (!mStarted || pcm == null) {
            return;
        }
        mPending.add(pcm);
        feed();
    }

    private void feed() {
        while (!mPending.isEmpty() && !mFreeInputs.isEmpty()) {
            byte[] pcm = mPending.poll();
            int index = mFreeInputs.poll();
            ByteBuffer in = mCodec.getInputBuffer(index);
            int size = 0;
            if (in != null) {
                in.clear();
                // Only as many bytes as the input buffer holds are queued and counted; a null
                // input buffer queues an empty input that does not advance the clock.
                size = Math.min(pcm.length, in.remaining());
                in.put(pcm, 0, size);
            }
            // The timestamp is taken before the count grows, so the first buffer gets 0. Example
            // at 44100 Hz stereo with 4096-byte buffers: each adds 4096 / 4 = 1024 frames, so the
            // second buffer gets 1024 * 1000000 / 44100 = 23219 µs.
            long ptsUs = mSamplesQueued * 1_000_000L / mSampleRate;
            mSamplesQueued += size / (2L * mChannels);
            mCodec.queueInputBuffer(index, 0, size, ptsUs, 0);
        }
    }

    @Override
    public synchronized void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
        if (!mStarted) {
            return;
        }
        mFreeInputs.add(index);
        feed();
    }

    @Override
    public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
        ByteBuffer out = codec.getOutputBuffer(index);
        // The codec config buffer is skipped; only encoded audio reaches the listener.
        boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
        if (out != null && info.size > 0 && !config) {
            // The bytes are copied out because the buffer goes back to the codec at the end of
            // this method.
            byte[] data = new byte[info.size];
            out.position(info.offset);
            out.get(data, 0, info.size);
            RawFrame frame = new RawFrame();
            frame.setData(data);
            frame.setDataSize(info.size);
            frame.setPresentationTimeUs(info.presentationTimeUs);
            frame.setRawTimeUs(info.presentationTimeUs);
            frame.setType(1);
            mEncodedFrameCount++;
            OnAudioEncodedListener l = mListener;
            if (l != null) {
                l.onAudioEncoded(frame);
            }
        }
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
        OnAudioEncodedListener l = mListener;
        if (l != null) {
            l.onAudioEncodedError(e.getMessage());
        }
    }

    @Override
    public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
        SDKLog.i(TAG, "output format " + format);
    }

    /**
     * AAC has no SPS or PPS, so both getters answer null.
     */
    @Override
    public ByteBuffer getSps() {
        return null;
    }

    @Override
    public ByteBuffer getPps() {
        return null;
    }

    @Override
    public synchronized void stop() {
        super.stop();
        // The codec is only stopped if it was started; a stop that throws IllegalStateException is
        // logged and the teardown goes on.
        if (mCodec != null && mStarted) {
            try {
                mCodec.stop();
            } catch (IllegalStateException e) {
                SDKLog.w(TAG, "stop: " + e);
            }
        }
        mStarted = false;
        // Old indices belong to the released codec, and old PCM would otherwise be fed to the next
        // one.
        mFreeInputs.clear();
        mPending.clear();
        release();
    }

    @Override
    public synchronized void release() {
        if (mCodec != null) {
            mCodec.release();
            mCodec = null;
        }
    }
}
