/*
 * Blurs a video frame held in an external OES texture, using a two-pass separable Gaussian on GLES
 * 2.0. The outer renderer copies the frame into a texture attached to its own framebuffer. The
 * horizontal ItemRender blurs that texture into a second framebuffer, and the vertical ItemRender
 * blurs the horizontal result into whatever framebuffer is bound. Each renderer keeps its
 * framebuffer and texture ids in a two-slot array and rebuilds them when the draw size changes.
 * Both passes read blurRadius from the outer instance, and a weight sum computed on the CPU
 * normalises the shader's weights.
 */
package com.ixteto.player.codec.filter

import android.opengl.GLES20
import android.util.Log

import com.ixteto.player.codec.GLRendererBase
import com.ixteto.player.codec.GLUtil

import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sqrt

class GaussianBlurRenderer : GLRendererBase() {

    /**
     * Number of taps on each side, counting the centre. With 30, sigma is 10 and each pass samples
     * 1 + 2 * 29 = 59 texels.
     */
    private var blurRadius = 30

    /**
     * Step between taps in pixels, before mScaleRadio is applied. checkAndCa turns it into a step
     * in texture coordinates.
     */
    private var blurOffsetW = 5.0f
    private var blurOffsetH = 5.0f

    private var mScaleRadio = 2.0f

    /**
     * Size that the FBO and pass offsets were last built for. The value -1 forces the first draw
     * to build them.
     */
    private var mW: Int = -1
    private var mH: Int = -1

    /**
     * Slot 0 holds the framebuffer id and slot 1 its colour texture id, matching the order
     * releaseFbo deletes them in. The value -1 means none.
     */
    private val mFboIds = IntArray(2) { -1 }

    private val mHorizontalRender = ItemRender(true)
    private val mVerticalRender = ItemRender(false)

    companion object {
        const val TAG = "GaussianBlurRender"

        const val VERTEX_SHADER = "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uSTMatrix;\n" +
                "uniform int sClip;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "    gl_Position = uMVPMatrix * aPosition;\n" +
                "    vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                "}\n"

        // Used by the copy pass. When sClip is positive, a texture y below 0.03 is raised to 0.03
        // before the texture matrix applies, so that strip repeats the row at 0.03.
        const val VERTEX_SHADER2 = "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uSTMatrix;\n" +
                "uniform int sClip;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "    vec4 pos = aTextureCoord;" +
                "    if(sClip > 0 && pos.y < 0.03){\n" +
                "        pos.y = 0.03;\n" +
                "    }\n" +
                "    gl_Position = uMVPMatrix * aPosition;\n" +
                "    vTextureCoord = (uSTMatrix * pos).xy;\n" +
                "}\n"

        const val FRAGMENT_SHADER2 = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                "}\n"

        // Gaussian Blur Shader
        const val FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform sampler2D sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform int uBlurRadius;\n" +
                "uniform vec2 uBlurOffset;\n" +
                "uniform float uSumWeight;\n" +
                "const float PI = 3.1415926;\n" +
                "\n" +
                "vec2 clampCoordinate(vec2 coordinate) {\n" +
                "    return vec2(clamp(coordinate.x, 0.0, 1.0), clamp(coordinate.y, 0.0, 1.0));\n" +
                "}\n" +
                "\n" +
                "float getWeight(int i) {\n" +
                "    float sigma = float(uBlurRadius) / 3.0;\n" +
                "    return (1.0 / sqrt(2.0 * PI * sigma * sigma)) * exp(-float(i * i) / (2.0 * sigma * sigma)) / uSumWeight;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 sourceColor = texture2D(sTexture, vTextureCoord);\n" +
                "\n" +
                "    if (uBlurRadius <= 1) {\n" +
                "        gl_FragColor = sourceColor;\n" +
                "        return;\n" +
                "    }\n" +
                "\n" +
                "    float weight = getWeight(0);\n" +
                "\n" +
                "    vec3 finalColor = sourceColor.rgb * weight;\n" +
                "\n" +
                "    for (int i = 1; i < uBlurRadius; i++) {\n" +
                "        weight = getWeight(i);\n" +
                "        finalColor += texture2D(sTexture, clampCoordinate(vTextureCoord - uBlurOffset * float(i))).rgb * weight;\n" +
                "        finalColor += texture2D(sTexture, clampCoordinate(vTextureCoord + uBlurOffset * float(i))).rgb * weight;\n" +
                "    }\n" +
                "\n" +
                "    gl_FragColor = vec4(finalColor, sourceColor.a);\n" +
                "}"
    }

    /**
     * The outer pass only copies the external video texture; the blur shaders belong to the two
     * ItemRender passes.
     */
    override fun verticesProgram(): String = VERTEX_SHADER2

    override fun fragmentProgram(): String = FRAGMENT_SHADER2

    private fun releaseFbo() {
        // A positive id means genFbo has run. The guard stops a second release from deleting ids
        // that are already reset to -1.
        if (mFboIds[0] > 0) {
            GLES20.glDeleteFramebuffers(1, mFboIds, 0)
            GLES20.glDeleteTextures(1, mFboIds, 1)
            GLUtil.checkGLErr("$TAG releaseFbo")
            mFboIds.fill(-1)
        }
    }

    /**
     * Both passes are released before this renderer's own framebuffer and texture.
     */
    override fun release() {
        mHorizontalRender.release()
        mVerticalRender.release()
        super.release()
        releaseFbo()
    }

    /**
     * Runs on every draw but only does work when the size changes. The offset is blurOffset *
     * mScaleRadio pixels divided by the size: for w = 1080 it is 5 * 2 / 1080 ≈ 0.00926, a
     * 10-pixel step, so tap 29 reaches 290 pixels. The horizontal pass steps only in x and the
     * vertical pass only in y.
     */
    private fun checkAndCa(w: Int, h: Int) {
        if (mW == w && mH == h) {
            return
        }

        mHorizontalRender.setOffset(5.0f, 5.0f)
        mHorizontalRender.setOffset(blurOffsetW * mScaleRadio / w, 0f)
        mVerticalRender.setOffset(0f, blurOffsetH * mScaleRadio / h)
        mW = w
        mH = h
        // The old framebuffer is deleted before a new one of the new size is generated into the
        // same slots.
        releaseFbo()
        GLUtil.genFbo(w, h, mFboIds)
    }

    override fun onActiveFbo() {
        // Until an FBO exists, the copy draws into whatever framebuffer is currently bound.
        if (mFboIds[0] <= 0) {
            return
        }
        //change to off screen
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFboIds[0])
        // Attaches texture mFboIds[1] as the colour target, so the copied frame lands in the
        // texture that the horizontal pass reads.
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER,
            GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D,
            mFboIds[1],
            0
        )
    }

    override fun inactiveText() {
        super.inactiveText()
        // Restores the default framebuffer so later drawing is not sent into this FBO.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    override fun renderDraw(
        x: Int,
        y: Int,
        screenW: Int,
        screenH: Int,
        angle: Float,
        imageMatrix: FloatArray,
        imageTextureID: Int,
        clean: Boolean
    ) {
        // The size is checked first so the FBO exists before the copy pass binds it.
        checkAndCa(screenW, screenH)

        super.renderDraw(x, y, screenW, screenH, angle, imageMatrix, imageTextureID, clean)

        // The horizontal pass reads the copied frame, and the vertical pass then reads the
        // horizontal pass's texture. The vertical pass has no FBO, so it draws into whichever
        // framebuffer is bound; ItemRender.inactiveText binds 0.
        mHorizontalRender.renderDraw(x, y, screenW, screenH, angle, imageMatrix, mFboIds[1], true)
        mVerticalRender.renderDraw(
            x,
            y,
            screenW,
            screenH,
            angle,
            imageMatrix,
            mHorizontalRender.fboTextureId,
            true
        )
    }

    override fun renderOpenGLInitExtra() {
    }

    override fun renderOpenGlDrawExtra() {
    }

    /**
     * Runs one direction of the blur, set by the offset vector. As an inner class it reads the
     * outer blurRadius, so both passes share one radius. hasFbo decides whether the result goes to
     * its own texture for the next pass or to the bound framebuffer.
     */
    inner class ItemRender(private val hasFbo: Boolean = true) : GLRendererBase() {
        private var uBlurRadiusLocation = 0
        private var uBlurOffsetLocation = 0
        private var uSumWeightLocation = 0

        private var sumWeight: Float = 0f

        private var mW: Int = -1
        private var mH: Int = -1

        private var mWOffset = 1.0f
        private var mHOffset = 1.0f

        private val mFboIds = IntArray(2) { -1 }

        override fun verticesProgram(): String = VERTEX_SHADER


        override fun fragmentProgram(): String = FRAGMENT_SHADER

        /**
         * Looks up the blur uniforms once the program exists. A missing uniform yields -1, which
         * is only logged, and GL ignores later glUniform calls made with location -1.
         */
        override fun renderOpenGLInitExtra() {
            uBlurRadiusLocation = GLES20.glGetUniformLocation(mRenderProgram, "uBlurRadius")
            if (uBlurRadiusLocation < 0) {
                Log.e(TAG, "glGetAttribLocation uBlurRadiusLocation err.${uBlurRadiusLocation}")
            }
            uBlurOffsetLocation = GLES20.glGetUniformLocation(mRenderProgram, "uBlurOffset")
            if (uBlurOffsetLocation < 0) {
                Log.e(TAG, "glGetAttribLocation uBlurOffsetLocation err.${uBlurOffsetLocation}")
            }
            uSumWeightLocation = GLES20.glGetUniformLocation(mRenderProgram, "uSumWeight")
            if (uSumWeightLocation < 0) {
                Log.e(TAG, "glGetAttribLocation uSumWeightLocation err.${uSumWeightLocation}")
            }
        }

        /**
         * The shader weights tap i by the normal density with sigma = radius / 3, divides by
         * uSumWeight, and samples at ±i offsets clamped to the texture edge. Uploading the
         * matching sum makes all weights add to 1, which keeps brightness unchanged.
         */
        override fun renderOpenGlDrawExtra() {
            calculateSumWeight()
            GLES20.glUniform1i(uBlurRadiusLocation, blurRadius)
            GLES20.glUniform2f(uBlurOffsetLocation, mWOffset, mHOffset)
            GLES20.glUniform1f(uSumWeightLocation, sumWeight)
        }

        override fun renderDraw(
            x: Int,
            y: Int,
            screenW: Int,
            screenH: Int,
            angle: Float,
            imageMatrix: FloatArray,
            imageTextureID: Int,
            clean: Boolean
        ) {
            checkAndCreateFbo(screenW, screenH)
            super.renderDraw(x, y, screenW, screenH, angle, imageMatrix, imageTextureID, clean)
        }

        override fun onActiveFbo() {
            if (!hasFbo) {
                return
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFboIds[0])
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                mFboIds[1],
                0
            )
        }

        /**
         * Inputs here are ordinary 2D FBO textures, not external ones. They are therefore bound to
         * GL_TEXTURE_2D on unit 0, and the sampler uniform is pointed at unit 0.
         */
        override fun activeTexture(textureId: Int) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(msTextureHandle, 0);
        }

        /**
         * Unbinds the input and returns to framebuffer 0, which is where a pass without an FBO
         * then draws.
         */
        override fun inactiveText() {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }

        /**
         * Texture that holds this pass's output. It is -1 when hasFbo is false or no FBO has been
         * built.
         */
        val fboTextureId: Int
            get() = mFboIds[1]

        private fun releaseFbo() {
            if (mFboIds[0] > 0) {
                GLES20.glDeleteFramebuffers(1, mFboIds, 0)
                GLES20.glDeleteTextures(1, mFboIds, 1)
                GLUtil.checkGLErr("ItemRender releaseFbo")
                mFboIds.fill(-1)
            }
        }

        override fun release() {
            super.release()
            releaseFbo()
            // Resetting the size makes the next draw rebuild the FBO.
            mW = -1
        }

        internal fun setOffset(w: Float, h: Float) {
            mWOffset = w
            mHOffset = h
        }

        /**
         * The size is recorded even without an FBO, so the check short-circuits on later frames.
         */
        private fun checkAndCreateFbo(w: Int, h: Int) {
            if (mW == w && mH == h) {
                return
            }

            mW = w
            mH = h

            if (hasFbo) {
                releaseFbo()
                GLUtil.genFbo(w, h, mFboIds)
                GLUtil.checkGLErr("ItemRender create fbo")
            }
        }

        private fun calculateSumWeight() {
            // Below 1 the sum is 0. The shader returns the source colour for any radius of 1 or
            // less before it divides, so this zero is never used as a divisor.
            if (blurRadius < 1) {
                sumWeight = 0.0f
                return
            }
            // Mirrors getWeight in the shader. For radius 30, sigma = 10; weight 0 is counted once
            // and weights 1 to 29 twice, because the shader samples both sides.
            val sigma: Float = blurRadius.toFloat() / 3
            var sum = 0.0f
            for (i in 0 until blurRadius) {
                // Gaussian weight of offset i; offsets other than 0 count for both sides
                val weightI = (1 / sqrt(2.0 * PI * sigma * sigma) *
                        exp((-(i * i) / (2 * sigma * sigma)).toDouble())
                        ).toFloat()
                sum += weightI
                if (i != 0) {
                    sum += weightI
                }
            }
            sumWeight = sum
        }
    }

}
