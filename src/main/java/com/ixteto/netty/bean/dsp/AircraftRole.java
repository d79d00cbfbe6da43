/*
 * Maps integer role codes to the single, master and auxiliary aircraft roles, with UNKNOWN as the
 * fallback.
 */
package com.ixteto.netty.bean.dsp;

public enum AircraftRole {
    /**
     * 单机
     */
    COMMON(0),
    /**
     * 主机
     */
    MASTER(0x01),
    /**
     * 辅机
     */
    SLAVER(0x02),
    /**
     * 未知
     */
    UNKNOWN(-1);
    private int value;

    AircraftRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    /**
     * Checks each known code in turn, and any other input yields UNKNOWN. For example, find(2)
     * returns SLAVER, while find(7) and find(-1) return UNKNOWN.
     */
    public static AircraftRole find(int value) {
        if (AircraftRole.COMMON.value == value) {
            return AircraftRole.COMMON;
        } else if (AircraftRole.MASTER.value == value) {
            return AircraftRole.MASTER;
        } else if (AircraftRole.SLAVER.value == value) {
            return AircraftRole.SLAVER;
        }
        return AircraftRole.UNKNOWN;
    }

}
