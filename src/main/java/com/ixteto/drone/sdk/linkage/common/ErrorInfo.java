/*
 * Immutable pair of an error status and message, both fixed at construction, with a toString that
 * quotes each value.
 */
package com.ixteto.drone.sdk.linkage.common;

public class ErrorInfo {
    private final String errorStatus;
    private final String errorMessage;

    public ErrorInfo(String errorStatus, String errorMessage) {
        this.errorStatus = errorStatus;
        this.errorMessage = errorMessage;
    }

    public String getErrorStatus() {
        return errorStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside its quotes.
        return "ErrorInfo{" +
            "errorStatus='" + errorStatus + '\'' +
            ", errorMessage='" + errorMessage + '\'' +
            '}';
    }
}
