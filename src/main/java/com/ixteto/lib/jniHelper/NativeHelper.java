/*
 * Java entry point to native route-planning, geofence, camera-projection and terrain libraries,
 * which are all loaded when the class initializes. Most members are native declarations. The
 * Java-side logic sends a PathPlanningParameter to either the temporary-mission planner or the new
 * planner. It also writes a mission file from a parameter kept in static state by
 * setPathPlanningParameter, and trims geofence lists to fixed caps, keeping the entries nearest
 * the aircraft, before the native warning check. setPathPlanningParameter must run before
 * writeMissionFile, and every startCheckGeoFenceWarningInfo call rewrites genFenceSizeMoreMax.
 */
package com.ixteto.lib.jniHelper;

import com.ixteto.lib.model.mission.model.Coordinate3D;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.lib.model.mission.enums.GeoFenceAreaShape;
import com.ixteto.lib.model.mission.enums.PlanningType;
import com.ixteto.lib.model.mission.model.GeoFenceModel;
import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NativeHelper {
    private static final String TAG = "NativeHelper";
    /**
     * Bit mask of which input lists exceeded their cap in the last startCheckGeoFenceWarningInfo
     * call: bit 0 circle no-fly, bit 1 polygon no-fly, bit 2 circle geofence, bit 3 polygon
     * geofence, bit 4 circle force. A value of 0 means nothing was trimmed. The field is public
     * and static, so all callers share one value.
     */
    public static int genFenceSizeMoreMax = 0;
    /**
     * Kept by setPathPlanningParameter and read only by writeMissionFile; until it is set, null is
     * what reaches the native writer.
     */
    private static PathPlanningParameter pathPlanningParameter;

    static {
        // Runs once on first use of the class; if any library cannot be found, loadLibrary throws
        // UnsatisfiedLinkError, the class fails to initialize and none of its methods can be
        // called.
        System.loadLibrary("df-pathplaning-lib");
        System.loadLibrary("df-newpathplaning-lib");
        System.loadLibrary("df-inspection-lib");
        System.loadLibrary("df-quickpathplaning-lib");
        System.loadLibrary("cameraprojection-lib");
    }

    public static void setPathPlanningParameter(PathPlanningParameter renewParameter) {
        pathPlanningParameter = renewParameter;
    }

    public static PathPlanningParameter getPathPlanningParameter() {
        return pathPlanningParameter;
    }

    /**
     * 在线路规划
     *
     * @param inParams 路规划参数对象（IntroInfo、LaunchInfo、LandInfo、ForceLandInfo、List< MissionInfo >用来组成Json）
     * @return 返回路规划结果
     */
    public static PathPlanningResult getPathPlanning(PathPlanningParameter inParams) {
        // A null parameter yields a null result rather than an error result, so callers must
        // handle both.
        if (inParams == null) {
            return null;
        }
        // A parameter built with the error-only constructor returns a result carrying that error
        // without calling native code; this early return also keeps the null introInfo of such a
        // parameter from being read below.
        if (inParams.getErrorCode() != null) {
            return new PathPlanningResult(inParams.getErrorCode());
        }
        SDKLog.d("updatePlaningPath", "json->" + new Gson().toJson(inParams));
        // From here on introInfo must be non-null; the planning type decides between the
        // temporary-mission planner and the new planner.
        if (inParams.getIntroInfo().getPlanningType() == PlanningType.TEMP_MISSIONS.getValue()) {
            return getTempMissionPathPlanningResult(inParams);
        } else {
            return getNewPathPlanningResult(inParams);
        }
    }

    /**
     * Logs and writes the statically stored parameter rather than an argument, so
     * setPathPlanningParameter must be called first; the int returned by the native writer is
     * discarded.
     */
    public static void writeMissionFile(String filePath) {
        SDKLog.d("writeNewMissionFile", new Gson().toJson(pathPlanningParameter));
        writeNewMissionFile(filePath, pathPlanningParameter);
    }

    /**
     * Per-list caps used in startCheckGeoFenceWarningInfo; a list is trimmed only when its size is
     * strictly greater than its cap, so exactly 50 circle no-fly zones pass through whole.
     */
    public static final int CIRCLE_FORCE_LIST_MAX = 5;
    public static final int CIRCLE_NO_FLY_LIST_MAX = 50;
    public static final int POLYGON_NO_FLY_LIST_MAX = 250;
    public static final int POLYGON_GEO_FENCE_LIST_MAX = 50;
    public static final int CIRCLE_GEO_FENCE_LIST_MAX = 50;

    /**
     * 数量超过最大限制时，只保留距离最近的若干个，并在genFenceSizeMoreMax中记录超限的列表
     *
     * @param lat               当前飞机纬度
     * @param lon               当前飞机经度
     * @param alt               当前飞机高度（相对返航点的高度）
     * @param circleNoFlyList
     * @param polygonNoFlyList
     * @param circleGeoFenceList
     * @param polygonGeoFenceList
     * @param circleForceList
     * @return 返回告警信息
     */
    public static int startCheckGeoFenceWarningInfo(double lat, double lon, float alt, List<GeoFenceModel> circleNoFlyList,
                                                    List<GeoFenceModel> polygonNoFlyList, List<GeoFenceModel> circleGeoFenceList,
                                                    List<GeoFenceModel> polygonGeoFenceList, List<GeoFenceModel> circleForceList) {
        // Fresh lists handed to the native check; checkDistance removes only from its own working
        // copy, so the caller's lists are not modified here.
        List<GeoFenceModel> mCircleNoFlyList = new ArrayList<>();
        List<GeoFenceModel> mPolygonNoFlyList = new ArrayList<>();
        List<GeoFenceModel> mCircleGeoFenceList = new ArrayList<>();
        List<GeoFenceModel> mPolygonGeoFenceList = new ArrayList<>();
        List<GeoFenceModel> mCircleForceList = new ArrayList<>();

        // Cleared first so bits from an earlier call never carry over.
        genFenceSizeMoreMax = 0;
        SDKLog.d("NativeHelper", "startCheckGeoFenceWarningInfo start" + System.currentTimeMillis());
        if (circleNoFlyList.size() > CIRCLE_NO_FLY_LIST_MAX) {
            // Example: 60 circle no-fly zones and 300 polygon no-fly zones set bits 0 and 1,
            // giving 1 | 2 = 3, and the two lists are cut to 50 and 250 entries.
            genFenceSizeMoreMax = genFenceSizeMoreMax | 1 << 0;
            checkDistance(lat, lon, circleNoFlyList, mCircleNoFlyList, CIRCLE_NO_FLY_LIST_MAX);
            SDKLog.d("startCheckGeoFenceWarningInfo", "mCircleNoFlyList:" + mCircleNoFlyList.size());
        } else {
            mCircleNoFlyList.addAll(circleNoFlyList);
        }
        if (polygonNoFlyList.size() > POLYGON_NO_FLY_LIST_MAX) {
            genFenceSizeMoreMax = genFenceSizeMoreMax | 1 << 1;
            checkDistance(lat, lon, polygonNoFlyList, mPolygonNoFlyList, POLYGON_NO_FLY_LIST_MAX);
            SDKLog.d("startCheckGeoFenceWarningInfo", "mCircleNoFlyList:" + mPolygonNoFlyList.size());
        } else {
            mPolygonNoFlyList.addAll(polygonNoFlyList);
        }
        if (circleGeoFenceList.size() > CIRCLE_GEO_FENCE_LIST_MAX) {
            genFenceSizeMoreMax = genFenceSizeMoreMax | 1 << 2;
            checkDistance(lat, lon, circleGeoFenceList, mCircleGeoFenceList, CIRCLE_GEO_FENCE_LIST_MAX);
            SDKLog.d("startCheckGeoFenceWarningInfo", "mCircleNoFlyList:" + mCircleGeoFenceList.size());
        } else {
            mCircleGeoFenceList.addAll(circleGeoFenceList);
        }
        if (polygonGeoFenceList.size() > POLYGON_GEO_FENCE_LIST_MAX) {
            genFenceSizeMoreMax = genFenceSizeMoreMax | 1 << 3;
            checkDistance(lat, lon, polygonGeoFenceList, mPolygonGeoFenceList, POLYGON_GEO_FENCE_LIST_MAX);
            SDKLog.d("startCheckGeoFenceWarningInfo", "mCircleNoFlyList:" + mPolygonGeoFenceList.size());
        } else {
            mPolygonGeoFenceList.addAll(polygonGeoFenceList);
        }
        if (circleForceList.size() > CIRCLE_FORCE_LIST_MAX) {
            genFenceSizeMoreMax = genFenceSizeMoreMax | 1 << 4;
            checkDistance(lat, lon, circleForceList, mCircleForceList, CIRCLE_FORCE_LIST_MAX);
            SDKLog.d("startCheckGeoFenceWarningInfo", "mCircleNoFlyList:" + mCircleForceList.size());
        } else {
            mCircleForceList.addAll(circleForceList);
        }
        SDKLog.d("startCheckGeoFenceWarningInfo", System.currentTimeMillis() + " genFenceSizeMoreMax:" + genFenceSizeMoreMax);
        SDKLog.d("startCheckGeoFenceWarningInfo", "startCheckGeoFenceWarningInfo param=" + lat + "," + lon + "," +
                mCircleNoFlyList + "," +
                mPolygonNoFlyList + "," +
                mCircleGeoFenceList + "," +
                mPolygonGeoFenceList + "," +
                mCircleForceList);
        // The native check receives only the capped lists, and its int result is returned
        // unchanged.
        int elseLevel = checkGeoFenceWarningInfo(lat, lon, alt, mCircleNoFlyList,
                mPolygonNoFlyList, mCircleGeoFenceList,
                mPolygonGeoFenceList, mCircleForceList);

        return elseLevel;
    }

    /**
     * Moves the maxSize entries of arrayList nearest to (lat, lon) into collectionList in order of
     * increasing distance, using a repeated linear minimum search. Each pick removes the same
     * index from the distance cache and from a working copy, so the two stay aligned. It is only
     * called when arrayList has more than maxSize entries, so every pass finds an entry.
     */
    private static void checkDistance(double lat, double lon, List<GeoFenceModel> arrayList, List<GeoFenceModel> collectionList, int maxSize) {
        List<Integer> mList = new ArrayList<>();
        //将距离缓存起来，以方便取出最近的N个
        double geoFenceLat = 0, geoFenceLon = 0;
        for (GeoFenceModel geoFenceModel : arrayList) {
            // Polygon areas are measured from their own latitude and longitude, other shapes from
            // their first listed point, and shapes without points from (0, 0).
            if (geoFenceModel.getAreaShape() == GeoFenceAreaShape.POLYGON) {
                geoFenceLat = geoFenceModel.getLatitude();
                geoFenceLon = geoFenceModel.getLongitude();
            } else if (geoFenceModel.getLatLngs() != null && geoFenceModel.getLatLngs().size() > 0) {
                geoFenceLat = geoFenceModel.getLatLngs().get(0).getLatitude();
                geoFenceLon = geoFenceModel.getLatLngs().get(0).getLongitude();
            } else {
                geoFenceLat = 0;
                geoFenceLon = 0;
            }
            // Distances are cached as int values, so entries whose distances round to the same
            // integer count as equal.
            mList.add(DistanceSDKUtils.distanceBetweenPoints(lat, lon, geoFenceLat, geoFenceLon));
        }
        //每次取出距离最小的一个，取满maxSize个
        List<GeoFenceModel> remaining = new ArrayList<>(arrayList);
        for (int i = 0; i < maxSize; i++) {
            int min = Integer.MAX_VALUE;
            int minIndex = 0;
            for (int j = 0; j < mList.size(); j++) {
                // The strict comparison keeps the earliest index on ties. For distances [30, 10,
                // 10], the first pick is index 1, leaving [30, 10], and the second pick is index 1
                // again, which was originally index 2.
                if (mList.get(j) < min) {
                    min = mList.get(j);
                    minIndex = j;
                }
            }
            // Guard against removing past the end; with both lists the same length and minIndex
            // found inside mList, this only fails when no entries remain.
            if (minIndex < mList.size() && minIndex < remaining.size()) {
                mList.remove(minIndex);
                collectionList.add(remaining.remove(minIndex));
            }
        }
    }

    /**
     * Wraps one camera pose in a single-element list, with 1 as the first constructor argument,
     * for the batch native call and returns the first result. get(0) throws
     * IndexOutOfBoundsException if the native side returns an empty list.
     */
    public static CameraProjectionResult getCameraProjection(double[] lonlat, float altitude, double[] angle, double orientation, double focalLength) {
        ArrayList<CameraProjectionInput> inputs = new ArrayList<>();
        inputs.add(new CameraProjectionInput(1, lonlat, altitude, angle, orientation, focalLength));
        ArrayList<CameraProjectionResult> outputs = getCameraProjection(inputs);
        return outputs.get(0);
    }

    public static native ArrayList<CameraProjectionResult> getCameraProjection(ArrayList<CameraProjectionInput> inputs);

    /**
     * Called by startCheckGeoFenceWarningInfo after trimming; calling it directly skips the caps
     * and leaves genFenceSizeMoreMax unchanged.
     */
    public static native int checkGeoFenceWarningInfo(double lat, double lon, float alt, List<GeoFenceModel> circleNoFlyList, List<GeoFenceModel> polygonNoFlyList, List<GeoFenceModel>
            circleGeoFenceList, List<GeoFenceModel> polygonGeoFenceList, List<GeoFenceModel> circleForceList);

    /**
     * 路线规划（新版）
     */
    private static native PathPlanningResult getNewPathPlanningResult(PathPlanningParameter pathPlanningParameter);

    /**
     * 临时任务规划
     */
    public static native PathPlanningResult getTempMissionPathPlanningResult(PathPlanningParameter pathPlanningParameter);

    /**
     * 写入路线规划任务文件(新版)
     */
    public static native int writeNewMissionFile(String s, PathPlanningParameter pathPlanningParameter);

    /**
     * 写入禁飞区文件
     */
    public static native void writeNfzFile(String filePath, String wptName, String wptContext);

    //读取地理围栏文件
    public static native ArrayList<GeoFenceModel> readGeoFenceFile(String filePath);

    //写地理围栏文件
    public static native boolean writeGeoFenceFile(String filePath, ArrayList<GeoFenceModel> arrayList);

    //读取暂时禁飞区授权文件
    public static native ArrayList<AuthAreaBean> readAuthNfzFile(String filePath);

    //写暂时禁飞区授权文件
    public static native boolean writeAuthNfzFile(String filePath, ArrayList<AuthAreaBean> arrayList);

    public static native double[] quick8Path(double[] lonlat, double[] centerLonlat,
                                             double direction, double altitude, double distance);

     public static native HeightLimitCheckResult heightLimitCheck(ArrayList<Coordinate3D> altitude, ArrayList<Coordinate3D> danger, float home);

    public static native SightLimitCheckResult sightLimitCheck(ArrayList<Coordinate3D> altitude, Coordinate3D dangerLat, float maxHeight,
                                                               short minHeight, float safeHeight, float[] distance, float maxDistance,
                                                               float WiFiDistance, float homeHeight);

    /**
     * 地图上快速绘制8字路线
     *
     * @param lonlat
     * @param centerLon
     * @param safes
     * @return
     */
    public static native double[] quick8PathForMap(double[] lonlat, double[] centerLon, double safes);

    public static native double getElevation(double alat, double alon, String fileName, int flag);

    public static native CorridorPolygonResult corridorPolygon(ArrayList<Coordinate3D> missionRoute, Coordinate3D center, float distance);

    /**
     * The interest-area list and InterestAreaNum are passed separately; nothing on the Java side
     * checks that the count matches the list size.
     */
    public static native PrimalScanPlanResult primalScanPlan(ArrayList<Coordinate3D> boundary, Coordinate3D home, float spacing, short runAround,
                                                             float direction, float[] safes, float maxDistance, float maxHeight, float minHeight,
                                                             short pathType, short shutterFold, float gimbalPitch, float targetHeight, int orientation,
                                                             float sampling, ArrayList<InterestArea> interestArea, int InterestAreaNum);

    /**
     * As with primalScanPlan, numInter is passed alongside interestArea without a size check here,
     * and the parallel attribute arrays reach native code as given.
     */
    public static native TerrainAvoidPlanResult terrainAvoidPlan(ArrayList<Coordinate3D> wpPointList, ArrayList<Coordinate3D> obsPointList,
                                                                 ArrayList<Coordinate3D> bndPointList,
                                                                 short[] wpAttributeList, short[] attributeList, float[] attributeInfo,
                                                                 short[] attributeList2, Coordinate3D homePoint, float coverageWidth, float maxDistance,
                                                                 float maxHeight, float minHeight,
                                                                 short pathType, short shutterFold, float targetHeight, float gimbalPitch,
                                                                 int orientation, float sampling,
                                                                 ArrayList<InterestArea> interestArea, int numInter);

    /**
     * Returns an OrbitSurveyPlanResult whose waypoint and interest-area counts are set separately
     * from its lists.
     */
    public static native OrbitSurveyPlanResult getOrbitSurveyPlanResult(double[] shootCenter, int shootType, float altitude, float gimbalPitch,
                                                                        float shootHeight, float[] shootParameters, byte[] heightSafes, float[] poiHeightInfo, float[] settings, float[] velocity);

    public static native PathPlanningResult onlinePath(short halfcircle, int wpType, double[] speed2, double[] wpLon, double wpAlat, double gimbalPitch,
                                                       double[] attributeList, double terrain, double newCoverageHeight, double[] shootMode, double newRcLostAction, double drcLostAction, double minAltitude, double shootInterval, double safeHeight);
}
