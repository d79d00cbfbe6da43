/*
 * Maps integer shape codes to geofence area shapes and back, with UNKNOWN as the fallback.
 */
package com.ixteto.lib.model.mission.enums;

public enum GeoFenceAreaShape {
    UNKNOWN(-1),
    CIRCLE(0),
    POLYGON(1),
    DIVERSION(2);

    final int value;

    GeoFenceAreaShape(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any code other than 0, 1 or 2 gives UNKNOWN, so find(-1) still round-trips to UNKNOWN.
     */
    public static GeoFenceAreaShape find(int v) {
        switch (v) {
            case 0:
                return CIRCLE;
            case 1:
                return POLYGON;
            case 2:
                return DIVERSION;

        }
        return UNKNOWN;
    }
}
