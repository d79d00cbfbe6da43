/*
 * Stand-in for the Qianxun (qxwz) network RTK SDK, which no registry here serves. It has only the
 * members that the app calls. There is no correction service behind it: auth() always answers
 * onAuth with QXWZ_SDK_ERR_AUTH_FAILED (the account check stays in force), start() refuses, and no
 * correction data is ever delivered.
 */
package com.qxwz.sdk.configs;

import com.qxwz.sdk.types.KeyType;

/** The account the SDK signs in with. */
public final class AccountInfo {
    private final KeyType keyType;

    private AccountInfo(Builder b) {
        keyType = b.keyType;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private KeyType keyType = KeyType.QXWZ_SDK_KEY_TYPE_AK;

        public Builder setKeyType(KeyType keyType) {
            this.keyType = keyType;
            return this;
        }

        public AccountInfo build() {
            return new AccountInfo(this);
        }
    }
}
