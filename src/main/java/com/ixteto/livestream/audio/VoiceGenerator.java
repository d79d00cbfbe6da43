/*
 * Feeds an audio encoder a steady stream of silent PCM frames. start creates and starts one
 * AudioEncoder if none exists, attaches the listener, and launches a single-thread loop that
 * encodes the same zeroed buffer once per frame period; isRunning keeps a second loop from
 * starting while one runs. stop ends the loop by interrupting its executor, then detaches the
 * listener, stops the encoder and drops it, so the next start builds a fresh one.
 */
package com.ixteto.livestream.audio;

import com.ixteto.drone.sdk.log.SDKLog;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class VoiceGenerator {
    private static final String TAG = "VoiceGenerator";

    private final AtomicBoolean isRunning = new AtomicBoolean(false);

    // 20毫秒的音频采样参数
    private int sampleRate; // 采样率：44100 Hz
    private int channels; // 双声道
    private int bytesPerSample; // 16位音频（2字节）
    private int frameTimeMs;// 帧时间 20毫秒

    private Encoder<byte[]> mAudioEncoder;
    private AudioEncoder.OnAudioEncodedListener mListener;
    private ExecutorService mTaskExecutor;

    private VoiceGenerator(int sampleRate, int channels, int bytesPerSample, int frameTimeMs) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bytesPerSample = bytesPerSample;
        this.frameTimeMs = frameTimeMs;
    }

    /**
     * Fixes the format at 44100 Hz, 2 channels, 2 bytes per sample and 20 ms frames; the listener
     * is kept and attached again on each start.
     */
    public VoiceGenerator( AudioEncoder.OnAudioEncodedListener listener) {
        this(44100, 2, 2, 20);
        mListener = listener;
    }

    public void start() {
        // Calling start again while running creates no new encoder and no new loop; it only
        // re-attaches the listener.
        if(mAudioEncoder == null){
            mAudioEncoder = new AudioEncoder(null);
            mAudioEncoder.start();
        }

        mAudioEncoder.setAudioRecordListener(mListener);

        if (isRunning.compareAndSet(false, true)) {
            mTaskExecutor = Executors.newSingleThreadExecutor();
            mTaskExecutor.submit(this::simulateSilentAudio);
        }
    }

    public void stop() {
        if (isRunning.compareAndSet(true, false)) {
            if (mTaskExecutor != null) {
                // shutdownNow interrupts the task, so the old loop ends even if start is called
                // again before its sleep finishes.
                mTaskExecutor.shutdownNow();
                mTaskExecutor = null;
            }
            isRunning.set(false);
        }

        // Runs even when no loop was active, so an encoder left by start is still stopped and
        // dropped.
        if (mAudioEncoder != null) {
            mAudioEncoder.setAudioRecordListener(null);
            mAudioEncoder.stop();
            mAudioEncoder = null;
        }
    }

    private void simulateSilentAudio() {
        // 计算每帧的样本数量
        int samplesPerFrame = (int) (sampleRate * frameTimeMs / 1000.0);
        byte[] audioData = new byte[samplesPerFrame * channels * bytesPerSample]; // 创建空的音频缓冲区
        Arrays.fill(audioData, (byte) 0); // 填充静音数据

        while (isRunning.get()) {
            // 读取一次引用，避免 stop() 并发置空
            Encoder<byte[]> encoder = mAudioEncoder;
            if (encoder != null) {
                encoder.encode(audioData);
            }

            // 等待直到下一帧
            try {
                // The sleep comes after encode, so each cycle lasts 20 ms plus the time encode
                // takes.
                Thread.sleep(frameTimeMs);
            } catch (InterruptedException ex) {
                SDKLog.e(TAG, "simulateSilentAudio interrupted");
                return;
            }
        }
    }
}
