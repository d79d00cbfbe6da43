/*
 * Describes an alternate landing like ForceLandInfo, but names the landing point home*. The no-arg
 * constructor sets altType and homeAltType to 2, sea level per their comments, and approachVel to
 * 20; every other field stays 0. The full constructor takes altitudes, radius, speed and
 * transition altitude as ints and widens them into float fields. Two setApproachR overloads exist,
 * taking float and int; both end up in the same float field.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so the serialized form follows the field list.
 */
public class LandInfo implements Serializable {
    /**
     * 进入备降区点lat
     */
    private double approachLat;
    /**
     * 进入备降区点lon
     */
    private double approachLon;
    /**
     * 备降转换点alt
     */
    private float approachAlt;
    /**
     * 备降转换点高度类型:0-相对起飞点；1-相对home点；2-海拔
     */
    private int altType;
    /**
     * 进入备降区路径半径
     */
    private float approachR;
    /**
     * 进入备降区速度
     */
    private float approachVel;
    /**
     * 备降降落点lat
     */
    private double homeLat;
    /**
     * Together with homeLat these give the landing point; homeAlt is read against homeAltType.
     */
    private double homeLon;
    private float homeAlt;
    /**
     * 备降降落点高度类型:0-相对起飞点；1-相对home点；2-海拔
     */
    private int homeAltType;
    /**
     * 转换高度
     */
    private float transAlt;

    /**
     * Only these three fields get non-zero defaults; the approach and landing positions stay at
     * (0, 0).
     */
    public LandInfo() {
        this.altType = 2;
        this.approachVel = 20;
        this.homeAltType = 2;
    }

    /**
     * No defaults apply here: altType and homeAltType come from the arguments, and ints widen,
     * e.g. 150 becomes 150.0f.
     */
    public LandInfo(double approachLat, double approachLon, int approachAlt, int altType, int approachR, int approachVel, double homeLat, double homeLon, int homeAlt, int homeAltType, int transAlt) {
        this.approachLat = approachLat;
        this.approachLon = approachLon;
        this.approachAlt = approachAlt;
        this.altType = altType;
        this.approachR = approachR;
        this.approachVel = approachVel;
        this.homeLat = homeLat;
        this.homeLon = homeLon;
        this.homeAlt = homeAlt;
        this.homeAltType = homeAltType;
        this.transAlt = transAlt;
    }

    /**
     * The float overload; setApproachR(5f) lands here.
     */
    public void setApproachR(float approachR) {
        this.approachR = approachR;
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

    public void setApproachAlt(float approachAlt) {
        this.approachAlt = approachAlt;
    }

    public int getAltType() {
        return altType;
    }

    public void setAltType(int altType) {
        this.altType = altType;
    }

    public float getApproachR() {
        return approachR;
    }

    /**
     * A plain int literal such as setApproachR(150) picks this overload and is widened to 150.0f,
     * the same value the float overload would store.
     */
    public void setApproachR(int approachR) {
        this.approachR = approachR;
    }

    public float getApproachVel() {
        return approachVel;
    }

    /**
     * Replaces the default of 20 with no range check.
     */
    public void setApproachVel(float approachVel) {
        this.approachVel = approachVel;
    }

    public double getHomeLat() {
        return homeLat;
    }

    public void setHomeLat(double homeLat) {
        this.homeLat = homeLat;
    }

    public double getHomeLon() {
        return homeLon;
    }

    public void setHomeLon(double homeLon) {
        this.homeLon = homeLon;
    }

    public float getHomeAlt() {
        return homeAlt;
    }

    public void setHomeAlt(float homeAlt) {
        this.homeAlt = homeAlt;
    }

    public int getHomeAltType() {
        return homeAltType;
    }

    public void setHomeAltType(int homeAltType) {
        // Any int is kept; only 0, 1 and 2 are documented.
        this.homeAltType = homeAltType;
    }

    public float getTransAlt() {
        return transAlt;
    }

    public void setTransAlt(float transAlt) {
        this.transAlt = transAlt;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order.
        return "LandInfo{" +
                "approachLat=" + approachLat +
                ", approachLon=" + approachLon +
                ", approachAlt=" + approachAlt +
                ", altType=" + altType +
                ", approachR=" + approachR +
                ", approachVel=" + approachVel +
                ", homeLat=" + homeLat +
                ", homeLon=" + homeLon +
                ", homeAlt=" + homeAlt +
                ", homeAltType=" + homeAltType +
                ", transAlt=" + transAlt +
                '}';
    }
}
