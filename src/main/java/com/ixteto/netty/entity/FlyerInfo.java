/*
 * Describes one pilot's position and client in public fields. Here rcSignalQuality and rcType are
 * kept as strings, while FlyerStatusInfo keeps them as ints.
 */
package com.ixteto.netty.entity;

/**
 * 飞手位置信息
 */
public class FlyerInfo {
    public float Latitude = 0.0f;
    public float Longitude = 0.0f;
    public float altitude = 0.0f;

    public int Count = 0;
    public String clientName;
    public String nickName;
    //遥控器信号质量
    public String rcSignalQuality;
    //遥控器类型
    public String rcType;
    //登陆角色：0x01 遥控器管理员， 0x02遥控器成员，0x03 浏览器管理员，0x04浏览器成员，0xFF代表ROLE_ALL
    public int role = 0;
    //周围无人机uavId，是videoId
    public long videoUAVId = 0;

    /**
     * Quotes only clientName; any null string prints as null.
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
