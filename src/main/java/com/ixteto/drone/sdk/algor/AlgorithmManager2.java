/*
 * Singleton that forwards mission beans to native path planning and writes waypoint mission files.
 * Planning calls use the NativeHelper imported from com.ixteto.internal.mission, while file
 * writing calls the v2 NativeHelper by its full name, so this class spans both native interfaces.
 * Mapping and oblique planning derive scan widths, call ensureHome, then hand everything to the
 * planner; polyline planning forwards getters unchanged. File writing builds the path, then on a
 * new thread prepares its directory and reports the native result to the callback as an
 * IxtetoStatusCode.
 */
package com.ixteto.drone.sdk.algor;

import android.text.TextUtils;

import com.ixteto.drone.sdk.algor.bean.ObliqueMission;
import com.ixteto.drone.sdk.algor.bean.PolyLineMission;
import com.ixteto.drone.sdk.algor.bean.PolygonMission;
import com.ixteto.drone.sdk.algor.utils.AirLineUtil;
import com.ixteto.drone.sdk.libbase.callback.CallbackWithParam;
import com.ixteto.drone.sdk.libbase.common.dsp.FileConstants;
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.internal.mission.FpDispInfo;
import com.ixteto.internal.mission.MsnInfoUsr;
import com.ixteto.internal.mission.NativeHelper;
import com.ixteto.internal.mission.ObliquePathPlanningResult;
import com.ixteto.internal.mission.PolyLineResult;
import com.ixteto.internal.mission.v2.MissionInfoJNI;

import java.io.File;

/**
 * 算法管理类
 */
public class AlgorithmManager2 {
    /**
     * Log tag for the debug lines of the planning methods and the directory error log.
     */
    private static final String TAG = "AlgorithmFactory";

    /**
     * Holder idiom: the instance is built once, when getInstance first touches this nested class.
     */
    static class FactoryHolder {
        public static final AlgorithmManager2 instance = new AlgorithmManager2();
    }

    private AlgorithmManager2() {
    }

    public static AlgorithmManager2 getInstance() {
        return FactoryHolder.instance;
    }

    /**
     * 航线规划
     *
     */
    public FpDispInfo getWaypointPath(MsnInfoUsr missionInfo) {
        // Passes the mission straight to the non-v2 native planner and returns its display info.
        return NativeHelper.getWaypointPath(missionInfo);
    }

    /**
     * 测绘路径规划
     *
     */
    public MsnInfoUsr getMappingMissionPath(PolygonMission polygonMission) {
        // Side width from hFov and course width from vFov, both at the mission height.
        double sideWidth = AirLineUtil.getSideScanWidth(polygonMission.height, polygonMission.hFov);
        double courseWidth = AirLineUtil.getCourseScanWidth(polygonMission.height, polygonMission.vFov);
        // Only index 1 is set, from getDoubleGrid; index 0 stays 0.
        int[] DGridType = new int[2];
        DGridType[1] = polygonMission.getDoubleGrid();
        // Runs before homeLLA is read for the native call.
        AirLineUtil.ensureHome(polygonMission);
        SDKLog.d(TAG, "sideWidth=" + sideWidth + ",courseWidth=" + courseWidth + "," + polygonMission);
        // Height is sent minus RelativeH, e.g. 120 and 20 give 100. getUserEnlargeL is cast to int
        // before negation, so 12.7 becomes -12.
        return NativeHelper.getMappingMissionPath(polygonMission.droneLLA,
                polygonMission.homeLLA,
                polygonMission.vertexs,
                polygonMission.speed,
                polygonMission.height - polygonMission.RelativeH,
                polygonMission.RelativeH,
                polygonMission.getSideRate(),
                polygonMission.getCourseRate(),
                polygonMission.getUserDefineAngle(),
                polygonMission.courseAngle,
                sideWidth, courseWidth,
                polygonMission.finishAction,
                DGridType,
                polygonMission.getAltOptim(),
                polygonMission.photoAngle,
                polygonMission.getREnable(),
                polygonMission.gimbalPitch,
                -(int) polygonMission.getUserEnlargeL()
        );
    }

    /**
     * 倾斜路径规划
     *
     */
    public ObliquePathPlanningResult getObliqueMappingPath(ObliqueMission obliqueMission) {
        // Nadir widths use height and tilt widths use tiltHeight, with the same hFov and vFov.
        double sideWidth = AirLineUtil.getSideScanWidth(obliqueMission.height, obliqueMission.hFov);
        double courseWidth = AirLineUtil.getCourseScanWidth(obliqueMission.height, obliqueMission.vFov);
        double tiltSideWidth = AirLineUtil.getSideScanWidth(obliqueMission.tiltHeight, obliqueMission.hFov);
        double tiltCourseWidth = AirLineUtil.getCourseScanWidth(obliqueMission.tiltHeight, obliqueMission.vFov);
        int[] DGridType = new int[2];
        DGridType[1] = obliqueMission.getDoubleGrid();
        AirLineUtil.ensureHome(obliqueMission);
        SDKLog.d(TAG, "sizeWidth=" + sideWidth + ",courseWidth=" + courseWidth + ",tiltSideWidth=" + tiltSideWidth + ",tiltCourseWidth=" + tiltCourseWidth + "," + obliqueMission);
        // Both altitudes subtract the same RelativeH; the literal doubles are fixed, and
        // getREnable counts as enabled only when it equals 1.
        return NativeHelper.getObliqueMappingPath(obliqueMission.droneLLA,
                obliqueMission.homeLLA,
                obliqueMission.vertexs,
                obliqueMission.speed,
                obliqueMission.height - obliqueMission.RelativeH,
                obliqueMission.RelativeH,
                obliqueMission.getSideRate(),
                obliqueMission.getCourseRate(),
                obliqueMission.getUserDefineAngle(),
                obliqueMission.courseAngle,
                sideWidth, courseWidth,
                90D, 0D, 0D,
                obliqueMission.tiltSpeed,
                obliqueMission.tiltHeight - obliqueMission.RelativeH,
                obliqueMission.getTiltSideRate(),
                obliqueMission.getTiltCourseRate(),
                1D, 0D,
                tiltSideWidth, tiltCourseWidth,
                obliqueMission.tiltGimbalPitch,
                0D, 0D,
                obliqueMission.finishAction,
                DGridType,
                obliqueMission.getREnable() == 1
        );
    }

    /**
     * 折线路径规划
     *
     */
    public PolyLineResult getPolyLineMissionPath(PolyLineMission polylineMission) {
        // Getters are forwarded in order with no width computation or ensureHome.
        return NativeHelper.getPolyLineMissionPath(polylineMission.getAnchorLLA_in(), polylineMission.getHomeLLA(), polylineMission.getUAVFlyAlt(),
                polylineMission.getUAVFlyVel(), polylineMission.getAnchor_num_input(), polylineMission.getScan_mode(), polylineMission.getCut_interval(),
                polylineMission.getWidth_left(), polylineMission.getWidth_right(), polylineMission.getWidthSide(), polylineMission.getOverlapSide(), polylineMission.getCoverEdge(),
                polylineMission.getEdgeImgImprove(), polylineMission.getLeftSameRight(), polylineMission.getWidthHead(), polylineMission.getOverlapHead(), polylineMission.getCenterLine(),
                polylineMission.getAltOptim());
    }


    /**
     * 写mission文件
     *
     */
    public void writeMissionFile(MissionInfoJNI missionInfo, CallbackWithParam<String> callBack) {
        // The path is the prefix constant followed directly by the GUID, with no separator added.
        String name = FileConstants.WAYPOINT_MISSION_FILE_PATH + missionInfo.GUID;
        writeMissionFile(name, missionInfo, callBack);
    }


    /**
     * 写mission文件
     */
    public void writeMissionFile(String guid, MissionInfoJNI missionInfo, CallbackWithParam<String> callBack) {
        // A new thread per call; the callback runs there and this method returns before the write
        // completes.
        new Thread(() -> {
            // The parameter holds the full file path, also reported back to the callback.
            String path = guid;
            // Its return code isn't read; only the native writer's result picks the status.
            checkAndMkDir(path);
            // Named in full because the imported NativeHelper is the non-v2 one, which has the
            // planning methods used above.
            int result = com.ixteto.internal.mission.v2.NativeHelper.writeMissionFile(path, missionInfo);
            // The native int is compared with each status's inner code in turn; anything unmatched
            // reports FILE_GEN_UNKNOWN, and every branch passes the path.
            if (result == getInnerType(IxtetoStatusCode.FILE_GEN_SUCCESS)) {
                callBack.onResult(IxtetoStatusCode.FILE_GEN_SUCCESS, path);
            } else if (result == getInnerType(IxtetoStatusCode.FILE_GEN_FAILED_PATH_EMPTY)) {
                callBack.onResult(IxtetoStatusCode.FILE_GEN_FAILED_PATH_EMPTY, path);
            } else if (result == getInnerType(IxtetoStatusCode.FILE_GEN_FAILED_CREATE_DIR_FAILED)) {
                callBack.onResult(IxtetoStatusCode.FILE_GEN_FAILED_CREATE_DIR_FAILED, path);
            } else if (result == getInnerType(IxtetoStatusCode.FILE_GEN_FAILED_CREATE_DIR_ERROR)) {
                callBack.onResult(IxtetoStatusCode.FILE_GEN_FAILED_CREATE_DIR_ERROR, path);
            } else if (result == getInnerType(IxtetoStatusCode.FILE_GEN_FAILED_WAYPOINT_EMPTY)) {
                callBack.onResult(IxtetoStatusCode.FILE_GEN_FAILED_WAYPOINT_EMPTY, path);
            } else {
                callBack.onResult(IxtetoStatusCode.FILE_GEN_UNKNOWN, path);
            }
        }).start();

    }

    /**
     * Returns -1 for an empty path, -2 without a parent or when mkdir fails, -3 on an exception,
     * else 0; mkdir creates a single level only.
     */
    private static int checkAndMkDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        File file = new File(path);
        File dirFile = file.getParentFile();
        if (dirFile != null) {
            try {
                if (!dirFile.exists()) {
                    boolean created = dirFile.mkdir();
                    return created ? 0 : -2;
                }
            } catch (Exception e) {
                SDKLog.i(TAG, "create mission file dir error " + path);
                return -3;
            }

        } else {
            return -2;
        }
        return 0;
    }

    /**
     * Maps a status to the native int code that writeMissionFile results are compared against.
     */
    private int getInnerType(IxtetoStatusCode statusCode) {
        return IxtetoStatusCode.Companion.getInnerCode(statusCode);
    }


}
