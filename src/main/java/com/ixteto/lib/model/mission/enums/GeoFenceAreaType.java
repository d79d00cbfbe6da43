/*
 * Ties each geofence area type to an integer code and a hex display color, and turns codes back
 * into types.
 */
package com.ixteto.lib.model.mission.enums;

public enum GeoFenceAreaType {
    UNKNOWN(-1, "#ff0000"),
    GEO_FENCE(0, "#3CE171"),
    NO_FLY(1, "#F20000"),
    FORCE_FLY(2, "#3CE171");

    final int value;
    final String color;

    GeoFenceAreaType(int v, String color) {
        value = v;
        this.color = color;
    }

    public int getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }

    /**
     * Linear scan by code; an unmatched code such as 5 returns UNKNOWN.
     */
    public static GeoFenceAreaType find(int v) {
        for (GeoFenceAreaType type : GeoFenceAreaType.values()) {
            if (type.getValue() == v) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
