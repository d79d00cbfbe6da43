package com.ixteto;

/**
 * One encoded frame handed to the publishers: the data and its used size, times in microseconds,
 * key-frame flag, type (0 video, 1 audio), video codec, size and the stream port it came from.
 */
public class RawFrame {
    private byte[] data;
    private int dataSize;
    private long presentationTimeUs;
    private long rawTimeUs;
    private boolean keyFrame;
    private int type;
    private CodecType videoType = CodecType.kCodecH264;
    private int width;
    private int height;
    private int port;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public long getPresentationTimeUs() {
        return presentationTimeUs;
    }

    public void setPresentationTimeUs(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    public long getRawTimeUs() {
        return rawTimeUs;
    }

    public void setRawTimeUs(long rawTimeUs) {
        this.rawTimeUs = rawTimeUs;
    }

    public boolean isKeyFrame() {
        return keyFrame;
    }

    /** Non-zero marks a key frame (the frame callback passes 0 or 1). */
    public void setIsKeyFrame(int isKeyFrame) {
        this.keyFrame = isKeyFrame != 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CodecType getVideoType() {
        return videoType;
    }

    public void setVideoType(CodecType videoType) {
        this.videoType = videoType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
