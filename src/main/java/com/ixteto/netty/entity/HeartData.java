/*
 * Generic heartbeat envelope: an int type, an int id and a count, plus a payload of whatever type
 * T the caller chooses.
 */
package com.ixteto.netty.entity;

/**
 * <数据快上下线的具体数据>
 */
public class HeartData<T> {

    private int DevType;
    private int DevID;
    private int Count;
    /**
     * Stays null until setHeartInfo runs, unlike DroneHeartData and NestHeartData, which create
     * their payload up front.
     */
    private T HeartInfo;

    public int getDevType() {
        return DevType;
    }

    public void setDevType(int DevType) {
        this.DevType = DevType;
    }

    public int getDevID() {
        return DevID;
    }

    public void setDevID(int DevID) {
        this.DevID = DevID;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public T getHeartInfo() {
        return HeartInfo;
    }

    public void setHeartInfo(T HeartInfo) {
        this.HeartInfo = HeartInfo;
    }

}
