/*
 * Draws one rounded-rectangle outline with an optional fill. It covers the whole viewport with a
 * quad and lets the fragment shader compute each pixel's signed distance to the box. Setters only
 * store fields, and draw loads the program, uploads every field as a uniform and blends the result
 * over the framebuffer. Size, radius, thickness and glow are in pixels, while the centre is in
 * 0..1 viewport coordinates. The constructor and draw need a current GLES context.
 */
package com.ixteto.player.player.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a closed rounded rectangle outline with a glow and a translucent fill (the mask), for AI
 * detection boxes. Sizes are pixels of the viewport; the centre is 0..1 from the bottom-left.
 */
public class RectangleDrawer {
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTexCoord;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(aPosition.xy, 0.0, 1.0);\n" +
            "    vTexCoord = aTexCoord;\n" +
            "}";
    /**
     * Each fragment becomes a pixel offset from the box centre with a signed distance to the
     * rounded box, negative inside. Pixels within u_Thickness of the edge on either side are
     * opaque, so the stroke is twice that wide, with a one-pixel smoothstep edge. Beyond it a glow
     * fades over u_Glow pixels at up to 40% alpha, and inside, alpha rises to u_MaskAlpha.
     * Example: viewport 1000x500, centre (0.5, 0.5), size 200x100, radius 10. Coordinate (0.6,
     * 0.5) becomes offset (100, 0), q is (10, -40) and the distance is 10 - 10 = 0, so the pixel
     * gets full stroke colour.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform vec2 u_Resolution;\n" +
            "uniform vec2 u_Size;\n" +
            "uniform float u_Radius;\n" +
            "uniform float u_Thickness;\n" +
            "uniform vec4 u_Color;\n" +
            "uniform float u_Glow;\n" +
            "uniform float u_MaskAlpha;\n" +
            "uniform vec2 u_Center;\n" +
            "float roundedRectangle(vec2 position, vec2 size, float radius) {\n" +
            "    vec2 q = abs(position) - size + vec2(radius);\n" +
            "    return length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - radius;\n" +
            "}\n" +
            "void main() {\n" +
            "    vec2 pos = (vTexCoord - u_Center) * u_Resolution;\n" +
            "    float rectDist = roundedRectangle(pos, u_Size * 0.5, u_Radius);\n" +
            "    float border = abs(rectDist) - u_Thickness;\n" +
            "    float alpha = 1.0 - smoothstep(0.0, 1.0, border);\n" +
            "    float glowAlpha = 1.0 - smoothstep(0.0, u_Glow, max(0.0, border));\n" +
            "    alpha = max(alpha, glowAlpha * 0.4);\n" +
            "    if (rectDist < 0.0) alpha = max(alpha, u_MaskAlpha);\n" +
            "    gl_FragColor = vec4(u_Color.rgb, alpha * u_Color.a);\n" +
            "}";

    /**
     * The quad fills the viewport in strip order, and its texture coordinates give the shader 0..1
     * positions from the bottom-left.
     */
    private final FloatBuffer mVertexBuffer = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    private final FloatBuffer mTexCoordBuffer = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);
    private final int mProgram;

    private final float[] mColor = {0.0f, 1.0f, 1.0f, 1.0f};
    private float mRadius = 10.0f;
    private float mThickness = 2.0f;
    private float mGlow = 1.5f;
    private float mMaskAlpha = 0.0f;
    private float mWidth = 200.0f;
    private float mHeight = 200.0f;
    /**
     * With these 1x1 defaults draw uses a one-pixel viewport, so setViewportSize has to be given
     * the real size before drawing.
     */
    private float mViewportWidth = 1.0f;
    private float mViewportHeight = 1.0f;
    /**
     * The centre is a 0..1 share of the viewport, not pixels, so 0.5, 0.5 is the middle.
     */
    private float mCenterX = 0.5f;
    private float mCenterY = 0.5f;

    private static FloatBuffer floats(float... v) {
        FloatBuffer b = ByteBuffer.allocateDirect(v.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(v).position(0);
        return b;
    }

    /** Compiles GL objects: construct on a thread with a current GLES context. */
    public RectangleDrawer() {
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(mProgram);
    }

    private static int shader(int type, String code) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, code);
        GLES20.glCompileShader(s);
        return s;
    }

    public void setViewportSize(float width, float height) {
        mViewportWidth = width;
        mViewportHeight = height;
    }

    public void setColor(float r, float g, float b, float a) {
        mColor[0] = r;
        mColor[1] = g;
        mColor[2] = b;
        mColor[3] = a;
    }

    public void setCornerRadius(float radius) {
        mRadius = radius;
    }

    public void setThickness(float thickness) {
        mThickness = thickness;
    }

    public void setGlow(float glow) {
        mGlow = glow;
    }

    /** Alpha of the fill inside the outline; 0 leaves the inside clear. */
    public void setMaskAlpha(float alpha) {
        mMaskAlpha = alpha;
    }

    public void setSize(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public void setCenter(float x, float y) {
        mCenterX = x;
        mCenterY = y;
    }

    public void draw() {
        GLES20.glUseProgram(mProgram);
        // The viewport takes the sizes truncated to ints, while the shader receives the unrounded
        // values as u_Resolution.
        GLES20.glViewport(0, 0, (int) mViewportWidth, (int) mViewportHeight);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Alpha blending lays the box over what is already drawn, and blending is switched off at
        // the end whatever its earlier state.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, mTexCoordBuffer);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(mProgram, "u_Color"), 1, mColor, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "u_Radius"), mRadius);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "u_Thickness"), mThickness);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "u_Glow"), mGlow);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "u_MaskAlpha"), mMaskAlpha);
        // These are the full width and height, which the shader halves for the distance function.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(mProgram, "u_Size"), mWidth, mHeight);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(mProgram, "u_Resolution"), mViewportWidth, mViewportHeight);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(mProgram, "u_Center"), mCenterX, mCenterY);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
