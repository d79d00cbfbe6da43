/*
 * Read-only view of a base station's battery, GPS count and RTK signal.
 */
package com.ixteto.netty.bean;

public interface BaseStationInfo {
    public int getBaseStationBattery();
    public int getBaseStationGpsCount();
    public int getBaseStationRtkSignal();
}
