package com.ixteto.publisher.gb28181;

/**
 * One encoded frame handed to the GB28181 publisher and the video converter: the data and its used
 * size, time in microseconds, key-frame flag (1 key, 0 not), codec (0 H.264, 1 H.265) and type (0
 * video, 1 audio).
 */
public class VideoDataFrame {
    private byte[] frameData;
    private int dataSize;
    private long presentationTimeUs;
    private int isKeyFrame;
    private int videoType;
    private int type;

    public byte[] getFrameData() {
        return frameData;
    }

    public void setFrameData(byte[] frameData) {
        this.frameData = frameData;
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

    public int isKeyFrame() {
        return isKeyFrame;
    }

    public void setIsKeyFrame(int isKeyFrame) {
        this.isKeyFrame = isKeyFrame;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
