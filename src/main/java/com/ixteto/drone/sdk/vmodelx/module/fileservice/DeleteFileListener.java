package com.ixteto.drone.sdk.vmodelx.module.fileservice;

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode;

/**
 * Hears the end of a file or folder delete on the aircraft: code 0 with the server's answer when
 * deleted, else the failure code and its message. The success/failure form is handed on to it.
 */
public interface DeleteFileListener {

    void onResponse(int code, String msg);

    default void onSuccess() {
        onResponse(0, null);
    }

    default void onFailed(IIxtetoCode error, String msg) {
        onResponse(error == null ? -1 : error.getCode(), msg);
    }
}
