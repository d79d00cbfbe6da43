/*
 * Draws one video frame over a whole viewport as a four-vertex triangle strip. The frame can be an
 * external OES texture, an RGB 2D texture or three YUV plane textures. Each draw method names its
 * shader type, and prepareShader compiles a program only when that type differs from the last one.
 * It then feeds the program the shared rectangle vertices, the caller's texture matrix and the
 * grey flag. greyPicture only stores the flag, and release drops the program so the next draw
 * builds a fresh one. Every method except greyPicture issues GLES calls and needs a current
 * context.
 */
package com.ixteto.player.player.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import org.telnolia.GlShader;
import org.telnolia.GlUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Draws a frame texture (OES, RGB or three YUV planes) as a full-viewport rectangle. */
public class AGlRectDrawer implements ARendererCommon.GlDrawer {
    /**
     * The texture matrix is applied to the 0..1 texture coordinate, so the caller's matrix decides
     * where the picture is sampled while the quad always covers the viewport.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 in_pos;\n"
            + "attribute vec4 in_tc;\n"
            + "uniform mat4 tex_mat;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  gl_Position = in_pos;\n"
            + "  tc = (tex_mat * in_tc).xy;\n"
            + "}\n";
    /**
     * The grey uniform is 0 or 1, so the mix yields either the sampled colour or its weighted luma
     * as grey, with alpha kept.
     */
    private static final String OES_FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 tc;\n"
            + "uniform samplerExternalOES tex;\n"
            + "uniform float grey;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(tex, tc);\n"
            + "  float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "  gl_FragColor = mix(c, vec4(y, y, y, c.a), grey);\n"
            + "}\n";
    private static final String RGB_FRAGMENT =
            "precision mediump float;\n"
            + "varying vec2 tc;\n"
            + "uniform sampler2D tex;\n"
            + "uniform float grey;\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(tex, tc);\n"
            + "  float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "  gl_FragColor = mix(c, vec4(y, y, y, c.a), grey);\n"
            + "}\n";
    /**
     * Each plane is read from its red channel. U and V are centred by subtracting 0.5 before the
     * YUV-to-RGB weights, and grey mode uses the Y sample itself as the grey level.
     */
    private static final String YUV_FRAGMENT =
            "precision mediump float;\n"
            + "varying vec2 tc;\n"
            + "uniform sampler2D y_tex;\n"
            + "uniform sampler2D u_tex;\n"
            + "uniform sampler2D v_tex;\n"
            + "uniform float grey;\n"
            + "void main() {\n"
            + "  float y = texture2D(y_tex, tc).r;\n"
            + "  float u = texture2D(u_tex, tc).r - 0.5;\n"
            + "  float v = texture2D(v_tex, tc).r - 0.5;\n"
            + "  vec4 c = vec4(y + 1.403 * v, y - 0.344 * u - 0.714 * v, y + 1.77 * u, 1);\n"
            + "  gl_FragColor = mix(c, vec4(y, y, y, 1), grey);\n"
            + "}\n";

    /**
     * Strip order is bottom-left, bottom-right, top-left, top-right, and the texture coordinates
     * follow the same order, so (0,0) is the viewport's bottom-left.
     */
    private static final FloatBuffer FULL_RECTANGLE = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    private static final FloatBuffer FULL_RECTANGLE_TEX = floatBuffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);

    private enum ShaderType { OES, RGB, YUV }

    /**
     * Null before the first draw and after release, which, together with a null currentShader,
     * forces a rebuild.
     */
    private ShaderType currentType;
    private GlShader currentShader;
    private int texMatrixLocation;
    private boolean grey;

    /**
     * glVertexAttribPointer reads client memory from direct native-order buffers, and position 0
     * makes it start at the first value.
     */
    private static FloatBuffer floatBuffer(float... values) {
        FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(values).position(0);
        return b;
    }

    @Override
    public void drawOes(int oesTextureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        prepareShader(ShaderType.OES, texMatrix);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
        drawRectangle(viewportX, viewportY, viewportWidth, viewportHeight);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    @Override
    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        prepareShader(ShaderType.RGB, texMatrix);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        drawRectangle(viewportX, viewportY, viewportWidth, viewportHeight);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void drawYuv(int[] yuvTextures, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        prepareShader(ShaderType.YUV, texMatrix);
        // Units 0, 1 and 2 match the y_tex, u_tex and v_tex bindings made in prepareShader, so
        // yuvTextures must hold Y, U and V in that order.
        for (int i = 0; i < 3; ++i) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[i]);
        }
        drawRectangle(viewportX, viewportY, viewportWidth, viewportHeight);
        // After this loop GL_TEXTURE2 is left as the active unit.
        for (int i = 0; i < 3; ++i) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    private void drawRectangle(int x, int y, int width, int height) {
        GLES20.glViewport(x, y, width, height);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void prepareShader(ShaderType type, float[] texMatrix) {
        // Alternating draw types rebuilds the program on each switch, while repeated calls of one
        // type reuse it.
        if (type != currentType || currentShader == null) {
            if (currentShader != null) {
                currentShader.release();
            }
            String fragment = type == ShaderType.OES ? OES_FRAGMENT : type == ShaderType.RGB ? RGB_FRAGMENT : YUV_FRAGMENT;
            currentShader = new GlShader(VERTEX_SHADER, fragment);
            currentType = type;
            // Sampler units are program uniforms, so they are set once here, which needs the
            // program in use first.
            currentShader.useProgram();
            if (type == ShaderType.YUV) {
                GLES20.glUniform1i(currentShader.getUniformLocation("y_tex"), 0);
                GLES20.glUniform1i(currentShader.getUniformLocation("u_tex"), 1);
                GLES20.glUniform1i(currentShader.getUniformLocation("v_tex"), 2);
            } else {
                GLES20.glUniform1i(currentShader.getUniformLocation("tex"), 0);
            }
            GlUtil.checkNoGLES2Error("Create shader");
            texMatrixLocation = currentShader.getUniformLocation("tex_mat");
        }
        // Attribute pointers are global GL state and the matrix and grey flag can change per
        // frame, so these are set on every draw, not only at creation.
        currentShader.useProgram();
        int pos = currentShader.getAttribLocation("in_pos");
        int tc = currentShader.getAttribLocation("in_tc");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, FULL_RECTANGLE);
        GLES20.glEnableVertexAttribArray(tc);
        GLES20.glVertexAttribPointer(tc, 2, GLES20.GL_FLOAT, false, 0, FULL_RECTANGLE_TEX);
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0);
        GLES20.glUniform1f(currentShader.getUniformLocation("grey"), grey ? 1f : 0f);
    }

    @Override
    public void greyPicture(boolean grey) {
        // Only stored here, and applied as a uniform by the next draw's prepareShader.
        this.grey = grey;
    }

    @Override
    public void release() {
        // The drawer stays usable after release, because the next draw builds a new program.
        if (currentShader != null) {
            currentShader.release();
            currentShader = null;
            currentType = null;
        }
    }
}
