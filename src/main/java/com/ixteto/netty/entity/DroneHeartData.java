/*
 * Wraps a drone heartbeat: a device type, a count starting at 1 and a HeartInfo payload created up
 * front, so getHeartInfo is non-null by default.
 */
package com.ixteto.netty.entity;

public class DroneHeartData {
    private int DevType;
    /**
     * Starts at 1, not 0, so a fresh heartbeat already carries a count of one.
     */
    private int Count =1;
    private com.ixteto.netty.entity.HeartInfo HeartInfo = new HeartInfo();

    public com.ixteto.netty.entity.HeartInfo getHeartInfo() {
        return HeartInfo;
    }

    public void setHeartInfo(com.ixteto.netty.entity.HeartInfo heartInfo) {
        HeartInfo = heartInfo;
    }

    public int getDevType() {
        return DevType;
    }

    public void setDevType(int devType) {
        DevType = devType;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

}
