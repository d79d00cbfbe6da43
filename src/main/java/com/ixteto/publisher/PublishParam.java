/*
 * Holds the settings for one publish session: target url, frame size, fps, bitrate bounds, gop,
 * codec, retry limits, source port, trans mode and timeout. Values are set only through the nested
 * Builder. Its build method copies each field into a new instance, which has getters and no
 * setters, so a built object does not change when the builder is modified later.
 */
package com.ixteto.publisher;

import com.ixteto.CodecType;

public class PublishParam {
    private String url;
    private int width;
    private int height;
    private int fps;
    private int bitrate;
    private int minBitrate;
    private int gop;
    private int maxRetryForStart;
    private int maxRetryForReconnect;
    private CodecType codecType;
    private int sourcePort;
    private int transMode;
    private int timeout;


    /**
     * Copies each builder field one by one; a field added to the builder must also be copied here,
     * or it keeps its Java default.
     */
    private PublishParam(Builder builder) {
        this.url = builder.url;
        this.width = builder.width;
        this.height = builder.height;
        this.fps = builder.fps;
        this.gop = builder.gop;
        this.bitrate = builder.bitrate;
        this.minBitrate = builder.minBitrate;
        this.maxRetryForStart = builder.maxRetryForStart;
        this.maxRetryForReconnect = builder.maxRetryForReconnect;
        this.sourcePort = builder.sourcePort;
        this.codecType = builder.codecType;
        this.transMode = builder.transMode;
        this.timeout = builder.timeout;
    }


    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    /**
     * 获取最大码率
     */
    @Deprecated
    public int getBitrate() {
        return bitrate;
    }

    /**
     * 获取最大码率
     */
    public int getMaxBitrate() {
        return getBitrate();
    }

    /**
     * 获取最小码率
     */
    public int getMinBitrate() {
        return minBitrate;
    }

    public int getGop() {
        return gop;
    }

    public int getTransMode() {
        return transMode;
    }

    public CodecType getCodecType() {
        return codecType;
    }


    public int getMaxRetryForStart() {
        return maxRetryForStart;
    }

    public int getMaxRetryForReconnect() {
        return maxRetryForReconnect;
    }

    public int getSourcePort() {
        return sourcePort;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private String url;
        private int width;
        private int height;
        /**
         * Defaults when a setter is not called: gop 2, fps 30, maximum bitrate 5000, one start
         * retry, reconnect retries -1, H264, trans mode 2 and timeout 10. The url stays null, and
         * width, height and source port stay 0.
         */
        private int gop = 2;
        private int fps = 30;
        private int bitrate = 5000;
        private int maxRetryForStart = 1;
        private int maxRetryForReconnect = -1;
        private int sourcePort;
        private CodecType codecType = CodecType.kCodecH264;
        private int transMode = 2;
        private int timeout = 10;

        /**
         * 最小码率，单位kb
         */
        private int minBitrate = 600;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGop(int gop) {
            this.gop = gop;
            return this;
        }

        public Builder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        /**
         * 最大码率，单位kb
         *
         * @see #setMaxBitrate(int)
         */
        public Builder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        /**
         * 最大码率，单位kb
         */
        public Builder setMaxBitrate(int bitrate) {
            // Delegates to setBitrate, so both names write the same field and the later call wins.
            return setBitrate(bitrate);
        }

        /**
         * 最小码率，单位kb
         */
        public Builder setMinBitrate(int minBitrate) {
            this.minBitrate = minBitrate;
            return this;
        }

        public Builder setMaxRetryForStart(int maxRetryForStart) {
            this.maxRetryForStart = maxRetryForStart;
            return this;
        }

        public Builder setMaxRetryForReconnect(int maxRetryForReconnect) {
            this.maxRetryForReconnect = maxRetryForReconnect;
            return this;
        }

        /**
         * The stream source number is stored as sourcePort, which toString prints under the label
         * channel.
         */
        public Builder setStreamSource(int sourcePort) {
            this.sourcePort = sourcePort;
            return this;
        }

        public Builder setCodecType(CodecType codecType) {
            this.codecType = codecType;
            return this;
        }

        public Builder setTransMode(int transMode) {
            this.transMode = transMode;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Builds without validation, so each value passes through as set; for example, an unset
         * url reaches the instance as null.
         */
        public PublishParam build() {
            return new PublishParam(this);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the url, the size as width x height, fps, maximum bitrate, gop, source port as
        // channel, and minimum bitrate; codec, trans mode, retries and timeout are left out. With
        // the defaults and a 1280x720 size, the output ends with size:1280x720 fps:30 bitrate:5000
        // gop:2 channel:0 minBitrate:600.
        builder.append("url").append(":").append(url).append(" size:")
                .append(width)
                .append("x").append(height)
                .append(" fps:")
                .append(fps)
                .append(" bitrate:")
                .append(bitrate)
                .append(" gop:").append(gop)
                .append(" channel:").append(sourcePort)
                .append(" minBitrate:").append(minBitrate);
        return builder.toString();
    }
}
