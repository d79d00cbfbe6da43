/*
 * Reports a pilot's changed position in public fields, together with the client id, controller
 * type and signal, role, login state and display name.
 */
package com.ixteto.netty.entity;

/**
 * 飞手位置信息
 */
public class FlyerLocationChanged {
    //用户账号
    public String clientName;
    public long clientId = 0L;
    //遥控器类型
    public int rcType = 0;
    //遥控器信号质量
    public int rcSignalQuality =0;
    public double altitude = 0.0f;
    public double latitude = 0.0f;
    public double longitude = 0.0f;
    //登陆角色：0x01 遥控器管理员， 0x02遥控器成员，0x03 浏览器管理员，0x04浏览器成员，0xFF代表ROLE_ALL
    public int role;
    //0未登陆，1已登陆
    public int loginState = 0;
    //用户名称
    public String nickName = "";


    /**
     * Quotes only clientName; every other field prints as its raw value.
     */
    @Override
    public String toString() {
        return "FlyerLocationChanged{" +
                "clientName='" + clientName + '\'' +
                ", clientId=" + clientId +
                ", rcType=" + rcType +
                ", rcSignalQuality=" + rcSignalQuality +
                ", altitude=" + altitude +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", role=" + role +
                ", loginState=" + loginState +
                '}';
    }
}
