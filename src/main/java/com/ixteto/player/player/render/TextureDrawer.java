/*
 * Draws a 2D texture into a pixel rectangle of a videoWidth x videoHeight viewport with alpha
 * blending. Each call converts the rectangle to normalised device coordinates and reuses one
 * vertex buffer. The constructor builds the program and the flipped texture coordinates, so it and
 * draw need a current GLES context.
 */
package com.ixteto.player.player.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a 2D texture (a label bitmap from TextureManager) blended into a pixel rectangle of the
 * viewport: x, y is the rectangle's centre, in pixels from the bottom-left.
 */
public class TextureDrawer {
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTexCoord;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "    gl_Position = aPosition;\n" +
            "    vTexCoord = aTexCoord;\n" +
            "}";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
            "}";

    private final int mProgram;
    private final FloatBuffer mTexCoords;
    /**
     * Holds eight floats, the four corners rewritten on each draw.
     */
    private final FloatBuffer mVertices = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public TextureDrawer() {
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(mProgram);
        // Bitmaps are uploaded top row first, so t runs downwards.
        float[] tex = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
        mTexCoords = ByteBuffer.allocateDirect(tex.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mTexCoords.put(tex).position(0);
    }

    private static int shader(int type, String code) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, code);
        GLES20.glCompileShader(s);
        return s;
    }

    public void draw(int textureId, float x, float y, float width, float height, int videoWidth, int videoHeight) {
        // Texture 0 or a non-positive size draws nothing, which also keeps the divisions below off
        // zero.
        if (textureId <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        // Pixels map to -1..1. With videoWidth 1000, x 500 and width 200, left is 400 / 1000 * 2 -
        // 1 = -0.2 and right is 0.2.
        float left = (x - width / 2) / videoWidth * 2 - 1;
        float right = (x + width / 2) / videoWidth * 2 - 1;
        float bottom = (y - height / 2) / videoHeight * 2 - 1;
        float top = (y + height / 2) / videoHeight * 2 - 1;
        mVertices.clear();
        // Corners follow mTexCoords' order: bottom-left, bottom-right, top-left, top-right.
        // Position 0 makes GL read from the first corner.
        mVertices.put(new float[] {left, bottom, right, bottom, left, top, right, top}).position(0);

        GLES20.glUseProgram(mProgram);
        // The viewport covers the whole video area so the computed coordinates line up with video
        // pixels.
        GLES20.glViewport(0, 0, videoWidth, videoHeight);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, mVertices);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, mTexCoords);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "sTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Leaves texture unit 0 unbound and blending off for later drawers.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
