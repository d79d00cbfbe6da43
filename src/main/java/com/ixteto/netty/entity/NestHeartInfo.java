/*
 * Holds one nest heartbeat payload: mission id and execution state, error code, part, power and
 * charge blocks, position, stream status, journey progress, drone state, auto mode and video info.
 * Primitive fields default to zero, while missionId and every nested object stay null until set.
 * Callers must therefore null-check getPart, getPower, getCharge, getRtmpStatus, getDrone,
 * getMissionId and video before use.
 */
package com.ixteto.netty.entity;

import com.ixteto.netty.bean.DroneStateMessage;
import com.ixteto.netty.bean.PushVideoInfo;

/**
 * <机巢心跳具体信息>
 */
public class NestHeartInfo {
    /**
     * Boxed Long, so an absent mission id is null rather than 0.
     */
    private Long missionId;
    private int NestMissionExecuteState = 0;
    private int ErrorCode;
    private Part Part;
    private Power Power;
    private Charge Charge;
    //纬度
    private double Latitude;
    //经度
    private double Longitude;
    //流服务工作状态
    private RtmpStatus RtmpStatus;
    private float currentJourney = 0f;
    private DroneStateMessage drone;
    /**
     * Starts as false, but setAutoMode accepts null. After that, unboxing getAutoMode into a
     * boolean throws NullPointerException.
     */
    private Boolean autoMode = false;

    public Boolean getAutoMode() {
        return autoMode;
    }

    public void setAutoMode(Boolean autoMode) {
        this.autoMode = autoMode;
    }

    public float getCurrentJourney() {
        return currentJourney;
    }

    public void setCurrentJourney(float currentJourney) {
        this.currentJourney = currentJourney;
    }

    public int getNestMissionExecuteState() {
        return NestMissionExecuteState;
    }

    public DroneStateMessage getDrone() {

        return drone;
    }
    public void setDrone(DroneStateMessage drone) {
        this.drone = drone;
    }
    public void setNestMissionExecuteState(int nestMissionExecuteState) {
        this.NestMissionExecuteState = nestMissionExecuteState;
    }

    public RtmpStatus getRtmpStatus() {
        return RtmpStatus;
    }

    public void setRtmpStatus(RtmpStatus rtmpStatus) {
        this.RtmpStatus = rtmpStatus;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.ErrorCode = errorCode;
    }

    public Power getPower() {
        return Power;
    }

    public void setPower(Power power) {
        this.Power = power;
    }

    public Part getPart() {
        return Part;
    }

    public void setPart(Part part) {
        this.Part = part;
    }

    public Charge getCharge() {
        return Charge;
    }

    public void setCharge(Charge charge) {
        this.Charge = charge;
    }

    /**
     * Public with no accessors and declared after the methods; it defaults to null.
     */
    public PushVideoInfo video;

}
