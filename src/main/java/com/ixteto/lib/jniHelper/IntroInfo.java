/*
 * Holds the header of a flight mission: planning type, numbers of sub-missions and alternate
 * landing areas, the initial point, a minimum turn radius and maximum vertical speed, the cycle
 * mode, and start and end sub-mission and waypoint IDs. The no-arg constructor fills the defaults
 * named in the field comments (MinRadius 100, MaxVz 3, each start and end ID 1) and leaves the
 * rest at 0, so planningType is 0, NewRoute, and CycleMode is 0, ascending order. None of the
 * documented ranges are enforced by setters or constructors. Waypoint IDs are floats while
 * sub-mission IDs are ints.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * 简单简介
 */
public class IntroInfo implements Serializable {
    /**
     * 飞行任务类型
     * -NewRoute 0
     * -Inspection 1
     */
    private int planningType;
    /**
     * 子任务个数
     */
    private int subMisNum;
    /**
     * 备降区个数
     */
    private int forceLandNum;
    /**
     * 初始点坐标纬度
     * 取值范围：[ -90 , 90]
     */
    private double initLat;
    /**
     * 初始点坐标经度
     * 取值范围：[ -180 , 180 ]
     */
    private double initLon;
    /**
     * 初始点坐标高度
     * 取值范围：[ 0 , +∞]
     */
    private float initAlt;
    /**
     * 最小转弯半径
     * 取值范围：[ 10 , 1000 ]
     */
    private float MinRadius;
    /**
     * 最大垂向速度
     * 取值范围：[ 0.1 , 1000 ]
     */
    private float MaxVz;
    /**
     * 任务循环模式
     * 取值范围：[ 0 , 1 ]
     * 0:执行全部子任务时，按升序执行。
     * 1:执行全部子任务时，按顺序每个任务往返执行，直至所有子任务被循环执行
     */
    private int CycleMode;
    /**
     * 起飞任务编号
     * 取值范围：[ 1 , +∞]
     * 起飞点所属子任务的编号。默认：1
     */
    private int StartSubID;

    /**
     * 起飞航点编号
     * 取值范围：[ 1 , +∞]
     * 起飞点所属航点的编号。默认：1
     */
    private float StartWPID;
    /**
     * 返航任务编号
     * 取值范围：[ 1 , +∞]
     * 预设返航点所属子任务的编号。默认：1
     */
    private int EndSubID;
    /**
     * 返航航点编号
     * 取值范围：[ 1 , +∞]
     * 预设返航点所属航点的编号。默认：1
     */
    private float EndWPID;

    public int getPlanningType() {
        return planningType;
    }

    /**
     * Any int is kept; only 0 and 1 are documented.
     */
    public void setPlanningType(int planningType) {
        this.planningType = planningType;
    }

    public int getSubMisNum() {
        return subMisNum;
    }

    /**
     * The count is stored on its own; nothing here compares it with an actual list of
     * sub-missions.
     */
    public void setSubMisNum(int subMisNum) {
        this.subMisNum = subMisNum;
    }

    public int getForceLandNum() {
        return forceLandNum;
    }

    public void setForceLandNum(int forceLandNum) {
        this.forceLandNum = forceLandNum;
    }

    public double getInitLat() {
        return initLat;
    }

    /**
     * The range of -90 to 90 is not checked, e.g. 95 is kept as is.
     */
    public void setInitLat(double initLat) {
        this.initLat = initLat;
    }

    public double getInitLon() {
        return initLon;
    }

    public void setInitLon(double initLon) {
        this.initLon = initLon;
    }

    public float getInitAlt() {
        return initAlt;
    }

    public void setInitAlt(float initAlt) {
        this.initAlt = initAlt;
    }

    public float getMinRadius() {
        return MinRadius;
    }

    /**
     * Values outside 10 to 1000 are kept, e.g. a radius of 5 is stored unchanged.
     */
    public void setMinRadius(float minRadius) {
        MinRadius = minRadius;
    }

    public float getMaxVz() {
        return MaxVz;
    }

    /**
     * Not checked against the 0.1 to 1000 range; 0 is also accepted.
     */
    public void setMaxVz(float maxVz) {
        MaxVz = maxVz;
    }

    public int getCycleMode() {
        return CycleMode;
    }

    /**
     * Any int is kept, although only 0 and 1 are described.
     */
    public void setCycleMode(int cycleMode) {
        CycleMode = cycleMode;
    }

    public int getStartSubID() {
        return StartSubID;
    }

    public void setStartSubID(int startSubID) {
        StartSubID = startSubID;
    }

    public float getStartWPID() {
        return StartWPID;
    }

    /**
     * Stored as a float, so an ID of 3 is held as 3.0f and prints as 3.0.
     */
    public void setStartWPID(float startWPID) {
        StartWPID = startWPID;
    }

    public int getEndSubID() {
        return EndSubID;
    }

    public void setEndSubID(int endSubID) {
        EndSubID = endSubID;
    }

    public float getEndWPID() {
        return EndWPID;
    }

    /**
     * Same float storage as StartWPID; the documented default of 1 is applied only by the no-arg
     * constructor.
     */
    public void setEndWPID(float endWPID) {
        EndWPID = endWPID;
    }

    /**
     * initLat, initLon and initAlt stay 0 here, so the initial point is (0, 0) at altitude 0 until
     * set.
     */
    public IntroInfo() {
        MinRadius = 100;
        MaxVz = 3;
        StartSubID = 1;
        StartWPID = 1;
        EndSubID = 1;
        EndWPID = 1;
    }
    /**
     * No defaults apply here, e.g. a startSubID of 0 is stored even though the documented range
     * starts at 1.
     */
    public IntroInfo(int planningType, int subMisNum, int forceLandNum, double initLat, double initLon, float initAlt, float minRadius, float maxVz, int cycleMode, int startSubID, float startWPID, int endSubID, float endWPID) {
        this.planningType = planningType;
        this.subMisNum = subMisNum;
        this.forceLandNum = forceLandNum;
        this.initLat = initLat;
        this.initLon = initLon;
        this.initAlt = initAlt;
        MinRadius = minRadius;
        MaxVz = maxVz;
        CycleMode = cycleMode;
        StartSubID = startSubID;
        StartWPID = startWPID;
        EndSubID = endSubID;
        EndWPID = endWPID;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, with the float IDs shown as decimals.
        return "IntroInfo{" +
                "planningType=" + planningType +
                ", subMisNum=" + subMisNum +
                ", forceLandNum=" + forceLandNum +
                ", initLat=" + initLat +
                ", initLon=" + initLon +
                ", initAlt=" + initAlt +
                ", MinRadius=" + MinRadius +
                ", MaxVz=" + MaxVz +
                ", CycleMode=" + CycleMode +
                ", StartSubID=" + StartSubID +
                ", StartWPID=" + StartWPID +
                ", EndSubID=" + EndSubID +
                ", EndWPID=" + EndWPID +
                '}';
    }
}
