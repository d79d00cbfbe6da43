package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * Serializable holder for one waypoint. An instance built without setters is a type-4 waypoint
 * with height relative to home, a pass-through turn, level climb and no payload action. No
 * serialVersionUID is declared, so changing the field set changes the serialized form.
 */
public class WPInfo implements Serializable {

    /**
     * Stored as short, so indexes range from -32768 to 32767. Callers holding an int must cast,
     * and values past 32767 wrap negative.
     */
    private short wpIndex;
    private double wpLat;
    private double wpLon;
    private float wpAlt;
    private int wpAltType = 2; //waypoint altitude type,1=abs,relative to geoid,2=rel,relative to home
    private int wpType = 4;// waypoint type,4=waypoint
    /**
     * These speed and radius defaults apply until setWpVel and setWpRadius are called.
     */
    private float wpVel = 20;
    private float wpRadius = 200;
    private int wpTurnMode = 2;// turn mode 1=stop, 2=through
    /**
     * This stays zero until set, as do the other float parameters and both gimbal angles.
     */
    private float wpTurnParam1;
    private int wpClimbMode = 1;//1=level,2=climbfirst,3=descendfirst
    private int payloadAction = 1; //1=no action,2=photo,3=vedio,4=gimbal,
    private float actionParam1;
    private float gimbalPitch;
    private float gimbalYaw;
    private float wpReserved1;

    /**
     * 获取 WP 索引值
     */
    public short getWpIndex() {
        return wpIndex;
    }

    /**
     * 设置 WP 索引值
     *
     * @param wpIndex : WP 索引值
     */
    public void setWpIndex(short wpIndex) {
        this.wpIndex = wpIndex;
    }

    /**
     * 获取 WP 纬度值
     */

    public double getWpLat() {
        return wpLat;
    }

    /**
     * 设置 WP 纬度值
     *
     * @param wpLat : WP 纬度值
     */
    public void setWpLat(double wpLat) {
        this.wpLat = wpLat;
    }

    /**
     * 获取 WP 经度值
     */
    public double getWpLon() {
        return wpLon;
    }

    /**
     * 设置 WP 经度值
     *
     * @param wpLon : WP 经度值
     */
    public void setWpLon(double wpLon) {
        this.wpLon = wpLon;
    }

    /**
     * 获取 WP 高度值
     */
    public float getWpAlt() {
        return wpAlt;
    }

    /**
     * 设置 WP 高度值
     *
     * @param wpAlt : WP 高度值
     */
    public void setWpAlt(float wpAlt) {
        this.wpAlt = wpAlt;
    }

    /**
     * 获取 WP 高度类型 (AGL:,2=rel,relative to home; AMSL:,1=abs,relative to geoid)
     */
    public int getWpAltType() {
        return wpAltType;
    }

    /**
     * 设置 WP 高度类型 (AGL:,2=rel,relative to home; AMSL:,1=abs,relative to geoid)
     *
     * @param wpAltType : WP 高度类型
     */
    public void setWpAltType(int wpAltType) {
        // The value is stored as given; nothing here checks it against the 1 and 2 codes listed
        // above.
        this.wpAltType = wpAltType;
    }

    /**
     * 获取 WP 类型
     */
    public int getWpType() {
        return wpType;
    }

    /**
     * 设置 WP 类型 (1=changevel, 2=changehome,3=changealt,4=waypoint,5=jump,6=POI,7=poi run,11=home with level,12=home with climb,13=home with descend)
     *
     * @param wpType : WP 类型
     */
    public void setWpType(int wpType) {
        // Any int is accepted; only the codes listed above have a meaning documented here.
        this.wpType = wpType;
    }

    /**
     * 获取 WP 速度
     */
    public float getWpVel() {
        return wpVel;
    }

    /**
     * 设置 WP 速度
     *
     * @param wpVel : WP 速度
     */
    public void setWpVel(float wpVel) {
        this.wpVel = wpVel;
    }

    /**
     * 获取 WP 半径
     */
    public float getWpRadius() {
        return wpRadius;
    }

    /**
     * 设置 WP 半径
     *
     * @param wpRadius : WP 半径
     */
    public void setWpRadius(float wpRadius) {
        this.wpRadius = wpRadius;
    }

    /**
     * 获取 WP 拐弯模式
     */
    public int getWpTurnMode() {
        return wpTurnMode;
    }

    /**
     * 设置航点拐弯模式 1=stop,2=through
     *
     * @param wpTurnMode : turn mode
     */
    public void setWpTurnMode(int wpTurnMode) {
        this.wpTurnMode = wpTurnMode;
    }

    /**
     * 获取 WP turn param1
     */
    public float getWpTurnParam1() {
        return wpTurnParam1;
    }

    /**
     * 设置 WP turn param
     *
     * @param wpTurnParam1 : turn param
     */
    public void setWpTurnParam1(float wpTurnParam1) {
        this.wpTurnParam1 = wpTurnParam1;
    }

    /**
     * 获取 WP climb mode
     */
    public int getWpClimbMode() {
        return wpClimbMode;
    }

    /**
     * 设置 WP climb mode(1=level,2=climbfirst,3=descendfirst)
     *
     * @param wpClimbMode : climb mode
     */
    public void setWpClimbMode(int wpClimbMode) {
        this.wpClimbMode = wpClimbMode;
    }

    /**
     * get payload action (1=no action,2=photo,3=vedio,4=gimbal,)
     */
    public int getPayloadAction() {
        return payloadAction;
    }

    /**
     * 设置到达航点时，被操纵的 Payload,payload action(1=no action,2=photo,3=vedio,4=gimbal,)
     *
     * @param payloadAction : payload action
     */
    public void setPayloadAction(int payloadAction) {
        // The value is not checked against the listed codes. actionParam1 is stored separately and
        // is not cleared when the action changes.
        this.payloadAction = payloadAction;
    }

    /**
     * 获取即将操作的参数
     */
    public float getActionParam1() {
        return actionParam1;
    }

    /**
     * 设置 payload 操作参数
     *
     * @param actionParam1 : action param1
     */
    public void setActionParam1(float actionParam1) {
        this.actionParam1 = actionParam1;
    }

    /**
     * get gimbal pitch base on vehicle FRD(ForwardRightDown)
     */
    public float getGimbalPitch() {
        return gimbalPitch;
    }

    /**
     * 设置 gimbal pitch 默认 base on vehicle FRD(ForwardRightDown)
     */
    public void setGimbalPitch(float gimbalPitch) {
        // The angle is stored as given, with no range check or wrapping.
        this.gimbalPitch = gimbalPitch;
    }

    /**
     * get gimbal yaw base on vehicle FRD(ForwardRightDown)
     */
    public float getGimbalYaw() {
        return gimbalYaw;
    }

    /**
     * 设置 gimbal yaw base on vehicle FRD(ForwardRightDown)
     *
     * @param gimbalYaw : gimbal yaw
     */
    public void setGimbalYaw(float gimbalYaw) {
        this.gimbalYaw = gimbalYaw;
    }

    public float getWpReserved1() {
        return wpReserved1;
    }

    public void setWpReserved1(float wpReserved1) {
        this.wpReserved1 = wpReserved1;
    }

    @Override
    public String toString() {
        // This lists every field, including wpReserved1, so a new field must be added here too for
        // logs to show it.
        return "WPInfo{" +
                "wpIndex=" + wpIndex +
                ", wpLat=" + wpLat +
                ", wpLon=" + wpLon +
                ", wpAlt=" + wpAlt +
                ", wpAltType=" + wpAltType +
                ", wpType=" + wpType +
                ", wpVel=" + wpVel +
                ", wpRadius=" + wpRadius +
                ", wpTurnMode=" + wpTurnMode +
                ", wpTurnParam1=" + wpTurnParam1 +
                ", wpClimbMode=" + wpClimbMode +
                ", payloadAction=" + payloadAction +
                ", actionParam1=" + actionParam1 +
                ", gimbalPitch=" + gimbalPitch +
                ", gimbalYaw=" + gimbalYaw +
                ", wpReserved1=" + wpReserved1 +
                '}';
    }

}
