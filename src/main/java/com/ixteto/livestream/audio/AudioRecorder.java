/*
 * Captures microphone PCM on a worker thread and passes each read to a listener. startRecord opens
 * an AudioRecord on that thread and loops reading into the caller's buffer until stopRecord clears
 * the volatile flag or interrupts the thread; the thread itself stops and releases the AudioRecord
 * when the loop ends. Failures while opening the recorder or reading reach the listener's error
 * callback.
 */
package com.ixteto.livestream.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.ixteto.drone.sdk.log.SDKLog;

/**
 * Records 16-bit stereo PCM at 44100 Hz from the microphone on its own thread, filling the
 * caller's buffer and handing a copy of each full buffer to the listener.
 */
public class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    private static final int SAMPLE_RATE = 44100;

    public interface OnAudioRecordListener {
        void onAudioRecord(byte[] pcmData);

        void onAudioRecordError(String errString);
    }

    private final byte[] mBuffer;
    private volatile OnAudioRecordListener mListener;
    private volatile boolean mRecording;
    private Thread mThread;

    public AudioRecorder(byte[] buffer) {
        mBuffer = buffer;
    }

    public void setAudioRecordListener(OnAudioRecordListener listener) {
        mListener = listener;
    }

    @SuppressLint("MissingPermission")
    public synchronized void startRecord() {
        // A second start while recording is ignored.
        if (mRecording) {
            return;
        }
        mRecording = true;
        mThread = new Thread(() -> {
            AudioRecord record = null;
            try {
                int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
                // The internal buffer holds at least two reads of the caller's buffer; a negative
                // error code from getMinBufferSize loses to the max.
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(min, mBuffer.length * 2));
                record.startRecording();
                while (mRecording && !Thread.currentThread().isInterrupted()) {
                    int n = record.read(mBuffer, 0, mBuffer.length);
                    // A negative count is an AudioRecord error code and ends the loop.
                    if (n < 0) {
                        report("read failed: " + n);
                        break;
                    }
                    OnAudioRecordListener l = mListener;
                    if (n > 0 && l != null && !Thread.currentThread().isInterrupted()) {
                        // A copy is handed out because the next read overwrites the shared buffer.
                        byte[] copy = new byte[n];
                        System.arraycopy(mBuffer, 0, copy, 0, n);
                        l.onAudioRecord(copy);
                    }
                }
            } catch (RuntimeException e) {
                // Also covers failures of the AudioRecord constructor and of startRecording, not
                // only of the loop.
                report("record failed: " + e.getMessage());
            } finally {
                if (record != null) {
                    try {
                        record.stop();
                    } catch (IllegalStateException ignored) {
                    }
                    record.release();
                }
            }
        }, TAG);
        mThread.start();
    }

    private void report(String error) {
        SDKLog.e(TAG, error);
        OnAudioRecordListener l = mListener;
        if (l != null) {
            l.onAudioRecordError(error);
        }
    }

    public synchronized void stopRecord() {
        mRecording = false;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }

    public void release() {
        stopRecord();
        // Later passes of the loop find no listener, so no further data or errors are reported.
        mListener = null;
    }
}
