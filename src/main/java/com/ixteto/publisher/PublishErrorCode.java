package com.ixteto.publisher;

/**
 * Why a publisher failed to connect or to send. Codes are the negative results of the native
 * senders; any code not listed maps to UNKNOWN_ERROR.
 */
public enum PublishErrorCode {
    UNKNOWN_ERROR(-1),
    DISCONNECT(-2),
    PUBLISH_TIMEOUT(-3);

    private final int code;

    PublishErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static PublishErrorCode fromCode(int code) {
        for (PublishErrorCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNKNOWN_ERROR;
    }
}
