// STAND-IN for org.telnolia (WebRTC fork): YUV copies done in Java (the fork does them natively).
package org.telnolia;

import java.nio.ByteBuffer;

public class YuvHelper {
    /** Copies a planar I420 picture laid out with the given stride and slice height. */
    public static VideoFrame.Buffer copyI420Buffer(ByteBuffer src, int srcStride, int srcSliceHeight, int width, int height) {
        JavaI420Buffer out = JavaI420Buffer.allocate(width, height);
        int chromaW = (width + 1) / 2, chromaH = (height + 1) / 2, chromaStride = srcStride / 2;
        int base = src.position();
        copyPlane(src, base, srcStride, out.getDataY(), out.getStrideY(), width, height);
        int uStart = base + srcStride * srcSliceHeight;
        copyPlane(src, uStart, chromaStride, out.getDataU(), out.getStrideU(), chromaW, chromaH);
        int vStart = uStart + chromaStride * ((srcSliceHeight + 1) / 2);
        copyPlane(src, vStart, chromaStride, out.getDataV(), out.getStrideV(), chromaW, chromaH);
        return out;
    }

    static void copyPlane(ByteBuffer src, int start, int srcStride, ByteBuffer dst, int dstStride, int w, int h) {
        for (int row = 0; row < h; row++) {
            int from = start + row * srcStride;
            for (int x = 0; x < w && from + x < src.limit(); x++) {
                dst.put(row * dstStride + x, src.get(from + x));
            }
        }
    }
}
