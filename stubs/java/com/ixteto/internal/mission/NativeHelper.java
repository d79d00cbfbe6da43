// STAND-IN for the path-planning library (com.ixteto.internal.mission, a Java wrapper over a native
// planner that no registry serves), first API. Plain behaviour: planning hands back an empty result
// of the planned type.
package com.ixteto.internal.mission;

public final class NativeHelper {
    private NativeHelper() {
    }

    public static FpDispInfo getWaypointPath(MsnInfoUsr missionInfo) {
        return new FpDispInfo();
    }

    public static MsnInfoUsr getMappingMissionPath(double[] droneLLA, double[] homeLLA, double[][] vertexs,
            double speed, double height, double relativeH, int sideRate, int courseRate, int userDefineAngle,
            double courseAngle, double sideWidth, double courseWidth, int finishAction, int[] dGridType,
            int altOptim, double photoAngle, int rEnable, double gimbalPitch, int enlarge) {
        return new MsnInfoUsr();
    }

    public static ObliquePathPlanningResult getObliqueMappingPath(double[] droneLLA, double[] homeLLA,
            double[][] vertexs, double speed, double height, double relativeH, int sideRate, int courseRate,
            int userDefineAngle, double courseAngle, double sideWidth, double courseWidth, double pitch,
            double roll, double yaw, double tiltSpeed, double tiltHeight, int tiltSideRate, int tiltCourseRate,
            double tiltScale, double tiltOffset, double tiltSideWidth, double tiltCourseWidth,
            double tiltGimbalPitch, double tiltRoll, double tiltYaw, int finishAction, int[] dGridType,
            boolean rEnable) {
        return new ObliquePathPlanningResult();
    }

    public static PolyLineResult getPolyLineMissionPath(double[][] anchorLLA, double[] homeLLA, double flyAlt,
            double flyVel, int anchorNum, int scanMode, double cutInterval, double widthLeft, double widthRight,
            double widthSide, double overlapSide, int coverEdge, int edgeImgImprove, int leftSameRight,
            double widthHead, double overlapHead, int centerLine, int altOptim) {
        return new PolyLineResult();
    }
}
