/*
 * Maps each location kind to a fixed integer code, from DRONE at 0 to QUICK_NUMBER8 at 7, and maps
 * codes back to constants.
 */
package com.ixteto.netty.emum;

public enum LocationStatus {
    DRONE (0),
    PHONE (1),
    URGENCY (2),
    QUICK_MISSION (3),
    INTEREST (4),
    UPDATE_ALTITUDE (5),
    UPDATE_SPEED (6),
    QUICK_NUMBER8 (7);
    private final int value;

    LocationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Checks codes 1 to 7 in turn. Any other code, such as 0, 9 or -1, falls through to DRONE, so
     * the lookup never returns null; for example find(3) gives QUICK_MISSION and find(9) gives
     * DRONE.
     */
    public static LocationStatus find(int value) {
        if (PHONE.value == value) {
            return PHONE;
        } else if (URGENCY.value == value) {
            return URGENCY;
        } else if (QUICK_MISSION.value == value) {
            return QUICK_MISSION;
        } else if (INTEREST.value == value) {
            return INTEREST;
        } else if (UPDATE_ALTITUDE.value == value) {
            return UPDATE_ALTITUDE;
        } else if (UPDATE_SPEED.value == value) {
            return UPDATE_SPEED;
        } else if (QUICK_NUMBER8.value == value) {
            return QUICK_NUMBER8;
        }
        return DRONE;
    }

}
