/*
 * Singleton that turns mission beans into arguments for native path planning and writes mission,
 * no-fly-zone and authorization files through NativeHelper. Mapping and oblique planning first
 * derive scan widths from altitude and field of view, call ensureHome on the bean, then pass
 * widths, relative altitudes and bean settings to the planner. Mission file writing runs on a new
 * thread per call and reports the native int result to the callback as an IxtetoStatusCode. The
 * only shared state is a Gson instance.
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
import com.ixteto.internal.mission.v2.MissionInfoJNI;
import com.ixteto.internal.mission.v2.NativeHelper;
import com.ixteto.internal.mission.v2.ObliquePathPlanningResult;
import com.ixteto.internal.mission.v2.PathPlanningResult;
import com.ixteto.internal.mission.v2.PolyLineResult;
import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean;
import com.ixteto.msdk.lib.domain.model.noFlyZone.NoFlyAreaBaseBean;
import com.ixteto.sdk.mission.wp.v2.PathMission;
import com.ixteto.sdk.mission.wp.v2.PathResultMission;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

/**
 * 算法管理类
 */
public class AlgorithmManager {
    private static final String TAG = "AlgorithmManager";
    /**
     * Only writeNfzFile uses it, to turn the no-fly-zone bean into a JSON string.
     */
    private final Gson gson = new Gson();
    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the instance, once, on
     * the first getInstance call.
     */
    static class FactoryHolder {
        public static final AlgorithmManager instance = new AlgorithmManager();
    }

    private AlgorithmManager() {
    }

    public static AlgorithmManager getInstance() {
        return FactoryHolder.instance;
    }

    /**
     * 航线规划
     *
     */
    public PathResultMission getWaypointPath(PathMission pathMission) {
        return NativeHelper.getWaypointPath(pathMission);
    }

    /**
     * 测绘路径规划
     *
     */
    public PathPlanningResult getMappingMissionPath(PolygonMission polygonMission) {

        // Side width uses hFov and course width uses vFov, both at the mission height; the two are
        // passed to the planner together.
        double sideWidth = AirLineUtil.getSideScanWidth(polygonMission.height, polygonMission.hFov);
        double courseWidth = AirLineUtil.getCourseScanWidth(polygonMission.height, polygonMission.vFov);
        // Two-slot array for the native grid type; only index 1 is set, from getDoubleGrid, and
        // index 0 keeps its default 0.
        int[] DGridType = new int[2];
        DGridType[1] = polygonMission.getDoubleGrid();
        // Runs before homeLLA is read below, so the planner gets whatever home ensureHome leaves
        // on the bean.
        AirLineUtil.ensureHome(polygonMission);
        SDKLog.d(TAG, "sideWidth=" + sideWidth + ",courseWidth=" + courseWidth + "," + polygonMission);
        // Altitude is sent relative: height minus RelativeH, e.g. height 120 and RelativeH 20 give
        // 100, with RelativeH also passed on its own. The last argument casts getUserEnlargeL to
        // int before negating, so 12.7 becomes -12 and -3.9 becomes 3.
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
        // Two width pairs: one at height for the nadir pass and one at tiltHeight for the tilt
        // pass, sharing hFov and vFov.
        double sideWidth = AirLineUtil.getSideScanWidth(obliqueMission.height, obliqueMission.hFov);
        double courseWidth = AirLineUtil.getCourseScanWidth(obliqueMission.height, obliqueMission.vFov);
        double tiltSideWidth = AirLineUtil.getSideScanWidth(obliqueMission.tiltHeight, obliqueMission.hFov);
        double tiltCourseWidth = AirLineUtil.getCourseScanWidth(obliqueMission.tiltHeight, obliqueMission.vFov);
        int[] DGridType = new int[2];
        DGridType[1] = obliqueMission.getDoubleGrid();
        AirLineUtil.ensureHome(obliqueMission);
        SDKLog.d(TAG, "sizeWidth=" + sideWidth + ",courseWidth=" + courseWidth + ",tiltSideWidth=" + tiltSideWidth + ",tiltCourseWidth=" + tiltCourseWidth + "," + obliqueMission);
        // Both height and tiltHeight are sent minus the same RelativeH; the literal doubles are
        // fixed on every call, and getREnable becomes a boolean that is true only when it equals
        // 1.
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
        // Every PolyLineMission getter is forwarded in order, with no width computation or
        // ensureHome, so the planner sees the bean's values as they are.
        return NativeHelper.getPolyLineMissionPath(polylineMission.getAnchorLLA_in(), polylineMission.getHomeLLA(), polylineMission.getUAVFlyAlt(),
                polylineMission.getUAVFlyVel(), polylineMission.getAnchor_num_input(), polylineMission.getScan_mode(), polylineMission.getCut_interval(),
                polylineMission.getWidth_left(), polylineMission.getWidth_right(), polylineMission.getWidthSide(), polylineMission.getOverlapSide(), polylineMission.getCoverEdge(),
                polylineMission.getEdgeImgImprove(), polylineMission.getLeftSameRight(), polylineMission.getWidthHead(), polylineMission.getOverlapHead(), polylineMission.getCenterLine(),
                polylineMission.getAltOptim());
    }


    /**
     * 写mission文件
     */
    public void writeMissionFile(String guid, MissionInfoJNI missionInfo, CallbackWithParam<String> callBack) {
        // Each call starts its own thread, so the callback runs on that worker thread and this
        // method returns before the file is written.
        new Thread(() -> {
            SDKLog.i(TAG, "writeMissionFile start 2");
            // The parameter is used as the full file path, both for directory preparation and as
            // the path reported to the callback.
            String path = guid;
            // Its return code isn't read; the callback's status comes only from the native
            // writer's result.
            checkAndMkDir(path);
            int result = NativeHelper.writeMissionFile(path, missionInfo);
            // The native int is compared with each status's inner code in turn; a value matching
            // none of the five reports FILE_GEN_UNKNOWN. Every branch passes the path along.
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
            }else {
                callBack.onResult(IxtetoStatusCode.FILE_GEN_UNKNOWN, path);
            }
            SDKLog.i(TAG, "writeMissionFile end 2 ="+result);
        }).start();
    }

    /**
     * Ensures the parent directory exists: -1 for null or empty path, -2 when there is no parent
     * or mkdir fails, -3 on an exception, else 0. mkdir creates one level only, so /a/b/m.bin with
     * /a missing gives -2.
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
     * 写mission文件
     */
    public void writeMissionFile(MissionInfoJNI missionInfo, CallbackWithParam<String> callBack) {
        SDKLog.i(TAG, "writeMissionFile start 1 ");
        // The prefix constant and the GUID are concatenated with no separator added here.
        String name = FileConstants.WAYPOINT_MISSION_FILE_PATH + missionInfo.GUID;
        // Returns at once; the write and callback happen on the thread the three-argument overload
        // starts, so the end log precedes them.
        writeMissionFile(name, missionInfo, callBack);
        SDKLog.i(TAG, "writeMissionFile end 1 ");
    }

    private int getInnerType(IxtetoStatusCode statusCode) {
        return IxtetoStatusCode.Companion.getInnerCode(statusCode);
    }

    /**
     * 写nfz地理围栏文件
     */
    public void writeNfzFile(String filePath, NoFlyAreaBaseBean noFlyAreaBaseBean, String key){
        SDKLog.i(TAG, "writeNfzFile start ");
        // The bean goes to native as a JSON string from the shared Gson, together with the target
        // path and key.
        String msLareaInfo = gson.toJson(noFlyAreaBaseBean);
        NativeHelper.writeNfzFile(filePath,msLareaInfo,  key);
        SDKLog.i(TAG, "writeNfzFile end "+ key);
    }
    /**
     * 写AuthNfz文件
     */
    public boolean writeAuthNfzFile(String guid, ArrayList<AuthAreaBean> listBeansInfo, String key){
        SDKLog.i(TAG, "writeAuthNfzFile start ");
        // The area list goes to native as the list itself, and the native boolean is returned
        // unchanged.
        boolean writeResult = NativeHelper.writeAuthNfzFile(guid, listBeansInfo,  key);
        SDKLog.i(TAG, "writeAuthNfzFile end "+ writeResult);
        return writeResult;
    }

}
