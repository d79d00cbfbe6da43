/*
 * A GLSurfaceView that requests an OpenGL ES 2.0 context in both constructors and switches to
 * on-request rendering when attached to a window, logging the attach.
 */
package com.ixteto.player.player.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.ixteto.drone.sdk.log.SDKLog;

public class IxtetoRenderSurface extends GLSurfaceView {

    final static String TAG = "IxtetoPlayerRenderSurface";

    public IxtetoRenderSurface(Context context) {
        super(context);

        // GLSurfaceView requires the client version to be set before a renderer is set, which is
        // why it is done in the constructors.
        setEGLContextClientVersion(2);
    }

    public IxtetoRenderSurface(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setEGLContextClientVersion(2);
    }

    @Override
    protected void onAttachedToWindow() {
        SDKLog.d(TAG, "surface onAttachedToWindow()");
        super.onAttachedToWindow();

        // In this mode a frame is drawn only after requestRender is called, not continuously.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        SDKLog.d(TAG, "surface setRenderMode RENDERMODE_WHEN_DIRTY");
    }

}
