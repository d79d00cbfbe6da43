// STAND-IN for org.telnolia (WebRTC fork): a texture with a frame buffer bound to it, resized on
// demand, over android.opengl.GLES20.
package org.telnolia;

import android.opengl.GLES20;

/**
 * Any pixel format is accepted and framebuffer completeness is never checked, whereas WebRTC's
 * class rejects formats other than luminance, RGB and RGBA and throws when the framebuffer is
 * incomplete.
 */
public class GlTextureFrameBuffer {
    private final int pixelFormat;
    private int frameBufferId;
    private int textureId;
    private int width;
    private int height;

    public GlTextureFrameBuffer(int pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public void setSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Invalid size: " + width + "x" + height);
        }
        if (width == this.width && height == this.height) return;
        this.width = width;
        this.height = height;
        if (textureId == 0) textureId = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D);
        if (frameBufferId == 0) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBufferId = ids[0];
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, pixelFormat, width, height, 0, pixelFormat,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getFrameBufferId() { return frameBufferId; }

    public int getTextureId() { return textureId; }

    public void release() {
        GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        textureId = 0;
        GLES20.glDeleteFramebuffers(1, new int[] {frameBufferId}, 0);
        frameBufferId = 0;
        width = 0;
        height = 0;
    }
}
