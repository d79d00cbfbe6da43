/*
 * Bundles the data for an alternate landing: an approach point with its altitude, altitude type,
 * path radius and speed, then a landing point with its own altitude and type, plus a transition
 * altitude. The no-arg constructor leaves every field at 0, which for latitude, longitude and
 * altitude matches the field comments' "undefined" value. The full constructor takes altitudes,
 * radius, speed and transition altitude as ints and widens them into float fields, so fractional
 * values can only be set through the setters. No ranges or altitude-type values are checked
 * anywhere.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * 备降信息
 */
public class ForceLandInfo implements Serializable {
    /**
      进入备降区信息
     */
    private double approachLat;// 备降区点lat，未定义时为 0
    /**
     * The paired approachLat has the same 0-when-undefined convention, set out in the comment on
     * that field.
     */
    private double approachLon;// 备降区点lon，未定义时为 0
    private float approachAlt;// 备降转换点alt单位为m，未定义时为 0
    private int altType;//  备降转换点高度类型: 0-相对起飞点；1-相对home点；2-海拔
    private float approachR;// 进入备降区路径半径
    private float approachVel;// 进入备降区速度

    /**
      降落点信息
     */
    private double landLat;
    private double landLon;// 备降降落点lon，未定义时为 0
    private float landAlt;// 备降降落点alt单位为m，未定义时为 0
    private int landAltType;//  备降降落点高度类型: 0-相对起飞点；1-相对home点；2-海拔
    /**
     * Held as a float, but the full constructor accepts only whole meters.
     */
    private float transAlt;// 转换高度，m

    /**
     * Each int argument widens to float, e.g. an approachAlt of 120 is stored as 120.0f; a value
     * like 120.5 needs setApproachAlt afterwards.
     */
    public ForceLandInfo(double approachLat, double approachLon, int approachAlt, int altType, int approachR, int approachVel, double landLat, double landLon, int landAlt, int landAltType, int transAlt) {
        this.approachLat = approachLat;
        this.approachLon = approachLon;
        this.approachAlt = approachAlt;
        this.altType = altType;
        this.approachR = approachR;
        this.approachVel = approachVel;
        this.landLat = landLat;
        this.landLon = landLon;
        this.landAlt = landAlt;
        this.landAltType = landAltType;
        this.transAlt = transAlt;
    }

    /**
     * All fields stay 0, so altType and landAltType are both 0, relative to the takeoff point per
     * their comments.
     */
    public ForceLandInfo() {
    }

    public double getApproachLat() {
        return approachLat;
    }

    public void setApproachLat(double approachLat) {
        this.approachLat = approachLat;
    }

    public double getApproachLon() {
        return approachLon;
    }

    public void setApproachLon(double approachLon) {
        this.approachLon = approachLon;
    }

    public float getApproachAlt() {
        return approachAlt;
    }

    /**
     * Takes a float, unlike the constructor's int, so fractional altitudes are set here.
     */
    public void setApproachAlt(float approachAlt) {
        this.approachAlt = approachAlt;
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

    public float getApproachR() {
        return approachR;
    }

    public void setApproachR(float approachR) {
        this.approachR = approachR;
    }

    public float getApproachVel() {
        return approachVel;
    }

    public void setApproachVel(float approachVel) {
        this.approachVel = approachVel;
    }

    public double getLandLat() {
        return landLat;
    }

    public void setLandLat(double landLat) {
        this.landLat = landLat;
    }

    public double getLandLon() {
        return landLon;
    }

    public void setLandLon(double landLon) {
        this.landLon = landLon;
    }

    public float getLandAlt() {
        return landAlt;
    }

    public void setLandAlt(float landAlt) {
        this.landAlt = landAlt;
    }

    public int getLandAltType() {
        return landAltType;
    }

    public void setLandAltType(int landAltType) {
        this.landAltType = landAltType;
    }

    public float getTransAlt() {
        return transAlt;
    }

    public void setTransAlt(float transAlt) {
        this.transAlt = transAlt;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order; float fields print with a decimal, e.g.
        // 120.0.
        return "ForceLandInfo{" +
                "approachLat=" + approachLat +
                ", approachLon=" + approachLon +
                ", approachAlt=" + approachAlt +
                ", altType=" + altType +
                ", approachR=" + approachR +
                ", approachVel=" + approachVel +
                ", landLat=" + landLat +
                ", landLon=" + landLon +
                ", landAlt=" + landAlt +
                ", landAltType=" + landAltType +
                ", transAlt=" + transAlt +
                '}';
    }
}
