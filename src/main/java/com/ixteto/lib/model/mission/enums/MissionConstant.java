/*
 * Gathers the mission module's shared values: string keys, integer codes for pages, flight and
 * inspection kinds, byte flags that PlanningType sums into planning codes, and default, minimum
 * and maximum bounds for mission and waypoint settings. Almost every field is a compile-time
 * constant. DEFAULT_WAYPOINT_FLY_HEIGHT, MISSION_SPEED, MIN_HOVER_RADIUS and
 * MIN_HOME_TO_DOWN_DISTANCE are instead mutable statics shared by the whole process.
 * MIN_HOME_TO_DOWN_DISTANCE is derived from MIN_HOVER_RADIUS, and setMinHoverRadius recomputes it
 * each time it sets the radius. The radius should therefore be changed through that method to keep
 * the two consistent.
 */
package com.ixteto.lib.model.mission.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every member is static, so instances carry no state of their own.
 */
public class MissionConstant {
    /**
     * The exact text of each key is what lets a value written under it be read back. The spellings
     * mix camelCase and snake_case, so use the constant instead of retyping the literal.
     */
    public static final String MISSION_NAME = "missionName";
    public static final String MISSION_SOURCE = "missionSource";
    public static final String MISSION_INSPECT_RESULT = "missionInspectResult";
    public static final String MISSION_TYPE = "missionType";
    public static final String MISSION_INFO = "missionInfo";
    public static final String MISSION_IS_IMPORT = "mission_is_import";
    public static final String SETTING_TYPE = "settingType";
    public static final String SETTING_START_TYPE = "settingStartType";
    public static final String DEVICE_STATE_TITLE = "device_state_title";
    public static final int MISSION_DOWNLOADING = 0;//导入页
    public static final int MISSION_UPLOADING = 1;//导出页

    public static final String AIRCRAFT_PAGE_SRC = "AircraftPageSrc";
    public static final String FLIGHT_TYPE = "flight_type";
    public static final String UTM_FLIGHT_PLAN_ID = "UTMFlightPlanId";
    public static final String RTMP_LIVE = "rtmp_live";

    /**
     * Each flag is a distinct power of two (8, 1, 2, 4), so adding different flags gives the same
     * result as OR-ing them, and each sum identifies one set. PlanningType uses MISSION + LAUNCH +
     * LANDING = 11. Adding one flag twice would break this, because LAUNCH + LAUNCH equals
     * LANDING.
     */
    public static final byte MISSION = 8;
    public static final byte LAUNCH = 1;
    public static final byte LANDING = 2;
    public static final byte FORCE_LAND = 4;


    /**
     * Not final, so an assignment changes the default for every reader in the process. Unlike the
     * final constants, it is read at run time rather than copied into the classes that use it.
     */
    public static float DEFAULT_WAYPOINT_FLY_HEIGHT = 100;
    public static final float DEFAULT_WAYPOINT_FLY_SPEED = 20;
    /**
     * Mutable mission speed that starts at 20, the same number as DEFAULT_WAYPOINT_FLY_SPEED, and
     * is replaced through setMissionSpeed.
     */
    public static float MISSION_SPEED = 20.f;
    public static final float DEFAULT_WAYPOINT_HEADING = 180;
    public static final int DEFAULT_WAYPOINT_ORBIT_HORIZONTAL_ANGLE = 180;

    public static final int DEFAULT_WAYPOINT_ORBIT_SHOOT_DISTANCE = 70;

    public static final int DEFAULT_WAYPOINT_MIN_FLY_HEIGHT = 0;
    public static final int DEFAULT_WAYPOINT_MAX_FLY_HEIGHT = 300;

    public static final int DEFAULT_WAYPOINT_GIMBAL_YAW = 0;
    /**
     * The default pitch of -90 sits at the lower end of the -90 to 0 pitch range declared below.
     * The default yaw of 0 sits in the middle of the -180 to 180 yaw range.
     */
    public static final int DEFAULT_WAYPOINT_GIMBAL_PITCH = -90;
    public static final int MIN_WAYPOINT_GIMBAL_YAW = -180;
    public static final int MAX_WAYPOINT_GIMBAL_YAW = 180;
    public static final int MIN_WAYPOINT_GIMBAL_PITCH = -90;
    public static final int MAX_WAYPOINT_GIMBAL_PITCH = 0;
    public static final int DEFAULT_WAYPOINT_HOVER_TIME = 60;
    public static final int MIN_WAYPOINT_HOVER_TIME = 10;
    public static final int MAX_WAYPOINT_HOVER_TIME = 3600;
    public static final int DEFAULT_WAYPOINT_HOVER_CIRCLES = 1;
    public static final int MIN_WAYPOINT_HOVER_LAPS = 1;
    public static final int MAX_WAYPOINT_HOVER_LAPS = 60;
    public static final int MAX_WAYPOINT_HOVER_RADIUS = 2000;
    public static final int DEFAULT_GO_HOME_HEIGHT = 40;
    public static final int DEFAULT_CHANGE_DRONE_HEIGHT = 0;
    public static final int DEFAULT_TURN_BACK_HEIGHT = 0;
    public static final float DEFAULT_MISSION_TAKEOFF_HEIGHT = 40.f;
    public static final int DEFAULT_OFFSET_DISTANCE = 0;
    public static final int DEFAULT_CAMERA_ACTION_TIME_LEN_PARAM = 60;
    public static final int DEFAULT_CAMERA_TIME_LAPSED_PARAM = 2;
    public static final int DEFAULT_CAMERA_DISTANCE_LAPSED_PARAM = 30;
    public static final float MAX_SPEED = 3.f;
    public static final float MAX_MISSION_TAKEOFF_HEIGHT = 2000.f;
    /**
     * These are the fixed part and the per-radius factor of MIN_HOME_TO_DOWN_DISTANCE. With the
     * initial radius of 200 the distance is 360 + 1.732 × 200 = 706.4.
     */
    public static final float MIN_HOME_TO_DOWN_DISTANCE_NOT_RADIUS = 360.0f;
    public static final float MIN_HOME_TO_DOWN_DISTANCE_NOT_RADIUS_WEIGHT = 1.732f;
    public static final float DEFAULT_LANDING_HEIGHT = 100.f;
    public static final float MIN_MISSION_TAKEOFF_HEIGHT = 40.f;
    /**
     * The turn-back height has two ranges: -6000 to 6000 for the relative form and -410 to 9000
     * for the ASL form. A range check has to use the pair that matches the height mode.
     */
    public static final float MAX_TURN_BACK_HEIGHT = 6000.f;
    public static final float MIN_TURN_BACK_HEIGHT = -6000.f;
    public static final float MIN_TURN_BACK_HEIGHT_ASL = -410.f;
    public static final float MAX_TURN_BACK_HEIGHT_ASL = 9000.f;

    public static final int MAX_CHANGE_DRONE_HEIGHT = 500;
    public static final int MIN_CHANGE_DRONE_HEIGHT = -500;
    /**
     * DEFAULT_GO_HOME_HEIGHT equals this lower bound of 40. A default value passes a minimum check
     * written with >= but fails one written with >.
     */
    public static final int MIN_GO_HOME_HEIGHT = 40;
    public static final int MAX_GO_HOME_HEIGHT = 500;
    /**
     * This cap of 35 is separate from MAX_WAYPOINT_LIMIT (100) further down, so confirm which cap
     * a given point list is checked against.
     */
    public static final int MAX_POINT_NUM = 35;
    public static final int MAX_MISSION_NAME_LENGTH = 16;
    public static final int MIN_TAKE_OFF_HEIGHT = 1;
    public static final int MAX_TAKE_OFF_HEIGHT = 100;
    public static final int DEFAULT_TAKE_OFF_HEIGHT = 5;
    public static final int MIN_CAMERA_TIME_LAPSED_PARAM = 1;
    public static final int MAX_CAMERA_TIME_LAPSED_PARAM = 120;
    public static final int MIN_CAMERA_DISTANCE_LAPSED_PARAM = 1;
    public static final int MAX_CAMERA_DISTANCE_LAPSED_PARAM = 100;
    public static final int MIN_CAMERA_ACTION_TIME_LEN_PARAM = 1;
    public static final int MAX_CAMERA_ACTION_TIME_LEN_PARAM = 600;
    public static final int MAX_OFFSET_DISTANCE = 2000;
    public static final int MIN_OFFSET_DISTANCE = -2000;
    /**
     * These bound the settings whose defaults are DEFAULT_WAYPOINT_MIN_FLY_HEIGHT (0) and
     * DEFAULT_WAYPOINT_MAX_FLY_HEIGHT (300). Both defaults fall inside 0 to 5000.
     */
    public static final int MIN_WAYPOINT_MIN_FLY_HEIGHT = 0;
    public static final int MAX_WAYPOINT_MIN_FLY_HEIGHT = 5000;
    public static final int MIN_WAYPOINT_MAX_FLY_HEIGHT = 0;
    public static final int MAX_WAYPOINT_MAX_FLY_HEIGHT = 5000;
    public static final float MIN_RESOLUTION_FLY_HEIGHT = 16f;
    public static final float MAX_RESOLUTION_FLY_HEIGHT = 3200f;
    public static final float MIN_RESOLUTION_VALUE = 0.1f;
    public static final float MAX_RESOLUTION_VALUE = 20.0f;
    public static final float DEFAULT_RESOLUTION_VALUE = 1.0f;
    public static final int MAX_HOME_HOVER_POINT_RADIUS = 500;
    public static final int MIN_HOME_HOVER_POINT_RADIUS = 100;
    public static final float MIN_HOME_HOVER_POINT_HEIGHT = 40;
    public static final float MAX_HOME_HOVER_POINT_HEIGHT = 2000;
    public static final float MAX_HOME_HOVER_POINT_HEIGHT_ASL = 9000;
    public static final float MIN_HOME_HOVER_POINT_HEIGHT_ASL = -410;
    public static final float DEFAULT_HOMEPOINT_HOVER_RADIUS = 120;
    public static final int DEFAULT_HOMEPOINT_HOVER_HEIGHT = 100;
    public static final int MAX_INSPECTION_WIDTH = 300;
    public static final int MIN_INSPECTION_WIDTH = 0;
    public static final int DEFAULT_INSPECTION_WIDTH = 40;
    public static final int DEFAULT_STRIP_WIDTH = 200;
    public static final int MAX_STRIP_WIDTH = 2000;
    public static final int MIN_STRIP_WIDTH = 0;
    public static final int MIN_REFERENCE_INSPECTION_HEIGHT = 0;
    public static final int MAX_REFERENCE_INSPECTION_HEIGHT = 1000;
    public static final int DEFAULT_REFERENCE_INSPECTION_HEIGHT = 100;
    public static final int MIN_TOWER_HEIGHT = 0;
    public static final int MAX_TOWER_HEIGHT = 1000;
    public static final int DEFAULT_TOWER_HEIGHT = 100;
    public static final int MIN_TOWER_ALTITUDE = -1000;
    public static final int MAX_TOWER_ALTITUDE = 6500;
    public static final int DEFAULT_TOWER_ALTITUDE = 100;
    /**
     * All three track angles are negative. A range check must compare against -120 and -55
     * directly, not against magnitudes; the default of -85 lies between them.
     */
    public static final float DEFAULT_GNSS_TRACK_DEGREE = -85.f;
    public static final float MIN_GNSS_TRACK_DEGREE = -120.f;
    public static final float MAX_GNSS_TRACK_DEGREE = -55.f;
    public static final float DEFAULT_GNSS_TRACK_DISTANCE = 500;
    public static final float MIN_GNSS_TRACK_DISTANCE = 100;
    public static final float MAX_GNSS_TRACK_DISTANCE = 1000;
    public static final float DEFAULT_GNSS_TRACK_RADIUS = 1000;
    public static final int MIN_GNSS_TRACK_RADIUS = 300;
    public static final int MAX_GNSS_TRACK_RADIUS = 1500;
    public static final int MIN_GNSS_BLOCK = 0;
    public static final int MAX_GNSS_BLOCK = 360;
    /**
     * This field must stay declared above MIN_HOME_TO_DOWN_DISTANCE, because Java initializes
     * static fields in source order.
     */
    public static float MIN_HOVER_RADIUS = 200;
    /**
     * Sets the radius and recomputes the derived distance in the same call. For example, radius
     * 100 gives 360 + 1.732 × 100 = 533.2. No range check is applied: 0 yields 360, and a negative
     * radius yields less.
     */
    public static void setMinHoverRadius(float radius) {
        MIN_HOVER_RADIUS = radius;
        MIN_HOME_TO_DOWN_DISTANCE = MIN_HOME_TO_DOWN_DISTANCE_NOT_RADIUS + MIN_HOME_TO_DOWN_DISTANCE_NOT_RADIUS_WEIGHT * MIN_HOVER_RADIUS;
    }

    /**
     * Stores the value as MISSION_SPEED without any range check. The parameter is a boxed Float,
     * so passing null throws NullPointerException during unboxing and the old speed stays in
     * place.
     */
    public static void setMissionSpeed(Float speed) {
        MISSION_SPEED = speed;
    }

    /**
     * By the time this runs, Java has already set MIN_HOVER_RADIUS to 200, so the result is 706.4.
     * If this line were moved above that field, it would read the default 0 and give 360.
     */
    public static float MIN_HOME_TO_DOWN_DISTANCE = MIN_HOME_TO_DOWN_DISTANCE_NOT_RADIUS + MIN_HOME_TO_DOWN_DISTANCE_NOT_RADIUS_WEIGHT * MIN_HOVER_RADIUS;
    public static final int FORCE_LANDING_CIRCLE_RADIUS = 50;

    //Mapping
    public static final int MAX_MAPPING_FLY_HEIGHT = 300;
    public static final int MIN_MAPPING_FLY_HEIGHT = 50;
    public static final int DEFAULT_MAPPING_FLY_HEIGHT = 100;
    public static final int MAX_MAPPING_SIDE_OVERLAP = 90;
    public static final int MIN_MAPPING_SIDE_OVERLAP = 10;
    public static final int MAX_MAPPING_COURSE_OVERLAP = 90;
    public static final int MIN_MAPPING_COURSE_OVERLAP = 10;
    public static final int DEFAULT_MAPPING_SIDE_OVERLAP_RATE = 70;
    public static final int DEFAULT_MAPPING_COURSE_OVERLAP_RATE = 80;
    public static final int MIN_MAPPING_FLY_SPEED = 17;
    public static final int MAX_MAPPING_FLY_SPEED = 25;
    public static final int DEFAULT_MAPPING_FLY_SPEED = 20;
    public static final int MIN_MAPPING_COURSE_ANGLE = 0;
    /**
     * Course angles run from 0 to 359, so 360 is outside the range, while 0 is allowed.
     */
    public static final int MAX_MAPPING_COURSE_ANGLE = 359;
    public static final int DEFAULT_MAPPING_COURSE_ANGLE = 0;
    public static final float DEFAULT_MAPPING_GROUND_RESOLUTION = 5.f;

    public static final int ALTITUDE_GET_POINT_DISTANCE = 50;
    public static final int DISTANCE_BETWEEN_SAMPLING_POINTS = 10;
    public static final int MIN_POLYGON_FLY_HEIGHT = 100;
    public static final int MAX_POLYGON_FLY_HEIGHT = 6000;
    public static final int DEFAULT_POLYGON_FLY_HEIGHT = 100;
    public static final float FENCE_LINE_WIDTH = 3.0f;
    public static final int MAX_GEOFENCE_POINT_LIMIT = 50;
    public static final int MAX_FORCE_LAND_POINT_LIMIT = 200;
    public static final int MAX_POI_POINT_LIMIT = 200;
    /**
     * The default distance equals its minimum, while DEFAULT_LIMITED_HEIGHT equals its maximum, so
     * each default sits on a boundary of its range.
     */
    public static final int MIN_LIMITED_DISTANCE = 30000;
    public static final int MAX_LIMITED_DISTANCE = 200000;
    public static final int MIN_LIMITED_HEIGHT = 120;
    public static final int MAX_LIMITED_HEIGHT = 6000;
    public static final int DEFAULT_LIMITED_DISTANCE = 30000;
    public static final int DEFAULT_LIMITED_HEIGHT = 6000;
    public static final int DEFAULT_BASE_ELEVATION_HEIGHT = 0;
    public static final int MIN_BASE_ELEVATION_HEIGHT = -400;
    public static final int MAX_BASE_ELEVATION_HEIGHT = 6000;
    public static final int MIN_SAFE_HEIGHT = 50;
    public static final int MAX_SAFE_HEIGHT = 1000;
    public static final int DEFAULT_SAFE_HEIGHT = 100;
    public static final int MIN_VERTICAL_LANDING_HEIGHT = 40;
    public static final int MAX_VERTICAL_LANDING_HEIGHT = 2000;
    public static final int DEFAULT_VERTICAL_LANDING_HEIGHT = 100;
    public static final int MIN_VERTICAL_TAKE_OFF_HEIGHT = 40;
    public static final int MAX_VERTICAL_TAKE_OFF_HEIGHT = 2000;
    public static final int DEFAULT_VERTICAL_TAKE_OFF_HEIGHT = 100;
    public static final int MIN_PWM = 600;
    public static final int MAX_PWM = 2400;
    public static final int MIN_QUICK_POINT_ANGLE = -180;
    public static final int MAX_QUICK_POINT_ANGLE = 180;
    public static final int DEFAULT_QUICK_POINT_ANGLE = 0;
    public static final float MAX_QUICK_POINT_DISTANCE = 10000;
    public static final float MIN_QUICK_POINT_DISTANCE = 240;
    public static final float DEFAULT_QUICK_POINT_DISTANCE = 360;
    public static final float MIN_QUICK_POINT_HEIGHT = -6000;
    public static final float MAX_QUICK_POINT_HEIGHT = 6000;
    public static final float DEFAULT_QUICK_POINT_HEIGHT = 100;
    public static final float MIN_QUICK_POINT_RADIUS = 100;
    public static final float MAX_QUICK_POINT_RADIUS = 500;
    public static final float DEFAULT_QUICK_POINT_RADIUS = 100;
    public static final float MIN_POI_FLY_RADIUS = 100;
    public static final float MAX_POI_FLY_RADIUS = 1000;
    public static final float DEFAULT_POI_FLY_RADIUS = 120;
    public static final float MIN_POI_FLY_HEIGHT = 0;
    public static final float MAX_POI_FLY_HEIGHT = 5000;
    public static final float DEFAULT_POI_FLY_HEIGHT = 100;
    public static final float MIN_TRACK_RADIUS = 120;
    public static final float MAX_TRACK_RADIUS = 3000;
    public static final float DEFAULT_TRACK_RADIUS = 200;
    public static final float MIN_TRACK_DISTANCE = 0;
    public static final float MAX_TRACK_DISTANCE = 3000;
    public static final float DEFAULT_TRACK_DISTANCE = 300;
    /**
     * The general speed range of 18 to 25 differs from the mapping range (17 to 25) and the
     * waypoint range (18 to 30). Each of the three defaults is 20.
     */
    public static final int MIN_FLY_SPEED = 18;
    public static final int MAX_FLY_SPEED = 25;
    public static final int DEFAULT_FLY_SPEED = 20;
    public static final int FLIGHT_TYPE_TASK = 0;
    public static final int FLIGHT_TYPE_MANUAL = 1;
    /**
     * DEFAULT_WAYPOINT_ORBIT_SHOOT_DISTANCE (70) equals this lower bound. The horizontal angle
     * range below includes 360 but excludes 0, unlike the mapping course angle range.
     */
    public static final int MIN_WAYPOINT_SHOOT_DISTANCE = 70;
    public static final int MAX_WAYPOINT_SHOOT_DISTANCE = 100;
    public static final int MIN_WAYPOINT_SHOOT_HORIZONTAL_ANGLE = 1;
    public static final int MAX_WAYPOINT_SHOOT_HORIZONTAL_ANGEL = 360;

    /**
     * 飞行高度最大值(米 m)
     */
    public static final float FLIGHT_MAX_HEIGHT_ASL = 9000;
    /**
     * 飞行高度最小值(米 m)
     */
    public static final float FLIGHT_MIN_HEIGHT_ASL = -450;
    /**
     * 降落高度限制上限(米 m)
     */
    public static final float FLIGHT_LANDING_MAX_HEIGHT = 6000;
    /**
     * 降落高度限制下限(米 m)
     */
    public static final float FLIGHT_LANDING_MIN_HEIGHT = -6000;

    /**
     * 降落最大高度值(米 m)
     */
    public static final float FLIGHT_LANDING_MAX_HEIGHT_ASL = 6500;
    /**
     * 降落最小高度值(米 m)
     */
    public static final float FLIGHT_LANDING_MIN_HEIGHT_ASL = -400;
    /**
     * INSPECTION_TYPE_DEM and INSPECTION_TYPE_ALTITUDE reuse the numbers 1 and 2. A stored 1 or 2
     * is only meaningful together with the setting it came from.
     */
    public static final int NORMAL_INSPECTION = 1;
    public static final int EXQUISITE_INSPECTION = 2;

    //============== XT706 镜头参数 ===============
    public static final float VFOV_XT706 = 14.4f;
    /**
     * Each lens block holds field-of-view, focal-length and pixel-size values. Only the XT708
     * block states units: degrees, millimetres and micrometres.
     */
    public static final float HFOV_XT706 = 18f;
    public static final float FOCUS_LENGTH_XT706 = 24f;
    public static final float PIXEL_SIZE_XT706 = 12f;
    //============== XT706 镜头参数 ===============

    //============== XT701 镜头参数 ===============
    public static final float VFOV_XT701 = 53.6f;
    public static final float HFOV_XT701 = 68f;
    public static final float FOCUS_LENGTH_XT701 = 4.74f;
    public static final float PIXEL_SIZE_XT701 = 1.6f;
    //============== XT701 镜头参数 ===============

    //============== XT708 镜头参数 ===============
    public static final float VFOV_XT708 = 43.1f; //度
    public static final float HFOV_XT708 = 70.2f; //度
    public static final float FOCUS_LENGTH_XT708 = 4.4f; //毫米
    public static final float PIXEL_SIZE_XT708 = 1.62f; //微米
    //============== XT708 镜头参数 ===============

    //============== XT709 镜头参数 ===============
    public static final float VFOV_XT709 = 14f;
    public static final float HFOV_XT709 = 17f;
    public static final float FOCUS_LENGTH_XT709 = 25f;
    public static final float PIXEL_SIZE_XT709 = 12f;
    //============== XT709 镜头参数 ===============


    public static final int INSPECTION_DEFAULT_ROUTE_LINES = 1;
    public static final int INSPECTION_DEFAULT_TRUE_HEIGHT = 300;
    public static final int INSPECTION_TYPE_DEM = 1;
    public static final int INSPECTION_TYPE_ALTITUDE = 2;
    public static final int FLY_HEIGHT_MORE = 120;

    /**
     * 最大航点数量
     */
    public static final int MAX_WAYPOINT_LIMIT = 100;
    /**
     * 最小悬浮环绕速度
     */
    public static final float MIN_WAYPOINT_FLY_SPEED = 18.f;
    /**
     * 最大悬浮环绕速度
     */
    public static final float MAX_WAYPOINT_FLY_SPEED = 30.f;
    /**
     * 最小悬浮图绕高度
     */
    public static final float MIN_WAYPOINT_FLY_HEIGHT = -6000;
    /**
     * 最大悬浮图绕高度
     */
    public static final float MAX_WAYPOINT_FLY_HEIGHT = 6000;
    /**
     * 最大悬浮图绕高度ASL
     */
    public static final float MAX_WAYPOINT_FLY_HEIGHT_ASL = 9000;
    /**
     * This ASL pair (-410 to 9000) matches the turn-back and home-hover ASL ranges but not
     * FLIGHT_MIN_HEIGHT_ASL (-450). The relative waypoint range is -6000 to 6000.
     */
    public static final float MIN_WAYPOINT_FLY_HEIGHT_ASL = -410;


    /**
     * With SOURCE retention the compiler drops this annotation, so reflection cannot find it at
     * run time. Its int members are implicitly public static final and are read as plain
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AircraftPageSrc {
        int UTM_FLIGHT_PLAN_LIST = 1;
        int UTM_FLIGHT_PLAN_DETAIL = 2;
    }
}
