/*
 * Wraps common GLES 2.0 calls, all acting on the context current on the calling thread: building a
 * program from two shader sources, making textures with linear filtering, and making a frame
 * buffer backed by a new RGBA texture. Compile and link failures are logged and return 0.
 */
package com.ixteto.player.codec;

import android.opengl.GLES20;

import com.ixteto.drone.sdk.log.SDKLog;

/**
 * Small OpenGL ES 2.0 helpers of the player: error checks, shader programs, textures and
 * off-screen frame buffers (ids[0] the frame buffer, ids[1] its colour texture).
 */
public class GLUtil {
    private static final String TAG = "GLUtil";

    public static void checkGLErr(String op) {
        // glGetError returns and clears one error flag per call, so other pending errors stay for
        // the next check.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            SDKLog.e(TAG, op + ": glError " + error);
        }
    }

    public static int buildRenderProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Deleting attached shaders only marks them; GL frees them when the program is deleted, so
        // the program keeps working.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A failed compile yields shader 0, and the program then fails to link, so either failure
        // ends here with 0.
        if (status[0] != GLES20.GL_TRUE) {
            SDKLog.e(TAG, "link program failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            SDKLog.e(TAG, "compile shader failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /** A texture of the given target with linear filtering and, if clamp, edges clamped. */
    public static int textureGen(int target, boolean clamp) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        if (clamp) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // Leaves the target bound to 0, not to whatever was bound before the call.
        GLES20.glBindTexture(target, 0);
        return ids[0];
    }

    public static void deleteTexture(int textureId) {
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
    }

    /** Creates a frame buffer with a w x h RGBA texture attached: ids[0] buffer, ids[1] texture. */
    public static void genFbo(int w, int h, int[] ids) {
        // ids needs at least two slots; this call fills only ids[0], and ids[1] is set below.
        GLES20.glGenFramebuffers(1, ids, 0);
        ids[1] = textureGen(GLES20.GL_TEXTURE_2D, true);
        // textureGen leaves the target unbound, so the texture is bound again first; null then
        // allocates w x h RGBA storage without uploading pixels.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[1]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, ids[1], 0);
        // Both bindings end at 0, so later drawing goes to the default frame buffer until the
        // caller binds ids[0].
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
