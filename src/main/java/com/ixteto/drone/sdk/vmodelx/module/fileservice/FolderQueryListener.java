package com.ixteto.drone.sdk.vmodelx.module.fileservice;

import com.google.gson.Gson;
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode;

/**
 * Hears the answer of a folder listing on the aircraft: the files found, or the failure code. The
 * raw form (the server's JSON text, or an error) is handed on to it; text that does not parse
 * gives an empty listing.
 */
public interface FolderQueryListener {

    void onResponse(QueryFileListBean beans);

    void onFail(int code);

    default void onSuccess(String data) {
        QueryFileListBean bean;
        try {
            bean = new Gson().fromJson(data, QueryFileListBean.class);
        } catch (RuntimeException e) {
            bean = null;
        }
        onResponse(bean != null ? bean : new QueryFileListBean());
    }

    default void onFailed(IIxtetoCode error, String msg) {
        onFail(error == null ? -1 : error.getCode());
    }
}
