package com.ixteto.drone.sdk.http;

import com.ixteto.drone.sdk.vmodelx.module.fileservice.ProgressModel;

/**
 * A ResponseCallBack that also hears the transfer progress. Progress(sent, total) defaults to
 * handing a ProgressModel to onProgress, so a caller overrides whichever form it likes.
 */
public abstract class ProgressCallBack<T> extends ResponseCallBack<T> {

    public void Progress(long progress, long total) {
        ProgressModel<T> model = new ProgressModel<>();
        model.setCurrentSize(progress);
        model.setTotalSize(total);
        model.setProgress(total > 0 ? (int) (progress * 100 / total) : 0);
        onProgress(model);
    }

    public void onProgress(ProgressModel<T> progress) {
    }

}
