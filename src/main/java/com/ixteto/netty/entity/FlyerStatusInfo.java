/*
 * Holds a pilot's status in public fields: position as doubles, a count, names, controller type
 * and signal, role and videoUAVId.
 */
package com.ixteto.netty.entity;

/**
 * 飞手位置信息
 */
public class FlyerStatusInfo {
    public double Latitude = 0.0;
    public double Longitude = 0.0;
    public double altitude = 0.0;
    public int Count = 0;
    public String clientName;
    public String nickName;
    //遥控器信号质量
    public int rcSignalQuality;
    //遥控器类型
    public int rcType = 6;
    //登陆角色：0x01 遥控器管理员， 0x02遥控器成员，0x03 浏览器管理员，0x04浏览器成员，0xFF代表ROLE_ALL
    public int role = 0;
    //周围无人机uavid
    public long videoUAVId;

    /**
     * Quotes only clientName; every other field prints as its raw value, with a null string
     * showing as null.
     */
    @Override
    public String toString() {
        return "FlyerStatusInfo{" +
                "Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                ", altitude=" + altitude +
                ", Count=" + Count +
                ", clientName='" + clientName + '\'' +
                ", rcSignalQuality=" + rcSignalQuality +
                ", rcType=" + rcType +
                ", role=" + role +
                ", videoUAVId=" + videoUAVId +
                '}';
    }
}
