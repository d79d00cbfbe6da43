// STAND-IN for org.telnolia (WebRTC fork): an I420 buffer held in Java heap memory.
package org.telnolia;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width, height, strideY, strideUV;
    private final ByteBuffer y, u, v;
    private final AtomicInteger refs = new AtomicInteger(1);

    private JavaI420Buffer(int width, int height, ByteBuffer y, int strideY, ByteBuffer u, ByteBuffer v, int strideUV) {
        this.width = width;
        this.height = height;
        this.y = y;
        this.u = u;
        this.v = v;
        this.strideY = strideY;
        this.strideUV = strideUV;
    }

    public static JavaI420Buffer allocate(int width, int height) {
        int chromaHeight = (height + 1) / 2;
        int strideUV = (width + 1) / 2;
        ByteBuffer y = ByteBuffer.allocateDirect(width * height);
        ByteBuffer u = ByteBuffer.allocateDirect(strideUV * chromaHeight);
        ByteBuffer v = ByteBuffer.allocateDirect(strideUV * chromaHeight);
        return new JavaI420Buffer(width, height, y, width, u, v, strideUV);
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public ByteBuffer getDataY() { return y.slice(); }
    @Override public ByteBuffer getDataU() { return u.slice(); }
    @Override public ByteBuffer getDataV() { return v.slice(); }
    @Override public int getStrideY() { return strideY; }
    @Override public int getStrideU() { return strideUV; }
    @Override public int getStrideV() { return strideUV; }

    @Override
    public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    @Override
    public void retain() {
        refs.incrementAndGet();
    }

    /**
     * Dropping the count to zero frees nothing here, whereas WebRTC's buffer runs its release
     * callback then.
     */
    @Override
    public void release() {
        refs.decrementAndGet();
    }
}
