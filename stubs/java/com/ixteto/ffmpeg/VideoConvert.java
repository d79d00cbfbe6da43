// STAND-IN for the app's native video converter (com.ixteto.ffmpeg.VideoConvert, a wrapper of an
// FFmpeg build that no registry here serves). VideoConvertManager initialises it with the stream's
// SPS/PPS, an output file, size, bit rate and frame rate, then feeds it encoded frames. This does
// that job with jcodec: each H.264 frame is decoded, scaled (nearest pixel) to the configured size,
// encoded again as H.264, appended to the output file and copied into the caller's buffer.
package com.ixteto.ffmpeg;

import org.jcodec.codecs.h264.H264Decoder;
import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.codecs.h264.H264Utils;
import org.jcodec.codecs.h264.encode.H264FixedRateControl;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class VideoConvert {
    private static H264Decoder decoder;
    private static H264Encoder encoder;
    private static FileOutputStream output;
    private static byte[][] decodeBuffer;
    private static Picture scaled;
    private static ByteBuffer encodeBuffer;

    /**
     * codecType 0 is H.264, the only input handled. Returns 0, or a negative value when the input
     * or the output file can't be used.
     */
    public static synchronized int InitVideoConvert(String outPath, int codecType, byte[] sps, int spsLen,
                                                    byte[] pps, int ppsLen, int width, int height, int bitrate,
                                                    int fps) {
        if (codecType != 0 || spsLen <= 0 || width <= 0 || height <= 0 || fps <= 0) {
            return -1;
        }
        close();
        try {
            ByteBuffer params = ByteBuffer.allocate(spsLen + Math.max(ppsLen, 0));
            params.put(sps, 0, spsLen);
            if (ppsLen > 0) {
                params.put(pps, 0, ppsLen);
            }
            params.flip();
            List<ByteBuffer> nals = H264Utils.splitFrame(params.duplicate());
            ByteBuffer spsNal = nals.get(0).duplicate();
            spsNal.get(); // NAL header
            Size in = H264Utils.getPicSize(H264Utils.readSPS(spsNal));
            decoder = H264Decoder.createH264DecoderFromCodecPrivate(params);
            decodeBuffer = Picture.create((in.getWidth() + 15) & ~15, (in.getHeight() + 15) & ~15,
                    ColorSpace.YUV420J).getData();
            int w = (width + 1) & ~1;
            int h = (height + 1) & ~1;
            scaled = Picture.create(w, h, ColorSpace.YUV420J);
            int macroblocks = ((w + 15) >> 4) * ((h + 15) >> 4);
            encoder = new H264Encoder(new H264FixedRateControl(Math.max(bitrate / fps / macroblocks, 1)));
            encoder.setKeyInterval(fps);
            encodeBuffer = ByteBuffer.allocate(encoder.estimateBufferSize(scaled));
            output = new FileOutputStream(outPath);
            return 0;
        } catch (IOException e) {
            close();
            return -2;
        } catch (RuntimeException e) {
            close();
            return -1;
        }
    }

    /**
     * Converts one frame of the input stream into out. Returns the encoded size, or a negative
     * value when there is no converter, the frame doesn't decode, or out is too small.
     */
    public static synchronized int VideoConverting(byte[] in, int size, byte[] out, int flag) {
        if (decoder == null) {
            return -1;
        }
        Picture picture;
        try {
            picture = decoder.decodeFrame(ByteBuffer.wrap(in, 0, size), decodeBuffer);
        } catch (RuntimeException e) {
            return -2;
        }
        if (picture == null) {
            return -2;
        }
        scale(picture, scaled);
        encodeBuffer.clear();
        ByteBuffer data = encoder.encodeFrame(scaled, encodeBuffer).getData();
        int len = data.remaining();
        if (len > out.length) {
            return -3;
        }
        data.get(out, 0, len);
        try {
            output.write(out, 0, len);
        } catch (IOException e) {
            return -4;
        }
        return len;
    }

    private static void scale(Picture src, Picture dst) {
        int cropW = src.getCroppedWidth();
        int cropH = src.getCroppedHeight();
        for (int p = 0; p < 3; p++) {
            int shift = p == 0 ? 0 : 1;
            int sw = cropW >> shift, sh = cropH >> shift;
            int dw = dst.getPlaneWidth(p), dh = dst.getPlaneHeight(p);
            int stride = src.getPlaneWidth(p);
            byte[] s = src.getPlaneData(p);
            byte[] d = dst.getPlaneData(p);
            for (int y = 0; y < dh; y++) {
                int row = (y * sh / dh) * stride;
                for (int x = 0; x < dw; x++) {
                    d[y * dw + x] = s[row + x * sw / dw];
                }
            }
        }
    }

    private static void close() {
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
        }
        output = null;
        decoder = null;
        encoder = null;
    }
}
