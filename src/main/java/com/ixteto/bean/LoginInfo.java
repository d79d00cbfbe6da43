package com.ixteto.bean;

/**
 * A signed-in AI-service account: its access token and user id (empty when the service gave
 * none).
 */
public class LoginInfo {
    private final String accessToken;
    private final String userId;

    public LoginInfo(String accessToken, String userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "LoginInfo{userId='" + userId + "'}";
    }
}
