/*
 * Stand-in for the Qianxun (qxwz) network RTK SDK, which no registry here serves. It has only the
 * members that the app calls. There is no correction service behind it: auth() always answers
 * onAuth with QXWZ_SDK_ERR_AUTH_FAILED (the account check stays in force), start() refuses, and no
 * correction data is ever delivered.
 */
package com.qxwz.sdk.core;

import java.util.List;

/** Events of the SDK: auth result (201: success), start result (101: started), data. */
public interface IRtcmSDKCallback {
    void onAuth(int code, List<CapInfo> caps);

    void onStart(int code, int capId);

    void onStatus(int code);

    void onData(int dataType, byte[] data);

    void onCapStatus(int capStatus, int capId);
}
