/*
 * Names planning kinds by int codes built from MissionConstant's byte flags, with getValue giving
 * the code and find doing the reverse lookup.
 */
package com.ixteto.lib.model.mission.enums;

public enum PlanningType {
    NORMAL_MISSIONS(MissionConstant.MISSION + MissionConstant.LAUNCH + MissionConstant.LANDING),
    TEMP_MISSIONS(MissionConstant.MISSION),
    LAUNCH_MISSIONS(MissionConstant.LAUNCH),
    FORCE_LAND_MISSIONS(MissionConstant.FORCE_LAND),
    LANDING_MISSIONS(MissionConstant.LANDING);

    private final int value;

    PlanningType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Matches the four single-flag codes. Any other value, such as 11, 0 or 3, returns
     * NORMAL_MISSIONS, so the result is never null.
     */
    public static PlanningType find(int value) {
        if (TEMP_MISSIONS.value == value) {
            return TEMP_MISSIONS;
        } else if (LAUNCH_MISSIONS.value == value) {
            return LAUNCH_MISSIONS;
        } else if (FORCE_LAND_MISSIONS.value == value) {
            return FORCE_LAND_MISSIONS;
        }else if (LANDING_MISSIONS.value == value){
            return LANDING_MISSIONS;
        }else {
            return NORMAL_MISSIONS;
        }
    }
}
