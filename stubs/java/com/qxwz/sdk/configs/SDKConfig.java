/*
 * Stand-in for the Qianxun (qxwz) network RTK SDK, which no registry here serves. It has only the
 * members that the app calls. There is no correction service behind it: auth() always answers
 * onAuth with QXWZ_SDK_ERR_AUTH_FAILED (the account check stays in force), start() refuses, and no
 * correction data is ever delivered.
 */
package com.qxwz.sdk.configs;

import com.qxwz.sdk.core.IRtcmSDKCallback;

/** What RtcmSDKManager.init takes: the account, the callback and the connection settings. */
public final class SDKConfig {
    private final AccountInfo accountInfo;
    private final IRtcmSDKCallback callback;
    private final OssConfig ossConfig;

    private SDKConfig(Builder b) {
        accountInfo = b.accountInfo;
        callback = b.callback;
        ossConfig = b.ossConfig;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public IRtcmSDKCallback getRtcmSDKCallback() {
        return callback;
    }

    public OssConfig getOssConfig() {
        return ossConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AccountInfo accountInfo;
        private IRtcmSDKCallback callback;
        private OssConfig ossConfig;

        public Builder setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        public Builder setRtcmSDKCallback(IRtcmSDKCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setOssConfig(OssConfig ossConfig) {
            this.ossConfig = ossConfig;
            return this;
        }

        public SDKConfig build() {
            return new SDKConfig(this);
        }
    }
}
