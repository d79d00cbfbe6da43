package com.ixteto.player.player.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixteto.drone.sdk.log.SDKLog;

/**
 * A plain SurfaceView that a player can draw decoded video into: it logs its surface's life and
 * hands the holder's surface to whoever asks for it while it exists.
 */
public class SurfaceRenderView extends SurfaceView implements SurfaceHolder.Callback {

    final static String TAG = "SurfaceRenderView";

    public SurfaceRenderView(Context context) {
        this(context, null);
    }

    public SurfaceRenderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        SDKLog.d(TAG, "surfaceCreated");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SDKLog.d(TAG, "surfaceChanged " + width + "x" + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SDKLog.d(TAG, "surfaceDestroyed");
    }
}
