/*
 * Holds inspection settings read from and written to a wpml:inspectionParam element: line count
 * and widths, offset and observation values, gimbal pitch and yaw, climb and landing speed limits,
 * and an auto-record flag. Every field is a primitive, so any element missing from the file comes
 * back as 0 or false. For the same reason, every field is written on save whether it was set or
 * not.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 巡检参数
 */

@XStreamAlias("wpml:inspectionParam")
public class InspectionParameter {

    /**
     * 线路数量
     */
    @XStreamAlias("wpml:lineNumber")
    private int lineNumber;

    /**
     * 线宽
     */
    @XStreamAlias("wpml:lineWidth")
    private float lineWidth;

    /**
     * 通道宽度
     */
    @XStreamAlias("wpml:channelWidth")
    private float channelWidth;


    /**
     * 偏移距离
     */
    @XStreamAlias("wpml:offsetDistance")
    private float offsetDistance;

    /**
     * 观察点参考高度
     */
    @XStreamAlias("wpml:referObserveHeight")
    private float referObserveHeight;


    /**
     * 巡检模式
     */
    @XStreamAlias("wpml:inspectionMode")
    private int inspectionMode;


    /**
     * 云台俯仰角
     */
    @XStreamAlias("wpml:inspectionPitch")
    private float inspectionPitch;

    /**
     * 云台偏航角
     */
    @XStreamAlias("wpml:inspectionYaw")
    private float inspectionYaw;


    /**
     * 观察点类型
     */
    @XStreamAlias("wpml:observePointType")
    private int observePointType;


    /**
     * 观察半径
     */
    @XStreamAlias("wpml:observeRadius")
    private float observeRadius;


    /**
     * 巡检类型
     */
    @XStreamAlias("wpml:inspectionType")
    private int inspectionType;


    /**
     * 是否自动录像
     */
    @XStreamAlias("wpml:autoRecord")
    private boolean autoRecord;


    /**
     * 最大爬升速度
     */
    @XStreamAlias("wpml:maxClimbingSpeed")
    private float maxClimbingSpeed;


    /**
     * 最大降落速度
     */
    @XStreamAlias("wpml:maxLandingSpeed")
    private float maxLandingSpeed;


    /**
     * Mode, observe point type and inspection type are int codes; text that is not an integer,
     * such as 1.0, makes the whole parse fail.
     */
    public int getInspectionMode() {
        return inspectionMode;
    }

    public void setInspectionMode(int inspectionMode) {
        this.inspectionMode = inspectionMode;
    }

    public float getInspectionPitch() {
        return inspectionPitch;
    }

    public void setInspectionPitch(float inspectionPitch) {
        this.inspectionPitch = inspectionPitch;
    }

    /**
     * A float here, whereas Folder keeps its gimbal yaw as an int, so a fractional yaw loads in
     * this class but fails in Folder.
     */
    public float getInspectionYaw() {
        return inspectionYaw;
    }

    public void setInspectionYaw(float inspectionYaw) {
        this.inspectionYaw = inspectionYaw;
    }

    public int getObservePointType() {
        return observePointType;
    }

    public void setObservePointType(int observePointType) {
        this.observePointType = observePointType;
    }

    public float getObserveRadius() {
        return observeRadius;
    }

    public void setObserveRadius(float observeRadius) {
        this.observeRadius = observeRadius;
    }

    /**
     * Reads 0 both for a missing wpml:lineNumber and for an explicit 0.
     */
    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getOffsetDistance() {
        return offsetDistance;
    }

    public void setOffsetDistance(float offsetDistance) {
        this.offsetDistance = offsetDistance;
    }

    public float getReferObserveHeight() {
        return referObserveHeight;
    }

    public void setReferObserveHeight(float referObserveHeight) {
        this.referObserveHeight = referObserveHeight;
    }

    public float getChannelWidth() {
        return channelWidth;
    }

    public void setChannelWidth(float channelWidth) {
        this.channelWidth = channelWidth;
    }

    public int getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(int inspectionType) {
        this.inspectionType = inspectionType;
    }

    /**
     * Stored next to maxLandingSpeed with no check between the two; zero or negative values pass
     * through unchanged.
     */
    public float getMaxClimbingSpeed() {
        return maxClimbingSpeed;
    }

    public void setMaxClimbingSpeed(float maxClimbingSpeed) {
        this.maxClimbingSpeed = maxClimbingSpeed;
    }

    public float getMaxLandingSpeed() {
        return maxLandingSpeed;
    }

    public void setMaxLandingSpeed(float maxLandingSpeed) {
        this.maxLandingSpeed = maxLandingSpeed;
    }


    /**
     * Reads false when the element is missing, so a missing flag and an explicit false look the
     * same.
     */
    public boolean isAutoRecord() {
        return autoRecord;
    }

    public void setAutoRecord(boolean autoRecord) {
        this.autoRecord = autoRecord;
    }
}
