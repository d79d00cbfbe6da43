package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener;

/**
 * 保存kml文件的回调, called on the save thread: the file was written, or why it was not.
 */
public interface SaveKmlListener {

    void onSuccess();

    void onFailed(SaveKmlErrorEnum error);
}
