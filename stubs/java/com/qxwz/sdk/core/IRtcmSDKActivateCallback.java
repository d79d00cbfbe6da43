/*
 * Stand-in for the Qianxun (qxwz) network RTK SDK, which no registry here serves. It has only the
 * members that the app calls. There is no correction service behind it: auth() always answers
 * onAuth with QXWZ_SDK_ERR_AUTH_FAILED (the account check stays in force), start() refuses, and no
 * correction data is ever delivered.
 */
package com.qxwz.sdk.core;

import java.util.List;

/** Result of RtcmSDKManager.activate, one entry per capability. */
public interface IRtcmSDKActivateCallback {
    void onResult(int errorCode, List<ActivateResult> result);
}
