package com.ixteto.drone.sdk.algor.bean;

import java.util.Arrays;

/**
 * A polygon mapping mission as the planner takes it: positions as {latitude, longitude, altitude},
 * the polygon's corners, flight height and speed, camera fields of view (degrees), overlap rates
 * (percent) and the planner options.
 */
public class PolygonMission {
    public double[] droneLLA;
    public double[] homeLLA;
    public double[][] vertexs;
    public double speed;
    public double height;
    /** Height of the take-off point that heights are sent relative to. */
    public double RelativeH;
    public double hFov;
    public double vFov;
    public double courseAngle;
    public double photoAngle;
    public double gimbalPitch;
    public int finishAction;
    public int sideRate;
    public int courseRate;
    public int userDefineAngle;
    public int doubleGrid;
    public int altOptim;
    public int rEnable;
    public double userEnlargeL;

    public int getSideRate() {
        return sideRate;
    }

    public int getCourseRate() {
        return courseRate;
    }

    public int getUserDefineAngle() {
        return userDefineAngle;
    }

    public int getDoubleGrid() {
        return doubleGrid;
    }

    public int getAltOptim() {
        return altOptim;
    }

    public int getREnable() {
        return rEnable;
    }

    public double getUserEnlargeL() {
        return userEnlargeL;
    }

    @Override
    public String toString() {
        return "PolygonMission{droneLLA=" + Arrays.toString(droneLLA) + ", homeLLA=" + Arrays.toString(homeLLA)
                + ", vertexs=" + Arrays.deepToString(vertexs) + ", speed=" + speed + ", height=" + height
                + ", RelativeH=" + RelativeH + ", hFov=" + hFov + ", vFov=" + vFov + ", courseAngle=" + courseAngle
                + ", photoAngle=" + photoAngle + ", gimbalPitch=" + gimbalPitch + ", finishAction=" + finishAction
                + ", sideRate=" + sideRate + ", courseRate=" + courseRate + ", userDefineAngle=" + userDefineAngle
                + ", doubleGrid=" + doubleGrid + ", altOptim=" + altOptim + ", rEnable=" + rEnable
                + ", userEnlargeL=" + userEnlargeL + "}";
    }
}
