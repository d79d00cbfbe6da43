/*
 * Converts an NV12 picture into a newly allocated I420 buffer. Luma is copied row by row, then
 * each interleaved UV byte pair is split into the U and V planes. Reads are absolute, so src's
 * position and limit stay unchanged.
 */
package com.ixteto.player.player.autelplayer;

import org.telnolia.JavaI420Buffer;
import org.telnolia.VideoFrame;

import java.nio.ByteBuffer;

/** YUV copies that the WebRTC helper lacks. */
public class YuvHelperExt {

    /** Copies an NV12 picture (Y plane, then interleaved UV) with the given stride and slice height into I420. */
    public static VideoFrame.Buffer copyNV12ToI420Buffer(ByteBuffer src, int srcStride, int srcSliceHeight, int width, int height) {
        JavaI420Buffer out = JavaI420Buffer.allocate(width, height);
        ByteBuffer y = out.getDataY();
        ByteBuffer u = out.getDataU();
        ByteBuffer v = out.getDataV();
        int base = src.position();
        for (int row = 0; row < height; row++) {
            for (int x = 0; x < width; x++) {
                y.put(row * out.getStrideY() + x, src.get(base + row * srcStride + x));
            }
        }
        // Chroma begins after srcSliceHeight rows, not after height rows. With stride 1920 and
        // slice height 1088 it starts 2,088,960 bytes past base.
        int uv = base + srcStride * srcSliceHeight;
        int chromaW = (width + 1) / 2;
        int chromaH = (height + 1) / 2;
        for (int row = 0; row < chromaH; row++) {
            for (int x = 0; x < chromaW; x++) {
                int at = uv + row * srcStride + 2 * x;
                // A pair that would reach src's limit ends that row's copy, but later rows are
                // still tried.
                if (at + 1 >= src.limit()) {
                    break;
                }
                u.put(row * out.getStrideU() + x, src.get(at));
                v.put(row * out.getStrideV() + x, src.get(at + 1));
            }
        }
        return out;
    }
}
