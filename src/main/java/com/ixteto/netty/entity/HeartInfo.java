/*
 * Holds inspection heartbeat readings as bean properties: battery, endurance, satellite,
 * coordinate, remaining distance, track state, minimum radius and security height. Every property
 * except Endurance is a primitive int that defaults to 0.
 */
package com.ixteto.netty.entity;

/**
 * <巡检心跳具体信息>
 */
public class HeartInfo {
    private int Battery;
    /**
     * Boxed, so it reads as null until set and prints as null in toString. Unboxing an unset value
     * into an int throws NullPointerException.
     */
    private Integer Endurance;
    private int Satellite;
    private int Coordinate;
    /**
     * Held as an int, so a fractional distance cannot be stored and must be converted before it is
     * set.
     */
    private int remainDistance;
    private int TrackState;
    private int minRadius;
    private int securityHeight;


    /**
     * Lists all eight fields in declaration order.
     */
    @Override
    public String toString() {
        return "HeartInfo{" +
                "Battery=" + Battery +
                ", Endurance=" + Endurance +
                ", Satellite=" + Satellite +
                ", Coordinate=" + Coordinate +
                ", remainDistance=" + remainDistance +
                ", TrackState=" + TrackState +
                ", minRadius=" + minRadius +
                ", securityHeight=" + securityHeight +
                '}';
    }

    public int getBattery() {
        return Battery;
    }

    public void setBattery(int Battery) {
        this.Battery = Battery;
    }

    public Integer getEndurance() {
        return Endurance;
    }

    /**
     * Accepts null, which clears any endurance set earlier.
     */
    public void setEndurance(Integer Endurance) {
        this.Endurance = Endurance;
    }

    public int getSatellite() {
        return Satellite;
    }

    public void setSatellite(int Satellite) {
        this.Satellite = Satellite;
    }

    public int getCoordinate() {
        return Coordinate;
    }

    public void setCoordinate(int Coordinate) {
        this.Coordinate = Coordinate;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public int getTrackState() {
        return TrackState;
    }

    public void setTrackState(int TrackState) {
        this.TrackState = TrackState;
    }

    public int getMinRadius() {
        return minRadius;
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
    }

    public int getSecurityHeight() {
        return securityHeight;
    }

    public void setSecurityHeight(int securityHeight) {
        this.securityHeight = securityHeight;
    }



}
