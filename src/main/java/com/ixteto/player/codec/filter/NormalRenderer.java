/*
 * Pass-through filter: the fragment shader copies the external texture sample unchanged, and the
 * vertex shader defined here is shared with the grey and over-exposure filters.
 */
package com.ixteto.player.codec.filter;

import com.ixteto.player.codec.GLRendererBase;

/** Draws the decoder's OES texture unchanged. */
public class NormalRenderer extends GLRendererBase {
    /**
     * uMVPMatrix places each vertex, and uSTMatrix maps aTextureCoord before its xy goes to the
     * fragment shader as vTextureCoord.
     */
    static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uSTMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = uMVPMatrix * aPosition;\n" +
            "    vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
            "}\n";

    @Override
    protected String verticesProgram() {
        return VERTEX_SHADER;
    }

    @Override
    protected String fragmentProgram() {
        // The extension line is required for the samplerExternalOES type used for the decoder's
        // texture.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                "}\n";
    }

    @Override
    protected void renderOpenGLInitExtra() {
    }

    @Override
    protected void renderOpenGlDrawExtra() {
    }
}
