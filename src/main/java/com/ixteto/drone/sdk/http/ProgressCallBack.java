package com.ixteto.drone.sdk.http;

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode;
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.ProgressModel;

/**
 * A ResponseCallBack that also hears the transfer progress. Progress(sent, total) defaults to
 * handing a ProgressModel to onProgress, and onFailure(code, e) to onFailure(IIxtetoCode, msg),
 * so a caller overrides whichever form it likes.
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

    @Override
    public void onFailure(int code, Throwable e) {
        onFailure(IxtetoStatusCode.Companion.getIxtetoStatusCodeByResult(code), e == null ? null : e.getMessage());
    }

    public void onFailure(IIxtetoCode error, String msg) {
    }
}
