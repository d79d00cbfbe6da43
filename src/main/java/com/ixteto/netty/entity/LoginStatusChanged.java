/*
 * Holds a login status event: serial, event code, client type, client name and client id.
 */
package com.ixteto.netty.entity;

/**
 * 登录状态变化信息
 */
public class LoginStatusChanged {
    public String sn ;
    public int event;
    public int clientType;
    public String clientName;
    public long clientId = 0;
}
