package com.ixteto.drone.sdk.vmodelx.module.fileservice;

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode;

/**
 * Hears one file upload or download: its start, its progress, and its end (the result, such as
 * the saved file or the server's answer, or the failure). Progress comes either as a
 * ProgressModel or as (bytes sent, bytes in all, speed); a listener overrides the form it likes,
 * and a ProgressModel is handed on to the other form with a speed of 0.
 */
public interface FileTransmitListener<T> {

    default void onStart() {
    }

    void onSuccess(T result);

    default void onProgress(ProgressModel<T> progress) {
        if (progress != null) {
            onProgress(progress.getCurrentSize(), progress.getTotalSize(), 0L);
        }
    }

    default void onProgress(long sendLength, long totalLength, long speed) {
    }

    void onFailed(IIxtetoCode code, String msg);
}
