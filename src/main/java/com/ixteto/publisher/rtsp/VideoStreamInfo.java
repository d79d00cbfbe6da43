/*
 * Holds three private audio fields: sample rate, channel and codec.
 */
package com.ixteto.publisher.rtsp;

public class VideoStreamInfo {
    private int audioSamplerate;
    private int audioChannel;
    private int audioCodec;
}
