package com.ixteto.drone.sdk.http;

/**
 * The server answered 401: the token is no longer valid.
 */
public class TokenInvalidException extends Exception {
    public TokenInvalidException(String message) {
        super(message);
    }
}
