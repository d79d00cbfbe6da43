/*
 * Callbacks that report a system operation's outcome as a success code or an error code.
 */
package com.ixteto.webrtc.communication.share;

public interface onSystemListener {

    void onSuccess(int code);

    void onFailed(int errorCode);

}
