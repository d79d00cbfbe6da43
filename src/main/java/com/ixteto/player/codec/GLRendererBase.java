/*
 * Draws one external OES texture, such as a decoded video frame, as a full-viewport quad using a
 * GLES 2.0 program whose shader sources come from a subclass. Construction uploads the interleaved
 * quad into a direct buffer, links the program, looks up its attribute and uniform locations, then
 * runs the subclass init hook. Each renderDraw call binds that program and texture, sets the
 * rotation, texture-transform and clip uniforms, calls the draw hook and issues a four-vertex
 * strip. Every GL call here needs the owning context current on the calling thread.
 */
package com.ixteto.player.codec;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GLRendererBase {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Four vertices of five floats each: x, y, z in clip space, then u, v texture coordinates.
     * Drawn as a triangle strip in this order, they cover the square from -1 to 1 and map its
     * corners to texture coordinates 0 to 1.
     */
    public final float[] mScreenVertices = new float[]{
            -1.0f, -1.0f, 0, 0.f, 0.f,
            1.0f, -1.0f, 0, 1.f, 0.f,
            -1.0f,  1.0f, 0, 0.f, 1.f,
            1.0f,  1.0f, 0, 1.f, 1.f,
    };

    private FloatBuffer mVerticesBuf;
    /**
     * Stride between vertices in bytes, used by both attribute pointers: 5 floats times 4 bytes is
     * 20.
     */
    private final int SCREEN_BYTES = 20;

    protected int mRenderProgram;

    private int muMVPMatrixHandle;
    private int muSTMatrixHandle;
    protected int msTextureHandle;
    private int maPositionHandle;
    private int maTextureCoordHandle;

    private float[] mMVPMatrixFloat = new float[16];
    private int muClipHandle;
    /**
     * Uploaded to the sClip uniform on every draw, so a change made through setClipEnable takes
     * effect on the next renderDraw.
     */
    private int mClipHandleValue = 0;

    protected int mScreenW;             ///< 显示的画面宽度
    protected int mScreenH;             ///< 显示的画面高度


    public void setClipEnable(boolean clipEn) {
        mClipHandleValue = clipEn ? 1 : 0;
    }


    /**
     * renderInit calls the abstract hooks from inside this constructor. Overrides therefore run
     * before any subclass field initializers and must not rely on them, and a GL context must
     * already be current.
     */
    public GLRendererBase() {
        renderInit();
    }


    protected void renderInit() {
        // Each float takes 4 bytes, and native byte order is needed so GL reads the floats as they
        // were written.
        mVerticesBuf = ByteBuffer.allocateDirect(mScreenVertices.length * 4).
                order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinding after put makes the buffer start at the first vertex.
        mVerticesBuf.put(mScreenVertices).position(0);

        buildRenderer();

        renderOpenGLInitExtra();
    }

    public void renderDraw(int x, int y, int w, int h, float rotate, float[] MatrixFloat, int textID) {
        renderDraw(x, y, w, h, rotate, MatrixFloat, textID, true);
    }

    /**
     * The clear runs before onActiveFbo, so it affects the framebuffer bound at call time, not one
     * a subclass binds in that hook.
     */
    public void renderDraw(int x, int y, int w, int h, float rotate, float[] MatrixFloat, int textID, boolean clearBackgroud) {

        mScreenW = w;
        mScreenH = h;

        if (clearBackgroud) {
            GLES20.glClearColor(0.f, 0.f, 0.f, 1.f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }

        GLES20.glUseProgram(mRenderProgram);

        onActiveFbo();

        GLES20.glViewport(x, y, w, h);

        activeTexture(textID);

        GLES20.glEnableVertexAttribArray(maPositionHandle);
        GLUtil.checkGLErr(TAG + " glEnableVertexAttribArray maPosition");
        GLES20.glEnableVertexAttribArray(maTextureCoordHandle);
        GLUtil.checkGLErr(TAG + " glEnableVertexAttribArray maTextureCoord");

        mVerticesBuf.position(0);
        GLES20.glVertexAttribPointer(maPositionHandle, 3, GLES20.GL_FLOAT, false,
                SCREEN_BYTES, mVerticesBuf);
        GLUtil.checkGLErr(TAG + " glVertexAttribPointer maPosition");

        // Offsetting by 3 floats (12 bytes) makes texture coordinates start at u of the first
        // vertex. This leaves the position at 3, which is why the position is reset to 0 at the
        // start of each draw.
        mVerticesBuf.position(3);
        GLES20.glVertexAttribPointer(maTextureCoordHandle, 2, GLES20.GL_FLOAT, false,
                SCREEN_BYTES, mVerticesBuf);
        GLUtil.checkGLErr(TAG + " glVertexAttribPointer maTextureCoord");

        // Rotates by rotate degrees about the z axis; for example, 90 turns the quad a quarter
        // turn. MatrixFloat must hold at least 16 floats and is applied as the texture transform.
        Matrix.setRotateM(mMVPMatrixFloat, 0, rotate, 0, 0, 1);
        GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, mMVPMatrixFloat, 0);
        GLES20.glUniformMatrix4fv(muSTMatrixHandle, 1, false, MatrixFloat, 0);
        GLES20.glUniform1i(muClipHandle, mClipHandleValue);

        GLUtil.checkGLErr(TAG + " glUniformMatrix4fv");

        renderOpenGlDrawExtra();

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLUtil.checkGLErr(TAG + " glDrawArrays");

        GLES20.glDisableVertexAttribArray(maPositionHandle);
        GLUtil.checkGLErr(TAG + " glDisableVertexAttribArray maPosition");
        GLES20.glDisableVertexAttribArray(maTextureCoordHandle);
        GLUtil.checkGLErr(TAG + " glDisableVertexAttribArray maTextureCoord");

        inactiveText();
    }


    /**
     * Binds textID to texture unit 0 as an external OES texture and points the sampler uniform at
     * unit 0. Subclasses may override this to bind other targets.
     */
    protected void activeTexture(int textID) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textID);
        GLES20.glUniform1i(msTextureHandle, 0);
    }

    protected void inactiveText() {
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }


    /**
     * Zeroing the handle makes repeat calls do nothing; the locations and the vertex buffer are
     * kept.
     */
    public void release() {
        if (mRenderProgram != 0) {
            GLES20.glDeleteProgram(mRenderProgram);
            mRenderProgram = 0;
        }
    }

    /**
     * Returns -1 and leaves all locations unset when linking yields no program, otherwise 0. A
     * missing attribute or uniform is only logged, so drawing goes ahead with that location at -1.
     */
    private int buildRenderer() {

        int re = -1;

        mRenderProgram = GLUtil.buildRenderProgram(verticesProgram(), fragmentProgram());

        if (0 >= mRenderProgram) {
            Log.e(TAG, "buildRenderProgram err.");
            return re;
        }

        maPositionHandle = GLES20.glGetAttribLocation(mRenderProgram, "aPosition");
        if (0 > maPositionHandle) Log.e(TAG, "glGetAttribLocation aPosition err.");

        maTextureCoordHandle = GLES20.glGetAttribLocation(mRenderProgram, "aTextureCoord");
        if (0 > maTextureCoordHandle) Log.e(TAG, "glGetUniformLocation aTextureCoord err.");

        muMVPMatrixHandle = GLES20.glGetUniformLocation(mRenderProgram, "uMVPMatrix");
        if (0 > muMVPMatrixHandle) Log.e(TAG, "glGetUniformLocation uMVPMatrix err.");

        muSTMatrixHandle = GLES20.glGetUniformLocation(mRenderProgram, "uSTMatrix");
        if (0 > muSTMatrixHandle) Log.e(TAG, "glGetUniformLocation uSTMatrix err.");

        msTextureHandle = GLES20.glGetUniformLocation(mRenderProgram, "sTexture");
        if (0 > msTextureHandle) Log.e(TAG, "glGetUniformLocation sTexture err.");

        muClipHandle = GLES20.glGetUniformLocation(mRenderProgram, "sClip");
        if (0 > muClipHandle) Log.e(TAG, "glGetUniformLocation muClipHandle err.");

        re = 0;
        return re;
    }

    /**
     * Throwing counterpart to the logged checks, for subclasses that need a location to exist.
     */
    protected void exceptHandle(int handle, String name) {
        if (handle < 0) throw new RuntimeException("Unable to locate '" + name + "' in program");
    }

    protected abstract String verticesProgram();

    protected abstract String fragmentProgram();

    protected abstract void renderOpenGLInitExtra();

    protected abstract void renderOpenGlDrawExtra();

    /**
     * Hook that runs after the program is bound and before the viewport is set; it is empty by
     * default.
     */
    protected  void onActiveFbo() {

    }

}
