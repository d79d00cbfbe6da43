/*
 * Holds one RTMP publish setup as mutable fields with defaults: 1280x720 video at 3000 kbit/s, 30
 * fps, a key frame every second, a reconnect count of 3, and audio at a 44100 sample rate, 2
 * channels and a 64000 audio bitrate. ConfigBuilder writes straight into a single instance, and
 * build returns that same object. Calling build twice, or calling with* after build, therefore
 * changes a config that has already been handed out. No builder method or setter writes the three
 * audio values, so they keep their defaults; setPublishUrl is the only setter on the config
 * itself.
 */
package com.ixteto.publisher.rtmp;

/** Settings of an RTMP live stream: where to, the video it carries and the audio it adds. */
public class RtmpConfig {
    private String publishUrl;
    private int bitRate = 3000;
    private int frameRate = 30;
    private int iFrameInterval = 1;
    private int videoWidth = 1280;
    private int videoHeight = 720;
    private int reconnectTimes = 3;
    private boolean recordVideo;
    private boolean enableAudio;
    private int audioSampleRate = 44100;
    private int audioChannelCount = 2;
    private int audioBitRate = 64000;

    public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    /** Video bitrate in kbit/s. */
    public int getBitRate() {
        return bitRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    /** Seconds between key frames. */
    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getReconnectTimes() {
        return reconnectTimes;
    }

    public boolean getRecordVideo() {
        return recordVideo;
    }

    public boolean getEnableAudio() {
        return enableAudio;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getAudioChannelCount() {
        return audioChannelCount;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    @Override
    public String toString() {
        // Leaves out the audio sample rate, channel count and audio bitrate.
        return "RtmpConfig{url=" + publishUrl + ", bitRate=" + bitRate + ", frameRate=" + frameRate
                + ", iFrameInterval=" + iFrameInterval + ", size=" + videoWidth + "x" + videoHeight
                + ", reconnectTimes=" + reconnectTimes + ", recordVideo=" + recordVideo
                + ", enableAudio=" + enableAudio + "}";
    }

    public static class ConfigBuilder {
        /**
         * The one instance that every with* call mutates and that build returns, so in effect each
         * builder yields a single config.
         */
        private final RtmpConfig config = new RtmpConfig();

        public ConfigBuilder withPublishUrl(String url) {
            config.publishUrl = url;
            return this;
        }

        public ConfigBuilder withBitRate(int bitRate) {
            config.bitRate = bitRate;
            return this;
        }

        public ConfigBuilder withFrameRate(int frameRate) {
            config.frameRate = frameRate;
            return this;
        }

        public ConfigBuilder withIFrameInterval(int seconds) {
            config.iFrameInterval = seconds;
            return this;
        }

        public ConfigBuilder withVideoWidth(int width) {
            config.videoWidth = width;
            return this;
        }

        public ConfigBuilder withVideoHeight(int height) {
            config.videoHeight = height;
            return this;
        }

        public ConfigBuilder withReconnectTimes(int times) {
            config.reconnectTimes = times;
            return this;
        }

        public ConfigBuilder withRecordVideo(boolean record) {
            config.recordVideo = record;
            return this;
        }

        public ConfigBuilder withEnableAudio(boolean enable) {
            config.enableAudio = enable;
            return this;
        }

        /**
         * Returns the live instance, not a copy, so later with* calls on this builder still change
         * it.
         */
        public RtmpConfig build() {
            return config;
        }
    }
}
