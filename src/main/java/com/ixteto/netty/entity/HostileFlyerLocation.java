/*
 * Holds a pilot position and a drone's position, SN, name, height and speed. Gson maps each field
 * to the JSON key named in its @SerializedName.
 */
package com.ixteto.netty.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 更新黑飞信息
 */

public class HostileFlyerLocation {

    @SerializedName("pilotLatitude")
    public double pilotLatitude;
    @SerializedName("pilotLongitude")
    public double pilotLongitude;
    @SerializedName("uavLatitude")
    public double uavLatitude;
    @SerializedName("uavLongitude")
    public double uavLongitude;
    /**
     * The Java name uAVSN maps to the JSON key uavSN, so renaming the field leaves the key
     * unchanged.
     */
    @SerializedName("uavSN")
    public String uAVSN;
    @SerializedName("uavName")
    public String uavName;
    @SerializedName("uavHeight")
    public double uavHeight;
    @SerializedName("uavSpeed")
    public double uavSpeed;

    @Override
    public String toString() {
        return "HostileFlyerLocation{" +
                "pilotLatitude=" + pilotLatitude +
                ", pilotLongitude=" + pilotLongitude +
                ", uavLatitude=" + uavLatitude +
                ", uavLongitude=" + uavLongitude +
                ", uAVSN='" + uAVSN + '\'' +
                '}';
    }
}
