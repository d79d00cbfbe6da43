package com.ixteto.player.codec;

/**
 * One encoded video frame (H.264 or H.265 Annex B) on its way from a stream source to a player:
 * the bytes and what the source reported about them, plus what the decode queue records.
 */
public class StreamData {

    /** Where a frame came from: the private link, or the 4G network through WebRTC. */
    public enum StreamSourceType {
        PrivateTrans,
        Net
    }

    public byte[] framedata;
    public int size;
    public long pts;
    /** 1 for a key frame. */
    public int keyframe;
    public int width;
    public int height;
    public int frameseq;
    /** 0 H.264, 1 H.265. */
    public int codecType;
    public int port;
    public byte[] aiData = new byte[0];
    public StreamSourceType streamSourceType = StreamSourceType.PrivateTrans;
    /** Set by the decode queue when the frame arrives. */
    public long recvTimeMs;
    /** Set by the decode queue when the frame leaves it. */
    public int CacheSize;
    public long avgBudInterval;

    private byte[] sps;
    private byte[] pps;

    public byte[] getFrameData() {
        return framedata;
    }

    public int getSize() {
        return size;
    }

    public long getPts() {
        return pts;
    }

    public int getKeyframe() {
        return keyframe;
    }

    public boolean isIframe() {
        return keyframe == 1;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getRecvTimeMs() {
        return recvTimeMs;
    }

    public int getCacheSize() {
        return CacheSize;
    }

    public long getAvgBudInterval() {
        return avgBudInterval;
    }

    /** The H.264 sequence parameter set of this frame, start code included, or an empty array. */
    public byte[] getSps() {
        parseParameterSets();
        return sps;
    }

    public int getSps_len() {
        return getSps().length;
    }

    /** The H.264 picture parameter set of this frame, start code included, or an empty array. */
    public byte[] getPps() {
        parseParameterSets();
        return pps;
    }

    public int getPps_len() {
        return getPps().length;
    }

    private void parseParameterSets() {
        if (sps != null) {
            return;
        }
        sps = new byte[0];
        pps = new byte[0];
        if (framedata == null) {
            return;
        }
        int end = Math.min(size > 0 ? size : framedata.length, framedata.length);
        int start = nextStartCode(framedata, 0, end);
        while (start >= 0) {
            int payload = start + (framedata[start + 2] == 1 ? 3 : 4);
            int next = nextStartCode(framedata, payload, end);
            int naluEnd = next < 0 ? end : next;
            if (payload < end) {
                int type = framedata[payload] & 0x1f;
                byte[] nalu = java.util.Arrays.copyOfRange(framedata, start, naluEnd);
                if (type == 7 && sps.length == 0) {
                    sps = nalu;
                } else if (type == 8 && pps.length == 0) {
                    pps = nalu;
                }
            }
            start = next;
        }
    }

    /** Index of the next 00 00 01 or 00 00 00 01 start code at or after from, or -1. */
    private static int nextStartCode(byte[] b, int from, int end) {
        for (int i = from; i + 2 < end; i++) {
            if (b[i] == 0 && b[i + 1] == 0) {
                if (b[i + 2] == 1) {
                    return i;
                }
                if (i + 3 < end && b[i + 2] == 0 && b[i + 3] == 1) {
                    return i;
                }
            }
        }
        return -1;
    }
}
