/*
 * Wraps a nest heartbeat: a count, a device type and a NestHeartInfo payload created up front, so
 * getHeartInfo is non-null by default.
 */
package com.ixteto.netty.entity;

/**
 * <机巢心跳信息>
 */
public class NestHeartData {

    /**
     * Starts at 0, whereas DroneHeartData starts its count at 1.
     */
    private int Count;
    private int DevType;
    private NestHeartInfo HeartInfo = new NestHeartInfo();


    public NestHeartInfo getHeartInfo() {
        return HeartInfo;
    }

    public void setHeartInfo(NestHeartInfo HeartInfo) {
        this.HeartInfo = HeartInfo;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public int getDevType() {
        return DevType;
    }

    public void setDevType(int DevType) {
        this.DevType = DevType;
    }

}
