package com.ixteto.common.mediaproject;

import android.graphics.Bitmap;

/**
 * Result of one screenshot taken by MediaProjectionHelper.capture; called on the main thread.
 */
public abstract class ScreenCaptureCallback {
    public abstract void onSuccess(Bitmap bitmap);

    public abstract void onFail();
}
