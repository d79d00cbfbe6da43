/*
 * Stand-in for the Qianxun (qxwz) network RTK SDK, which no registry here serves. It has only the
 * members that the app calls. There is no correction service behind it: once init() has run, the
 * state command (0) answers that the SDK waits for the account check, auth() always answers onAuth
 * with QXWZ_SDK_ERR_AUTH_FAILED (the account check stays in force), other commands are not
 * authorised, start() refuses, and no correction data is ever delivered.
 */
package com.qxwz.sdk.core;

import android.content.Context;
import com.qxwz.sdk.configs.SDKConfig;
import java.util.ArrayList;
import java.util.Collections;

/** The SDK's entry point, one per process. */
public final class RtcmSDKManager {
    /** Auth failed: no account can be verified here. */
    public static final int QXWZ_SDK_ERR_AUTH_FAILED = 202;
    /** Answer of sendCmd for a command that needs a checked account: not authorised. */
    public static final int QXWZ_SDK_ERR_NOT_AUTHED = 315;
    /** Answer of the state command (0) after init(): the SDK waits for auth(). */
    public static final int QXWZ_SDK_STAT_WAIT_AUTH = 316;
    /** start() without an activated capability. */
    public static final int QXWZ_SDK_ERR_CAP_NOT_ACTIVE = -208;
    /** activate() of a capability that could not be activated. */
    public static final int QXWZ_SDK_ERR_ACTIVATE_FAILED = 103;

    private static volatile RtcmSDKManager instance;
    private SDKConfig config;

    private RtcmSDKManager() {
    }

    public static RtcmSDKManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RtcmSDKManager.class) {
                if (instance == null) {
                    instance = new RtcmSDKManager();
                }
            }
        }
        return instance;
    }

    public synchronized void init(SDKConfig config) {
        this.config = config;
    }

    /** Checks the account; always refused here. */
    public void auth() {
        IRtcmSDKCallback cb = config == null ? null : config.getRtcmSDKCallback();
        if (cb != null) {
            cb.onAuth(QXWZ_SDK_ERR_AUTH_FAILED, new ArrayList<>());
        }
    }

    public void sendCmd(int cmd, byte[] data, IRtcmSDKCmdCallback callback) {
        if (callback != null) {
            boolean inited;
            synchronized (this) {
                inited = config != null;
            }
            // no account is ever checked here, so an inited SDK always waits for auth()
            callback.onResult(cmd == 0 && inited ? QXWZ_SDK_STAT_WAIT_AUTH : QXWZ_SDK_ERR_NOT_AUTHED, new byte[0]);
        }
    }

    public void activate(int[] capIds, IRtcmSDKActivateCallback callback) {
        if (callback != null) {
            ArrayList<ActivateResult> results = new ArrayList<>();
            for (int id : capIds) {
                results.add(new ActivateResult(id, QXWZ_SDK_ERR_ACTIVATE_FAILED));
            }
            callback.onResult(QXWZ_SDK_ERR_ACTIVATE_FAILED, Collections.unmodifiableList(results));
        }
    }

    public void updateCapsConfig() {
    }

    /** Starts a capability; refused, since none is ever activated. */
    public int start(int capId) {
        return QXWZ_SDK_ERR_CAP_NOT_ACTIVE;
    }

    public void sendGga(String gga) {
    }

    /** The signed-in account; none here. */
    public String getAccount() {
        return "";
    }

    public synchronized void cleanup() {
        config = null;
    }
}
