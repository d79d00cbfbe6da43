/*
 * Stand-in for the Qianxun (qxwz) network RTK SDK, which no registry here serves. It has only the
 * members that the app calls. There is no correction service behind it: auth() always answers
 * onAuth with QXWZ_SDK_ERR_AUTH_FAILED (the account check stays in force), start() refuses, and no
 * correction data is ever delivered.
 */
package com.qxwz.sdk.configs;

/** Heartbeat and retry intervals (seconds) of the service connection. */
public final class OssConfig {
    private final int heartbeatInterval;
    private final int retryInterval;

    private OssConfig(Builder b) {
        heartbeatInterval = b.heartbeatInterval;
        retryInterval = b.retryInterval;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int heartbeatInterval = 30;
        private int retryInterval = 20;

        public Builder setHeartbeatInterval(int seconds) {
            heartbeatInterval = seconds;
            return this;
        }

        public Builder setRetryInterval(int seconds) {
            retryInterval = seconds;
            return this;
        }

        public OssConfig build() {
            return new OssConfig(this);
        }
    }
}
