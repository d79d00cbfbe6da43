/*
 * Mutable holder for one online planning result. It stores a timestamp, three point groups (F, To,
 * Aux) that each have latitude, longitude, altitude, radius and yaw, and a landing choice and
 * planning state. Values are kept exactly as set, with no validation or unit conversion, and
 * toString prints every field for logging.
 */
package com.ixteto.netty.bean;

public class OnlinePlanningInfo {

    private long Timestamp;
    /**
     * F group fields. Their setters take parameters with the same name, so the this qualifier is
     * required; without it each setter would assign the parameter to itself and leave the field at
     * 0.0.
     */
    private double FLat;
    private double FLon;
    private double FAlt;
    private double FRadius;
    /**
     * The To group mirrors the F group field for field.
     */
    private double ToLat;
    private double ToLon;
    private double ToAlt;
    private double ToRadius;
    /**
     * The Aux group mirrors F and To. All three groups stay at 0.0 until they are set.
     */
    private double AuxLat;
    private double AuxLon;
    private double AuxAlt;
    private double AuxRadius;
    /**
     * Yaw values are declared apart from their point groups but follow the same F, To and Aux
     * naming.
     */
    private double FYaw;
    private double ToYaw;
    private double AuxYaw;
    private int LandType; // 降落类型 0-自动， 1-返航，2-普通降落
    private int LandSiteId; // 降落点ID
    private short PlanningType; // 得出当前结果的，规划状态


    public long getTimestamp() {
        return Timestamp;
    }
    public void setTimestamp(long timestamp) {
        // The field name differs from the parameter only by its capital letter, so this plain
        // assignment already targets the field.
        Timestamp = timestamp;
    }

    public double getFLat() {
        return FLat;
    }
    public void setFLat(double FLat) {
        this.FLat = FLat;
    }
    public double getFLon() {
        return FLon;
    }
    public void setFLon(double FLon) {
        this.FLon = FLon;
    }
    public double getFAlt() {
        return FAlt;
    }
    public void setFAlt(double FAlt) {
        this.FAlt = FAlt;
    }
    public double getFRadius() {
        return FRadius;
    }
    public void setFRadius(double FRadius) {
        this.FRadius = FRadius;
    }

    public double getToLat() {
        return ToLat;
    }
    public void setToLat(double ToLat) {
        this.ToLat = ToLat;
    }
    public double getToLon() {
        return ToLon;
    }
    public void setToLon(double ToLon) {
        this.ToLon = ToLon;
    }
    public double getToAlt() {
        return ToAlt;
    }
    public void setToAlt(double ToAlt) {
        this.ToAlt = ToAlt;
    }
    public double getToRadius() {
        return ToRadius;
    }
    public void setToRadius(double ToRadius) {
        this.ToRadius = ToRadius;
    }

    public double getAuxLat() {
        return AuxLat;
    }
    public void setAuxLat(double AuxLat) {
        this.AuxLat = AuxLat;
    }
    public double getAuxLon() {
        return AuxLon;
    }
    public void setAuxLon(double AuxLon) {
        this.AuxLon = AuxLon;
    }
    public double getAuxAlt() {
        return AuxAlt;
    }
    public void setAuxAlt(double AuxAlt) {
        this.AuxAlt = AuxAlt;
    }
    public double getAuxRadius() {
        return AuxRadius;
    }
    public void setAuxRadius(double AuxRadius) {
        this.AuxRadius = AuxRadius;
    }
    //航线点的参数
    public double getFYaw() {
        return FYaw;
    }
    public void setFYaw(double FYaw) {
        this.FYaw = FYaw;
    }
    public double getToYaw() {
        return ToYaw;
    }
    public void setToYaw(double ToYaw) {
        this.ToYaw = ToYaw;
    }
    public double getAuxYaw() {
        return AuxYaw;
    }
    public void setAuxYaw(double AuxYaw) {
        this.AuxYaw = AuxYaw;
    }

    /**
     * Any int is accepted. Nothing here limits LandType to the codes listed on its field, and no
     * check ties LandSiteId to it.
     */
    public int getLandType() {
        return LandType;
    }
    public void setLandType(int landType) {
        LandType = landType;
    }
    public int getLandSiteId() {
        return LandSiteId;
    }
    public void setLandSiteId(int landSiteId) {
        LandSiteId = landSiteId;
    }
    public short getPlanningType() {
        return PlanningType;
    }
    /**
     * Takes a short, so a caller holding an int value must cast it, and values outside the short
     * range wrap.
     */
    public void setPlanningType(short planningType) {
        PlanningType = planningType;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so the output shows the raw stored values in declaration
        // order.
        return "OnlinePlanningInfo{" +
                "Timestamp=" + Timestamp +
                ", FLat=" + FLat +
                ", FLon=" + FLon +
                ", FAlt=" + FAlt +
                ", FRadius=" + FRadius +
                ", ToLat=" + ToLat +
                ", ToLon=" + ToLon +
                ", ToAlt=" + ToAlt +
                ", ToRadius=" + ToRadius +
                ", AuxLat=" + AuxLat +
                ", AuxLon=" + AuxLon +
                ", AuxAlt=" + AuxAlt +
                ", AuxRadius=" + AuxRadius +
                ", FYaw=" + FYaw +
                ", ToYaw=" + ToYaw +
                ", AuxYaw=" + AuxYaw +
                ", LandType=" + LandType +
                ", LandSiteId=" + LandSiteId +
                ", PlanningType=" + PlanningType +
                '}';
    }
}
