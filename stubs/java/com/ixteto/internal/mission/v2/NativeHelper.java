// STAND-IN for the path-planning library (com.ixteto.internal.mission, a Java wrapper over a native
// planner that no registry serves). Plain behaviour in Java: planning hands back an empty result of
// the planned type, and the file writers write the data as JSON (the native file format and its
// encryption with the key are not reproduced).
package com.ixteto.internal.mission.v2;

import com.google.gson.Gson;
import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean;
import com.ixteto.sdk.mission.wp.v2.PathMission;
import com.ixteto.sdk.mission.wp.v2.PathResultMission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class NativeHelper {
    /** Result codes of writeMissionFile (the inner codes of the SDK's FILE_GEN_* statuses). */
    public static final int WRITE_OK = 0;
    public static final int WRITE_PATH_EMPTY = 1;
    public static final int WRITE_CREATE_DIR_FAILED = 2;
    public static final int WRITE_CREATE_DIR_ERROR = 3;
    public static final int WRITE_WAYPOINT_EMPTY = 4;

    private static final Gson GSON = new Gson();

    private NativeHelper() {
    }

    public static PathResultMission getWaypointPath(PathMission pathMission) {
        return new PathResultMission();
    }

    public static PathPlanningResult getMappingMissionPath(double[] droneLLA, double[] homeLLA, double[][] vertexs,
            double speed, double height, double relativeH, int sideRate, int courseRate, int userDefineAngle,
            double courseAngle, double sideWidth, double courseWidth, int finishAction, int[] dGridType,
            int altOptim, double photoAngle, int rEnable, double gimbalPitch, int enlarge) {
        return new PathPlanningResult();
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

    /** Writes the mission to path; returns one of the WRITE_* codes. */
    public static int writeMissionFile(String path, MissionInfoJNI missionInfo) {
        if (path == null || path.isEmpty()) {
            return WRITE_PATH_EMPTY;
        }
        if (missionInfo == null) {
            return WRITE_WAYPOINT_EMPTY;
        }
        try {
            File parent = new File(path).getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return WRITE_CREATE_DIR_FAILED;
            }
            write(path, GSON.toJson(missionInfo));
            return WRITE_OK;
        } catch (IOException | RuntimeException e) {
            return WRITE_CREATE_DIR_ERROR;
        }
    }

    /** Writes the no-fly areas (JSON) to filePath; true when written. */
    public static boolean writeNfzFile(String filePath, String areaInfoJson, String key) {
        try {
            write(filePath, areaInfoJson);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** Writes the authorised areas to path as JSON; true when written. */
    public static boolean writeAuthNfzFile(String path, ArrayList<AuthAreaBean> areas, String key) {
        try {
            write(path, GSON.toJson(areas));
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static void write(String path, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
