/*
 * Stand-in for the Qianxun (qxwz) network RTK SDK, which no registry here serves. It has only the
 * members that the app calls. There is no correction service behind it: auth() always answers
 * onAuth with QXWZ_SDK_ERR_AUTH_FAILED (the account check stays in force), start() refuses, and no
 * correction data is ever delivered.
 */
package com.qxwz.sdk.core;

/** Outcome of activating one capability (result 102: activated). */
public class ActivateResult {
    private final int capId;
    private final int result;

    public ActivateResult(int capId, int result) {
        this.capId = capId;
        this.result = result;
    }

    public int getCapId() {
        return capId;
    }

    public int getResult() {
        return result;
    }
}
