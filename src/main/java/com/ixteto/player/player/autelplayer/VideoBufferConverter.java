package com.ixteto.player.player.autelplayer;

import org.telnolia.VideoFrame;

import java.nio.ByteBuffer;

/**
 * Turns a decoded frame buffer into one NV12 picture (Y rows, then interleaved UV rows) with the
 * row stride rounded up to a multiple of 8, as IxtetoPlayerImpl describes it to YUV listeners.
 * The output buffer is reused between frames.
 */
public class VideoBufferConverter {
    private ByteBuffer mOut;

    /** Empty when the buffer cannot be read back as I420 (a texture with no converter). */
    public ByteBuffer convertToNV12Buffer(VideoFrame.Buffer buffer) {
        VideoFrame.I420Buffer i420 = buffer.toI420();
        if (i420 == null) {
            return ByteBuffer.allocateDirect(0);
        }
        try {
            int width = i420.getWidth();
            int height = i420.getHeight();
            int stride = ((width + 7) / 8) * 8;
            int chromaW = (width + 1) / 2;
            int chromaH = (height + 1) / 2;
            int size = stride * height + stride * chromaH;
            if (mOut == null || mOut.capacity() < size) {
                mOut = ByteBuffer.allocateDirect(size);
            }
            mOut.clear();
            ByteBuffer y = i420.getDataY();
            ByteBuffer u = i420.getDataU();
            ByteBuffer v = i420.getDataV();
            for (int row = 0; row < height; row++) {
                for (int x = 0; x < stride; x++) {
                    mOut.put(x < width ? y.get(row * i420.getStrideY() + x) : 0);
                }
            }
            for (int row = 0; row < chromaH; row++) {
                for (int x = 0; x < stride / 2; x++) {
                    boolean in = x < chromaW;
                    mOut.put(in ? u.get(row * i420.getStrideU() + x) : (byte) 128);
                    mOut.put(in ? v.get(row * i420.getStrideV() + x) : (byte) 128);
                }
            }
            mOut.flip();
            return mOut;
        } finally {
            i420.release();
        }
    }

    public void destroy() {
        mOut = null;
    }
}
