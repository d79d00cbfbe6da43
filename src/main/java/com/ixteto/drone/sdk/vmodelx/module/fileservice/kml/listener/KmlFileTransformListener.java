package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener;

import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.Kml;

/**
 * kml文件转化为model的回调, called on the parse thread: the model read from the file, or why it
 * could not be read.
 */
public interface KmlFileTransformListener {

    void onSuccess(Kml kml);

    void onFailed(KmlTransformErrorEnum error);
}
