/*
 * Draws one VideoFrame through a GlDrawer. Each call builds a texture-coordinate matrix from the
 * frame's rotation and an optional caller matrix. Texture buffers are drawn by id, with their own
 * transform folded in. Other buffers are converted to I420, and their Y, U and V planes are
 * uploaded into three textures that are kept between frames. Those textures and the copy buffer
 * belong to the GL context that made them.
 */
package com.ixteto.player.player.render;

import android.graphics.Matrix;
import android.graphics.Point;
import android.opengl.GLES20;

import org.telnolia.VideoFrame;

import java.nio.ByteBuffer;

/**
 * Draws a VideoFrame with a GlDrawer: texture frames directly, I420 frames after uploading their
 * three planes to textures. The frame's rotation and the caller's matrix are applied to the
 * texture coordinates.
 */
public class VideoFrameDrawer {
    private final Matrix renderMatrix = new Matrix();
    /**
     * Texture ids of the Y, U and V planes, in that order; 0 in the first slot means they are not
     * yet generated.
     */
    private final int[] yuvTextures = new int[3];
    private ByteBuffer copyBuffer;
    private int renderPort;

    public void setRenderPort(int port) {
        this.renderPort = port;
    }

    public void drawFrame(VideoFrame frame, ARendererCommon.GlDrawer drawer) {
        drawFrame(frame, drawer, null);
    }

    public void drawFrame(VideoFrame frame, ARendererCommon.GlDrawer drawer, Matrix additionalRenderMatrix) {
        drawFrame(frame, drawer, additionalRenderMatrix, 0, 0, frame.getRotatedWidth(), frame.getRotatedHeight());
    }

    public void drawFrame(VideoFrame frame, ARendererCommon.GlDrawer drawer, Matrix additionalRenderMatrix,
                          int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        VideoFrame.Buffer buffer = frame.getBuffer();
        // Only non-texture frames get the vertical flip: their planes are uploaded top row first,
        // while texture buffers already hold GL orientation.
        float[] texMatrix = texMatrix(frame, additionalRenderMatrix, !(buffer instanceof VideoFrame.TextureBuffer));
        int w = frame.getRotatedWidth();
        int h = frame.getRotatedHeight();
        if (buffer instanceof VideoFrame.TextureBuffer) {
            VideoFrame.TextureBuffer tb = (VideoFrame.TextureBuffer) buffer;
            float[] finalMatrix = concat(tb.getTransformMatrix(), texMatrix);
            if (tb.getType() == VideoFrame.TextureBuffer.Type.OES) {
                drawer.drawOes(tb.getTextureId(), finalMatrix, w, h, viewportX, viewportY, viewportWidth, viewportHeight);
            } else {
                drawer.drawRgb(tb.getTextureId(), finalMatrix, w, h, viewportX, viewportY, viewportWidth, viewportHeight);
            }
            return;
        }
        // Any other buffer kind is converted to I420; a null result skips the frame without
        // drawing.
        VideoFrame.I420Buffer i420 = buffer.toI420();
        if (i420 == null) {
            return;
        }
        try {
            uploadYuv(i420);
            drawer.drawYuv(yuvTextures, texMatrix, w, h, viewportX, viewportY, viewportWidth, viewportHeight);
        } finally {
            // Released in finally, so the converted buffer is freed even when upload or drawing
            // throws.
            i420.release();
        }
    }

    /** Draws an already rendered 2D texture (for example an FBO copy) with the frame's geometry. */
    public void draw2DTexture(VideoFrame frame, ARendererCommon.GlDrawer drawer, int textureId, Matrix additionalRenderMatrix,
                              int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        // A texture drawn by GL is stored bottom-up, like a texture frame, so it is not flipped.
        float[] texMatrix = texMatrix(frame, additionalRenderMatrix, false);
        drawer.drawRgb(textureId, texMatrix, frame.getRotatedWidth(), frame.getRotatedHeight(),
                viewportX, viewportY, viewportWidth, viewportHeight);
    }

    /**
     * The matrix applies these steps to a texture coordinate in this order: the caller's matrix, a
     * shift of the centre to the origin, the rotation, the optional flip, and the shift back. Each
     * pre call puts its step before the earlier ones. For rotation 90 without flip, coordinate
     * (0,0) becomes (-0.5,-0.5), then (0.5,-0.5), then (1,0).
     */
    private float[] texMatrix(VideoFrame frame, Matrix additional, boolean flipVertically) {
        renderMatrix.reset();
        renderMatrix.preTranslate(0.5f, 0.5f);
        if (flipVertically) {
            renderMatrix.preScale(1f, -1f);
        }
        renderMatrix.preRotate(frame.getRotation());
        renderMatrix.preTranslate(-0.5f, -0.5f);
        if (additional != null) {
            renderMatrix.preConcat(additional);
        }
        return ARendererCommon.convertMatrixFromAndroidGraphicsMatrix(renderMatrix);
    }

    /**
     * Returns the texture transform times the render matrix, so the render matrix acts on the
     * coordinate first. With no transform, the render matrix is returned as is.
     */
    private static float[] concat(Matrix textureTransform, float[] renderMatrix) {
        if (textureTransform == null) {
            return renderMatrix;
        }
        float[] t = ARendererCommon.convertMatrixFromAndroidGraphicsMatrix(textureTransform);
        float[] out = new float[16];
        android.opengl.Matrix.multiplyMM(out, 0, t, 0, renderMatrix, 0);
        return out;
    }

    /**
     * Chroma planes are half size, rounded up: a 5x3 frame has 3x2 U and V planes. Plane i is
     * bound on texture unit i.
     */
    private void uploadYuv(VideoFrame.I420Buffer buffer) {
        int[] widths = {buffer.getWidth(), (buffer.getWidth() + 1) / 2, (buffer.getWidth() + 1) / 2};
        int[] heights = {buffer.getHeight(), (buffer.getHeight() + 1) / 2, (buffer.getHeight() + 1) / 2};
        int[] strides = {buffer.getStrideY(), buffer.getStrideU(), buffer.getStrideV()};
        ByteBuffer[] planes = {buffer.getDataY(), buffer.getDataU(), buffer.getDataV()};
        if (yuvTextures[0] == 0) {
            GLES20.glGenTextures(3, yuvTextures, 0);
        }
        // Rows of odd-width planes need not be multiples of 4 bytes, so the default alignment
        // would misread them; 1 means tightly packed.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        for (int i = 0; i < 3; i++) {
            ByteBuffer plane = planes[i];
            // Padded rows are repacked into copyBuffer: with stride 8 and width 5, bytes 0 to 4 of
            // each 8-byte row are copied.
            if (strides[i] != widths[i]) {
                int size = widths[i] * heights[i];
                if (copyBuffer == null || copyBuffer.capacity() < size) {
                    copyBuffer = ByteBuffer.allocateDirect(size);
                }
                copyBuffer.clear();
                for (int row = 0; row < heights[i]; row++) {
                    for (int x = 0; x < widths[i]; x++) {
                        copyBuffer.put(plane.get(row * strides[i] + x));
                    }
                }
                // Flip sets the limit to the packed size, so the upload reads exactly widths[i]
                // times heights[i] bytes.
                copyBuffer.flip();
                plane = copyBuffer;
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[i]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, widths[i], heights[i], 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        }
    }

    /**
     * Zeroing the ids makes the next upload generate new textures.
     */
    public void release() {
        if (yuvTextures[0] != 0) {
            GLES20.glDeleteTextures(3, yuvTextures, 0);
            yuvTextures[0] = yuvTextures[1] = yuvTextures[2] = 0;
        }
        copyBuffer = null;
    }
}
