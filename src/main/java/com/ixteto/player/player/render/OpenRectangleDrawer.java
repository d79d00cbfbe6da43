/*
 * Draws the outline of a rounded rectangle with the middle stretch of each side cut away, so only
 * four corner brackets remain, and adds a faint glow around them. The constructor fills the quad
 * buffers and links the shader program, so it needs a current GL context on the calling thread.
 * The setters only store values in fields. draw then sends every value as a uniform, covers the
 * viewport with one quad, and lets the fragment shader choose each pixel's alpha from its offset
 * to the chosen center.
 */
package com.ixteto.player.player.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OpenRectangle绘制器
 */
public class OpenRectangleDrawer {
    private static final String TAG = "OpenRectangleDrawer";

    /**
     * Passes the full-viewport quad through unchanged, so the texture coordinate is the pixel's
     * position in the viewport, from 0 at bottom-left to 1 at top-right.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTexCoord;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(aPosition.xy, 0.0, 1.0);\n" +
            "    vTexCoord = aTexCoord;\n" +
            "}";
    /**
     * pos is the pixel's offset in pixels from u_Center, so size, radius, thickness, segment and
     * glow are all in pixels. roundedRectangle returns a signed distance that is negative inside
     * and zero on the outline. A pixel within 1.5 thickness of the top or bottom edge is discarded
     * when its |x| is at most u_Segment.x + u_Thickness; the sides use u_Segment.y the same way.
     * Example with size 200x200, thickness 2 and segment 30: the top edge is cut for x in -32..32.
     * A pixel at rectDist 2.5 gets border 0.5 and alpha 0.5.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform vec2 u_Resolution;   // 屏幕尺寸\n" +
            "uniform vec2 u_Size;         // 矩形宽高\n" +
            "uniform float u_Radius;      // 圆角半径\n" +
            "uniform float u_Thickness;   // 边框宽度\n" +
            "uniform vec2 u_Segment;      // 边框保留长度\n" +
            "uniform vec4 u_Color;        // 描边颜色\n" +
            "uniform float u_Glow;        // 发光宽度\n" +
            "uniform vec2 u_Center;       // 中心点位置\n" +
            "\n" +
            "float roundedRectangle(vec2 position, vec2 size, float radius) {\n" +
            "    vec2 q = abs(position) - size + vec2(radius);\n" +
            "    return length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - radius;\n" +
            "}\n" +
            "\n" +
            "void main() {\n" +
            "    vec2 pos = (vTexCoord - u_Center) * u_Resolution;\n" +
            "    vec2 halfSize = u_Size * 0.5;\n" +
            "    vec2 absPos = abs(pos);\n" +
            "\n" +
            "    // 计算到圆角矩形的距离\n" +
            "    float rectDist = roundedRectangle(pos, halfSize, u_Radius);\n" +
            "\n" +
            "    // 判断是否在直线段区域（包括过渡区域）\n" +
            "    bool isOnStraightEdge = false;\n" +
            "\n" +
            "    // 计算到各边的距离\n" +
            "    float distToTop = abs(absPos.y - halfSize.y);\n" +
            "    float distToBottom = absPos.y;\n" +
            "    float distToRight = abs(absPos.x - halfSize.x);\n" +
            "    float distToLeft = absPos.x;\n" +
            "\n" +
            "    // 检查是否在水平边区域\n" +
            "    if (absPos.x <= u_Segment.x + u_Thickness) {\n" +
            "        // 上边区域\n" +
            "        if (distToTop <= u_Thickness * 1.5) {\n" +
            "            isOnStraightEdge = true;\n" +
            "        }\n" +
            "        // 下边区域\n" +
            "        if (distToBottom <= u_Thickness * 1.5) {\n" +
            "            isOnStraightEdge = true;\n" +
            "        }\n" +
            "    }\n" +
            "\n" +
            "    // 检查是否在垂直边区域\n" +
            "    if (absPos.y <= u_Segment.y + u_Thickness) {\n" +
            "        // 右边区域\n" +
            "        if (distToRight <= u_Thickness * 1.5) {\n" +
            "            isOnStraightEdge = true;\n" +
            "        }\n" +
            "        // 左边区域\n" +
            "        if (distToLeft <= u_Thickness * 1.5) {\n" +
            "            isOnStraightEdge = true;\n" +
            "        }\n" +
            "    }\n" +
            "\n" +
            "    // 如果在直线段区域，则丢弃\n" +
            "    if (isOnStraightEdge) {\n" +
            "        discard;\n" +
            "    }\n" +
            "\n" +
            "    // 计算边框\n" +
            "    float border = abs(rectDist) - u_Thickness;\n" +
            "    float alpha = 1.0 - smoothstep(0.0, 1.0, border);\n" +
            "\n" +
            "    // 计算发光\n" +
            "    float glow = u_Glow - border;\n" +
            "    float glowAlpha = smoothstep(0.0, u_Glow, max(0.0, glow));\n" +
            "\n" +
            "    // 合并边框和发光\n" +
            "    alpha = max(alpha, glowAlpha * 0.4);\n" +
            "\n" +
            "    gl_FragColor = vec4(u_Color.rgb, alpha * u_Color.a);\n" +
            "}";

    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTexCoordBuffer;

    private int mProgram;
    private int mPositionHandle;
    private int mTexCoordHandle;
    private int mColorHandle;
    private int mRadiusHandle;
    private int mSizeHandle;
    private int mResolutionHandle;
    private int mThicknessHandle;
    private int mSegmentHandle;
    private int mGlowHandle;
    private int mCenterHandle;

    // 参数
    private float[] mColor = {0.0f, 1.0f, 1.0f, 1.0f};  // 默认青色
    /**
     * Corner radius in pixels, passed as u_Radius.
     */
    private float mRadius = 10.0f;
    /**
     * Half the stroke width: alpha is full within this distance on either side of the outline.
     */
    private float mThickness = 2.0f;
    /**
     * Half-length in pixels of the gap cut from the top and bottom sides; the shader widens the
     * gap by the thickness.
     */
    private float mSegmentX = 30.0f;
    private float mSegmentY = 30.0f;
    private float mGlow = 1.5f;
    private float mWidth = 200.0f;
    private float mHeight = 200.0f;
    /**
     * With the default 1x1 size, pos spans only ±0.5 px, so the default 200 px box never reaches
     * any pixel. setViewportSize must give the real surface size before draw.
     */
    private float mViewportWidth = 1.0f;
    private float mViewportHeight = 1.0f;
    /**
     * Center in normalized viewport units; 0.5, 0.5 is the middle, and y counts from the bottom.
     */
    private float mCenterX = 0.5f;
    private float mCenterY = 0.5f;

    public OpenRectangleDrawer() {
        initBuffers();
        initProgram();
    }

    private void initBuffers() {
        // 顶点坐标（全屏四边形）
        float[] vertices = {
                -1.0f, -1.0f,
                1.0f, -1.0f,
                -1.0f, 1.0f,
                1.0f, 1.0f
        };
        // GL reads these floats straight from native memory, so the buffer is direct, in native
        // byte order, and 4 bytes per float.
        ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        mVertexBuffer = vbb.asFloatBuffer();
        mVertexBuffer.put(vertices);
        // put advanced the position to the end; rewinding makes GL read from the first vertex.
        mVertexBuffer.position(0);

        // 纹理坐标
        float[] texCoords = {
                0.0f, 0.0f,
                1.0f, 0.0f,
                0.0f, 1.0f,
                1.0f, 1.0f
        };
        // Each texture pair is the matching vertex mapped from -1..1 to 0..1, which is what the
        // fragment shader treats as the normalized screen position.
        ByteBuffer tbb = ByteBuffer.allocateDirect(texCoords.length * 4);
        tbb.order(ByteOrder.nativeOrder());
        mTexCoordBuffer = tbb.asFloatBuffer();
        mTexCoordBuffer.put(texCoords);
        mTexCoordBuffer.position(0);
    }

    private void initProgram() {
        int vertexShaderId = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShaderId = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);

        // Attribute and uniform locations are only valid after the link, so they are looked up
        // below it.
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, vertexShaderId);
        GLES20.glAttachShader(mProgram, fragmentShaderId);
        GLES20.glLinkProgram(mProgram);

        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "aPosition");
        mTexCoordHandle = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
        mColorHandle = GLES20.glGetUniformLocation(mProgram, "u_Color");
        mRadiusHandle = GLES20.glGetUniformLocation(mProgram, "u_Radius");
        mSizeHandle = GLES20.glGetUniformLocation(mProgram, "u_Size");
        mResolutionHandle = GLES20.glGetUniformLocation(mProgram, "u_Resolution");
        mThicknessHandle = GLES20.glGetUniformLocation(mProgram, "u_Thickness");
        mSegmentHandle = GLES20.glGetUniformLocation(mProgram, "u_Segment");
        mGlowHandle = GLES20.glGetUniformLocation(mProgram, "u_Glow");
        mCenterHandle = GLES20.glGetUniformLocation(mProgram, "u_Center");
    }

    /**
     * Returns the shader id after compiling. initProgram attaches it and links, and the link
     * reports any compile failure.
     */
    private int loadShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * The same values set both glViewport, truncated to whole pixels, and u_Resolution, which
     * scales the shader's offsets into pixels.
     */
    public void setViewportSize(float width, float height) {
        this.mViewportWidth = width;
        this.mViewportHeight = height;
    }

    public void setColor(float r, float g, float b, float a) {
        mColor[0] = r;
        mColor[1] = g;
        mColor[2] = b;
        mColor[3] = a;
    }

    public void setCornerRadius(float radius) {
        this.mRadius = radius;
    }

    public void setThickness(float thickness) {
        this.mThickness = thickness;
    }

    /**
     * x and y set the gap half-lengths for the horizontal and the vertical sides.
     */
    public void setSegment(float x, float y) {
        this.mSegmentX = x;
        this.mSegmentY = y;
    }

    /**
     * Glow extends up to glow px beyond the stroke and fades out there, at 0.4 of full alpha.
     */
    public void setGlow(float glow) {
        this.mGlow = glow;
    }

    /**
     * Full width and height in pixels; the shader halves them into half-extents.
     */
    public void setSize(float width, float height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    /**
     * Normalized viewport coordinates, where 0,0 is bottom-left.
     */
    public void setCenter(float x, float y) {
        this.mCenterX = x;
        this.mCenterY = y;
    }

    /**
     * Must run on the GL thread that built the program, because every call below uses its handles.
     */
    public void draw() {
        GLES20.glUseProgram(mProgram);
        GLES20.glViewport(0, 0, (int) mViewportWidth, (int) mViewportHeight);

        // 启用混合
        GLES20.glEnable(GLES20.GL_BLEND);
        // Source-over blending lets transparent or discarded pixels leave existing content
        // untouched, and lets the glow blend over it.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 0, mVertexBuffer);

        GLES20.glEnableVertexAttribArray(mTexCoordHandle);
        GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, mTexCoordBuffer);

        GLES20.glUniform4fv(mColorHandle, 1, mColor, 0);
        GLES20.glUniform1f(mRadiusHandle, mRadius);
        GLES20.glUniform1f(mThicknessHandle, mThickness);
        GLES20.glUniform2f(mSegmentHandle, mSegmentX, mSegmentY);
        GLES20.glUniform1f(mGlowHandle, mGlow);
        GLES20.glUniform2f(mSizeHandle, mWidth, mHeight);
        GLES20.glUniform2f(mResolutionHandle, mViewportWidth, mViewportHeight);
        GLES20.glUniform2f(mCenterHandle, mCenterX, mCenterY);

        // The four vertices form two triangles that cover the viewport, so the fragment shader
        // runs for every pixel.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Disabling the arrays here, and blending just after, leaves both off for later drawing,
        // whatever their state was before.
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTexCoordHandle);

        // 禁用混合
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
