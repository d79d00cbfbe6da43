package com.ixteto.player.player.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.ixteto.drone.sdk.log.SDKLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The label bitmaps drawn beside AI detection boxes: a map from detection type to a drawable
 * resource (IxtetoPlayerManager.setAIDetectInfo), decoded once and uploaded as GL textures on
 * the render thread that first asks for them.
 */
public class TextureManager {
    private static final String TAG = "TextureManager";
    private static final TextureManager INSTANCE = new TextureManager();

    private Context mContext;
    private final Map<Integer, Integer> mResources = new HashMap<>();
    private final Map<Integer, Bitmap> mBitmaps = new HashMap<>();
    private final Map<Integer, Integer> mTextures = new HashMap<>();

    public static TextureManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** Detection type to drawable resource id. */
    public synchronized void setResourceMap(Map<Integer, Integer> resources) {
        mResources.clear();
        mBitmaps.clear();
        mTextures.clear();
        if (resources != null) {
            mResources.putAll(resources);
        }
    }

    private Bitmap bitmap(int type) {
        Bitmap b = mBitmaps.get(type);
        if (b == null && mContext != null && mResources.containsKey(type)) {
            b = BitmapFactory.decodeResource(mContext.getResources(), mResources.get(type));
            if (b != null) {
                mBitmaps.put(type, b);
            } else {
                SDKLog.e(TAG, "no bitmap for type " + type);
            }
        }
        return b;
    }

    /** Width and height of the type's bitmap, or null when the type has none. */
    public synchronized int[] getBitmapDimensions(int type) {
        Bitmap b = bitmap(type);
        return b == null ? null : new int[] {b.getWidth(), b.getHeight()};
    }

    /** The type's texture on the current GL context, made on first use; 0 when there is none. */
    public synchronized int createTexture(int type) {
        Integer id = mTextures.get(type);
        if (id != null) {
            return id;
        }
        Bitmap b = bitmap(type);
        if (b == null) {
            return 0;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, b, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        mTextures.put(type, ids[0]);
        return ids[0];
    }

    public synchronized void releaseAllTextures() {
        for (Integer id : mTextures.values()) {
            GLES20.glDeleteTextures(1, new int[] {id}, 0);
        }
        mTextures.clear();
        for (Bitmap b : mBitmaps.values()) {
            b.recycle();
        }
        mBitmaps.clear();
    }
}
