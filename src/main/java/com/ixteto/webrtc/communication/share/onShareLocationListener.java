/*
 * Callbacks for a location-share operation: start, error code, parse failure message, or a single
 * or list result.
 */
package com.ixteto.webrtc.communication.share;

public interface onShareLocationListener {

    void onStart();

    void onFailed(int errorCode);

    void onParseFailed(String message);

    void onLabelShareSuccess(LabelShare labelShare);

    void onLabelShareListSuccess(LabelShareListInfo labelShareListInfo);

}
