/*
 * Grey filter: samples the external OES texture and writes its luma to all three colour channels,
 * keeping alpha; it reuses the shared vertex shader and adds no uniforms, so both extra hooks stay
 * empty.
 */
package com.ixteto.player.codec.filter;

import com.ixteto.player.codec.GLRendererBase;

/** Draws the decoder's OES texture in grey (luma only); used for the last frame of a stalled stream. */
public class BlackAndWhiteFilterRenderer extends GLRendererBase {

    @Override
    protected String verticesProgram() {
        return NormalRenderer.VERTEX_SHADER;
    }

    @Override
    protected String fragmentProgram() {
        // Luma uses the 0.299, 0.587, 0.114 weights; e.g. pure red (1, 0, 0) becomes grey 0.299.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "void main() {\n" +
                "    vec4 c = texture2D(sTexture, vTextureCoord);\n" +
                "    float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
                "    gl_FragColor = vec4(y, y, y, c.a);\n" +
                "}\n";
    }

    @Override
    protected void renderOpenGLInitExtra() {
    }

    @Override
    protected void renderOpenGlDrawExtra() {
    }
}
