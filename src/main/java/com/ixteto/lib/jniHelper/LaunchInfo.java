/*
 * Holds the takeoff phase of a mission: a launch point and a departure point, each with latitude,
 * longitude and altitude, one altitude type, the departure path radius and speed, and a transition
 * altitude. Only one altType field sits alongside both launchAlt and departureAlt. Its comment
 * numbers 0 as relative to Home and 1 as relative to takeoff, the reverse of the order written in
 * LandInfo and ForceLandInfo, so a value from those classes must be checked before being copied
 * here. Nothing is validated.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * 起飞信息
 */
public class LaunchInfo implements Serializable {
    /**
     * 起飞点经纬度
     */
    private double launchLat;
    private double launchLon;
    /**
     *起飞点高度
     */
    private float launchAlt;
    /**
     * 离开点经纬度
     */
    private double departureLat;
    private double departureLon;
    /**
     *离开点高度
     */
    private float departureAlt;
    /**
     * 0: 相对Home点高度
     * 1: 相对起飞点高度,
     * 2:海拔高度
     */
    private int altType;
    /**
     * 离开阶段路径半径
     */
    private float departureR;
    /**
     * 离开阶段速度
     */
    private float departureVel;
    /**
     * 高度转换点
     */
    private float transAlt;

    /**
     * Every field stays 0, so altType is 0, relative to Home per its comment.
     */
    public LaunchInfo() {
    }

    /**
     * Arguments go in the order launch point, departure point, altType, radius, speed, transition
     * altitude. Altitudes and the other ints widen to float, e.g. 80 becomes 80.0f.
     */
    public LaunchInfo(double launchLat, double launchLon, int launchAlt, double departureLat, double departureLon, int departureAlt, int altType, int departureR, int departureVel, int transAlt) {
        this.launchLat = launchLat;
        this.launchLon = launchLon;
        this.launchAlt = launchAlt;
        this.departureLat = departureLat;
        this.departureLon = departureLon;
        this.departureAlt = departureAlt;
        this.altType = altType;
        this.departureR = departureR;
        this.departureVel = departureVel;
        this.transAlt = transAlt;
    }

    public double getLaunchLat() {
        return launchLat;
    }

    public void setLaunchLat(double launchLat) {
        this.launchLat = launchLat;
    }

    public double getLaunchLon() {
        return launchLon;
    }

    public void setLaunchLon(double launchLon) {
        this.launchLon = launchLon;
    }

    public float getLaunchAlt() {
        return launchAlt;
    }

    public void setLaunchAlt(float launchAlt) {
        this.launchAlt = launchAlt;
    }

    public double getDepartureLat() {
        return departureLat;
    }

    public void setDepartureLat(double departureLat) {
        this.departureLat = departureLat;
    }

    public double getDepartureLon() {
        return departureLon;
    }

    public void setDepartureLon(double departureLon) {
        this.departureLon = departureLon;
    }

    public float getDepartureAlt() {
        return departureAlt;
    }

    public void setDepartureAlt(float departureAlt) {
        this.departureAlt = departureAlt;
    }

    public int getAltType() {
        return altType;
    }

    /**
     * Any int is kept; values other than 0, 1 or 2 are not rejected.
     */
    public void setAltType(int altType) {
        this.altType = altType;
    }

    public float getDepartureR() {
        return departureR;
    }

    /**
     * Takes a float, so fractional radii that the constructor cannot accept are set here.
     */
    public void setDepartureR(float departureR) {
        this.departureR = departureR;
    }

    public float getDepartureVel() {
        return departureVel;
    }

    public void setDepartureVel(float departureVel) {
        this.departureVel = departureVel;
    }

    public float getTransAlt() {
        return transAlt;
    }

    public void setTransAlt(float transAlt) {
        this.transAlt = transAlt;
    }

    @Override
    public String toString() {
        // Prints the ten fields in declaration order.
        return "LaunchInfo{" +
                "launchLat=" + launchLat +
                ", launchLon=" + launchLon +
                ", launchAlt=" + launchAlt +
                ", departureLat=" + departureLat +
                ", departureLon=" + departureLon +
                ", departureAlt=" + departureAlt +
                ", altType=" + altType +
                ", departureR=" + departureR +
                ", departureVel=" + departureVel +
                ", transAlt=" + transAlt +
                '}';
    }
}
