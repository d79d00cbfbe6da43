/*
 * Draws straight line segments over a video frame with OpenGL ES 2.0. The constructor builds a
 * shader program that passes positions through unchanged and fills every fragment with one uniform
 * RGBA color. Callers set width and color, then call drawLines with pixel coordinates, which are
 * converted to normalized device coordinates on each call. release frees the program, and
 * construction and drawing need a current GL context on the calling thread.
 */
package com.ixteto.player.player.render;

import android.opengl.GLES20;

import com.ixteto.drone.sdk.log.SDKLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.telnolia.GlShader;

public class LineDrawer {
    private final String TAG = "LineDrawer";
    private GlShader mGlShader;

    /**
     * Looked up once in init and reused by every draw call.
     */
    private int lineColorLocation;         // uniform 变量: 线的颜色

    // 线的宽度
    private float lineWidth = 2.0f;

    private float[] lineColor = new float[]{1.0f, 1.0f, 1.0f, 1.0f}; // 默认白色 (RGBA)

    private int linePositionLocation;     // attribute 变量: 顶点坐标

    /**
     * 顶点着色器 (Vertex Shader)
     */
    private static final String LINE_VERTEX_SHADER =
            "attribute vec4 position;\n" + // 标准化设备坐标下的顶点位置
                    "void main() {\n" +
                    "  gl_Position = position;\n" + // 直接输出顶点位置
                    "}\n";

    /**
     * 片段着色器 (Fragment Shader)
     */
    private static final String LINE_FRAGMENT_SHADER =
            "precision mediump float;\n" +
                    "uniform vec4 color;\n" + // 线的颜色
                    "void main() {\n" +
                    "  gl_FragColor = color;\n" + // 直接输出颜色
                    "}\n";

    public LineDrawer() {
        init(); // 初始化着色器程序
    }

    /**
     * 初始化着色器程序
     */
    private void init() {
        // 编译链接着色器程序
        mGlShader = new GlShader(LINE_VERTEX_SHADER, LINE_FRAGMENT_SHADER);
        mGlShader.useProgram();

        // 获取属性和 Uniform 的位置
        linePositionLocation = mGlShader.getAttribLocation("position");
        lineColorLocation = mGlShader.getUniformLocation("color");
    }

    /**
     * 设置线宽
     */
    public void setLineWidth(float lineWidth) {
        // Only stored here and applied at the next drawLines through glLineWidth; GL may clamp it
        // to the range the device supports.
        this.lineWidth = lineWidth;
    }

    /**
     * The values are copied into the array and uploaded at the next drawLines, with alpha taking
     * effect through blending.
     */
    public void setLineColor(float r, float g, float b, float a) {
        lineColor[0] = r;
        lineColor[1] = g;
        lineColor[2] = b;
        lineColor[3] = a;
    }

    /**
     * 绘制线
     */
    public void drawLines(float[] points, int videoWidth, int videoHeight) {
        // 参数检查
        if (points == null || points.length < 4 || points.length % 2 != 0) {
            // At least two points (four floats) are required, and an even count keeps every x
            // paired with a y.
            SDKLog.e(TAG, "Invalid points array");
            return;
        }

        // 启用混合（支持透明度）
        GLES20.glEnable(GLES20.GL_BLEND);
        // Standard alpha blending, so an alpha below 1 lets the frame underneath show through the
        // line.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // 设置线宽
        GLES20.glLineWidth(lineWidth);

        // 使用 OpenGL 程序
        mGlShader.useProgram();

        // 设置视口大小
        GLES20.glViewport(0, 0, videoWidth, videoHeight);

        // 设置颜色（支持透明度）
        GLES20.glUniform4fv(lineColorLocation, 1, lineColor, 0);


        // 转换为标准化坐标（-1~1）
        float[] vertexArray = new float[points.length];
        for (int i = 0; i < points.length; i += 2) {
            // For example, with videoWidth 1920, x 480 maps to 480/1920*2-1 = -0.5. The y value
            // maps the same way, so y 0 lands on the bottom edge at -1.
            vertexArray[i] = (points[i] / videoWidth) * 2 - 1;
            vertexArray[i + 1] = (points[i + 1] / videoHeight) * 2 - 1;
        }

        // 创建顶点缓冲区
        ByteBuffer directBuffer = ByteBuffer.allocateDirect(vertexArray.length * 4); // 4 bytes per float
        // Native byte order is needed so the floats reach GL in the layout it reads.
        directBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer positionBuffer = directBuffer.asFloatBuffer();
        positionBuffer.put(vertexArray);
        positionBuffer.position(0);

        // 启用和设置顶点属性
        GLES20.glEnableVertexAttribArray(linePositionLocation);
        // Each vertex uses two floats, and stride 0 means they are tightly packed.
        GLES20.glVertexAttribPointer(linePositionLocation, 2, GLES20.GL_FLOAT, false, 0, positionBuffer);

        // 绘制线段
        GLES20.glDrawArrays(GLES20.GL_LINES, 0, points.length / 2);

        // 禁用顶点属性
        GLES20.glDisableVertexAttribArray(linePositionLocation);

        // 清除 OpenGL 状态
        GLES20.glUseProgram(0);

        // 禁用混合
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    /**
     * 释放资源
     */
    public void release() {
        // A second call finds the field null and does nothing.
        if (mGlShader != null) {
            mGlShader.release();
            mGlShader = null;
        }
    }
}
