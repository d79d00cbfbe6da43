package com.ixteto.player;

/** The layout of a decoded picture handed to IVideoStreamListener.onFrameYuv. */
public class MediaInfo {

    public enum PixelFormat {
        PIX_FMT_Unknown,
        PIX_FMT_I420,
        PIX_FMT_NV12
    }

    public int width;
    public int height;
    /** Bytes from one row of the luma plane to the next. */
    public int stride;
    /** Rows of the luma plane before the chroma data starts. */
    public int sliceHeight;
    public PixelFormat pixelFormat = PixelFormat.PIX_FMT_Unknown;
}
