/*
 * Over-exposure filter: the constructor uploads a pattern image into a 2D texture, the init hook
 * looks up the pattern and threshold uniforms in the built program, and each draw binds the
 * pattern to texture unit 1. The fragment shader blends the pattern over each pixel whose luma is
 * above THRESHOLD, weighted by the pattern's alpha. release frees the pattern texture after the
 * base resources.
 */
package com.ixteto.player.codec.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.ixteto.player.codec.GLRendererBase;
import com.ixteto.player.player.IxtetoPlayerManager;

/**
 * Draws the decoder's OES texture and lays a pattern image (a drawable, e.g. zebra stripes) over
 * the over-exposed parts, where luma is above the threshold.
 */
public class OverExposureFilterRenderer extends GLRendererBase {
    /**
     * Compared with luma from 0 to 1; e.g. white (1, 1, 1) gives 1.0 and is marked, while grey 0.9
     * is drawn unchanged.
     */
    private static final float THRESHOLD = 0.95f;

    private int mPatternTexture;
    private int mPatternHandle;
    private int mThresholdHandle;

    /** The pattern's drawable id; a GL context must be current. */
    public OverExposureFilterRenderer(int imageId) {
        super();
        loadPattern(imageId);
    }

    private void loadPattern(int imageId) {
        android.content.Context context = IxtetoPlayerManager.getInstance().getContext();
        // With no context or an image that cannot be decoded, the texture is still created but
        // stays without pixel data.
        Bitmap pattern = context == null ? null : BitmapFactory.decodeResource(context.getResources(), imageId);
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        mPatternTexture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mPatternTexture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
        if (pattern != null) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, pattern, 0);
            // The pixels are in the texture by now, so the bitmap's memory is freed right away.
            pattern.recycle();
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    protected String verticesProgram() {
        return NormalRenderer.VERTEX_SHADER;
    }

    @Override
    protected String fragmentProgram() {
        // Dividing gl_FragCoord by 64 with REPEAT wrapping makes the pattern repeat every 64
        // screen pixels, whatever the video's scale; mix by p.a keeps the video colour where the
        // pattern is clear and replaces it where the pattern is opaque.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform sampler2D sPattern;\n" +
                "uniform float uThreshold;\n" +
                "void main() {\n" +
                "    vec4 c = texture2D(sTexture, vTextureCoord);\n" +
                "    float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
                "    vec4 p = texture2D(sPattern, gl_FragCoord.xy / 64.0);\n" +
                "    gl_FragColor = y > uThreshold ? mix(c, p, p.a) : c;\n" +
                "}\n";
    }

    @Override
    protected void renderOpenGLInitExtra() {
        mPatternHandle = GLES20.glGetUniformLocation(mRenderProgram, "sPattern");
        mThresholdHandle = GLES20.glGetUniformLocation(mRenderProgram, "uThreshold");
    }

    @Override
    protected void renderOpenGlDrawExtra() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mPatternTexture);
        GLES20.glUniform1i(mPatternHandle, 1);
        GLES20.glUniform1f(mThresholdHandle, THRESHOLD);
        // Switching back to unit 0 keeps later texture binds from replacing the pattern on unit 1.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void release() {
        super.release();
        // Zeroing the id makes a second release skip the delete.
        if (mPatternTexture != 0) {
            GLES20.glDeleteTextures(1, new int[] {mPatternTexture}, 0);
            mPatternTexture = 0;
        }
    }
}
