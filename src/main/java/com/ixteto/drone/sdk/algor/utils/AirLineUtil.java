package com.ixteto.drone.sdk.algor.utils;

import com.ixteto.drone.sdk.algor.bean.PolygonMission;

/**
 * Route helpers of the mapping planner: the ground width a photo covers and the home position.
 */
public class AirLineUtil {

    private AirLineUtil() {
    }

    /** Ground width across the route covered at height (m) by the horizontal field of view (degrees). */
    public static double getSideScanWidth(double height, double hFov) {
        return scanWidth(height, hFov);
    }

    /** Ground length along the route covered at height (m) by the vertical field of view (degrees). */
    public static double getCourseScanWidth(double height, double vFov) {
        return scanWidth(height, vFov);
    }

    private static double scanWidth(double height, double fov) {
        return 2 * height * Math.tan(Math.toRadians(fov) / 2);
    }

    /** Takes the drone's position as home when the mission has no home position (null or all 0). */
    public static void ensureHome(PolygonMission mission) {
        double[] home = mission.homeLLA;
        boolean noHome = home == null || home.length < 2 || (home[0] == 0 && home[1] == 0);
        if (noHome && mission.droneLLA != null) {
            mission.homeLLA = mission.droneLLA.clone();
        }
    }
}
