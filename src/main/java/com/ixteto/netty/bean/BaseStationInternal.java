/*
 * Mutable holder for base-station readings that implements BaseStationInfo. It has no GPS-count
 * field of its own: getBaseStationGpsCount reads BaseStationReserved0, so callers set the count
 * through setBaseStationReserved0. BaseStationReserved1 and BaseStationReserved2 are only stored
 * and printed.
 */
package com.ixteto.netty.bean;

public class BaseStationInternal implements BaseStationInfo {
    private int BaseStationBattery;
    private int BaseStationRtkSignal;// 信号强度
    private int BaseStationReserved0;//GPS个数
    private int BaseStationReserved1;
    private int BaseStationReserved2;

    public int getBaseStationBattery() {
        return BaseStationBattery;
    }

    public void setBaseStationBattery(int baseStationBattery) {
        BaseStationBattery = baseStationBattery;
    }

    public int getBaseStationRtkSignal() {
        return BaseStationRtkSignal;
    }

    /**
     * Reads the same field as getBaseStationReserved0; for example, after
     * setBaseStationReserved0(7) both getters return 7.
     */
    public int getBaseStationGpsCount() {
        return BaseStationReserved0;
    }

    public void setBaseStationRtkSignal(int baseStationRtkSignal) {
        BaseStationRtkSignal = baseStationRtkSignal;
    }

    public int getBaseStationReserved0() {
        return BaseStationReserved0;
    }

    public void setBaseStationReserved0(int baseStationReserved0) {
        BaseStationReserved0 = baseStationReserved0;
    }

    public int getBaseStationReserved1() {
        return BaseStationReserved1;
    }

    public void setBaseStationReserved1(int baseStationReserved1) {
        BaseStationReserved1 = baseStationReserved1;
    }

    public int getBaseStationReserved2() {
        return BaseStationReserved2;
    }

    public void setBaseStationReserved2(int baseStationReserved2) {
        BaseStationReserved2 = baseStationReserved2;
    }

    @Override
    public String toString() {
        // The GPS count appears in this text under the label BaseStationReserved0, not as a GPS
        // count.
        return "BaseStationBattery:" + BaseStationBattery
                + " BaseStationRtkSignal:" + BaseStationRtkSignal
                + " BaseStationReserved0:" + BaseStationReserved0
                + " BaseStationReserved1:" + BaseStationReserved1
                + " BaseStationReserved2:" + BaseStationReserved2;
    }
}
