/*
 * Holds process-wide connection settings plus the numeric and string codes for server messages,
 * device and module types, timers and REST paths. Most members are compile-time constants. The
 * server host, HTTP base address and port are mutable statics: they start in the internal setup,
 * and updateInternalConfig rewrites them together. Session values such as user id, room id, serial
 * number and start time are plain mutable statics; only IP_SERVER_URL is volatile. Code that read
 * HTTP_ADDRESS_DEV or PORT_SERVER before a switch keeps the old values.
 */
package com.ixteto.netty.constant;

public class NettyConstant {
    //********************** server info ********************************
    private static boolean isInternal = true;

    public static boolean isInternal() {
        return isInternal;
    }

    /**
     * Returns true whatever isInternal or any other field holds.
     */
    public static boolean isPrivate() {
        return true;
    }

    public static String WEB_RTC_PREFIX = "ws://";
    public static String WEB_RTC_URL_RELEASE_TEST = "192.168.18.102";
    public static final String WEB_RTC_URL_POLISH_DEMONSTRATION = "10.10.49.163";

    /**
     * Built once at class load from the internal host. The concatenation is not live, so a later
     * write to WEB_RTC_URL_RELEASE_TEST changes this field only through updateInternalConfig.
     */
    public static String HTTP_ADDRESS_DEV = "http://" + WEB_RTC_URL_RELEASE_TEST + "/api/admin/";
    /**
     * Volatile, so a write from one thread is seen by others; it starts as the internal host, and
     * updateInternalConfig does not change it.
     */
    public static volatile String IP_SERVER_URL = WEB_RTC_URL_RELEASE_TEST;
    /**
     * Evaluated at class load while isInternal is true, so it starts as 14080;
     * updateInternalConfig recomputes it with the same ternary.
     */
    public static int PORT_SERVER = isInternal ? 14080 : 8090;

    /**
     * USERID and SERIAL_NUMBER start as null, so readers must handle null until some code assigns
     * them.
     */
    public static String USERID = null;
    public static String DEVICE_NAME = "EVO00000001";
    public static String ManufactureID = "Autelrobotics";

    public static String ORDER_ID = "XVN9287T-20200511-X62YWAW2";
    public static String MODE_TYPE_NEST = "modelc-Nest";
    public static String MODE_TYPE_DRONE = "modelc-EVO II";
    /**
     * Initial session values are 0 for the room and an empty pin; startTime below likewise stays 0
     * until assigned.
     */
    public static int ROOM_ID = 0;
    public static String MSG_DEVICE_ROOM_PIN = "";
    public static String SERIAL_NUMBER = null;
    public static long startTime;

    // Switches the server address, scheme and port between the internal and external setup
    public static void updateInternalConfig(boolean isInternal) {
        // The parameter shadows the field, hence the class-qualified write; without the prefix
        // only the parameter would change and isInternal() would keep returning the old flag.
        NettyConstant.isInternal = isInternal;
        WEB_RTC_PREFIX = "ws://";
        // Must run before the next line, because HTTP_ADDRESS_DEV is rebuilt from the host chosen
        // here.
        WEB_RTC_URL_RELEASE_TEST = isInternal ? "192.168.18.102" : "10.10.48.232";
        HTTP_ADDRESS_DEV = (isInternal ? "http://" : "https://") + WEB_RTC_URL_RELEASE_TEST + "/api/admin/";
        // 14080 for internal and 8090 for external, matching the initializer above.
        PORT_SERVER = isInternal ? 14080 : 8090;
    }

    public static final int NETTY_TIME_OUT = 10000;
    public static final int COMPONENT_TYPE_MCU_POWER = 0x44d;
    //********************** server msg model ********************************
    public static final int MSG_ACK_CODE = 2001;
    /**
     * The negative values -1 to -4 are acknowledgement failure results, kept apart from the
     * success code MSG_ACK_CODE 2001.
     */
    public static final int MSG_ACK_ERROR_CODE_NO_SERIAL_NUMBER = -1;//未填写序列号。
    public static final int MSG_ACK_ERROR_CODE_DIFF_ORG = -2;//设备与注册账号不同
    public static final int MSG_ACK_ERROR_CERTIFICATE_EXPIRED = -3;//设备到期。
    public static final int MSG_ACK_ERROR_DEVICE_UNAUTHORIZED = -4;//设备未授权。
    public static final int MSG_ACK_CODE_ERROR = -1001;

    public static final int LOGIN_ACK = 1000;
    public static final int LOGIN_NEST_ACK = 1001;

    /**
     * MSG_NO and MSG_SERVER both equal 1, and so does MSG_DEVICE_TYPE_DRONE. The sender kinds run
     * 1 to 3 and the device types 1 to 2, so a value only has meaning together with the field it
     * came from.
     */
    public static final int MSG_NO = 1;
    public static final int MSG_SERVER = 1;
    public static final int MSG_WEB = 2;
    public static final int MSG_DRONE = 3;
    public static final int MSG_DEVICE_TYPE_DRONE = 1;
    public static final int MSG_DEVICE_TYPE_NEST = 2;
    /**
     * FLIGHT_CONTROL and MOUDLE_TYPE_FMU are both 256 (0x100); the module types run 256, 257, 512
     * (0x200) and 0x500.
     */
    public static final int FLIGHT_CONTROL = 256;
    public static final int MOUDLE_TYPE_FMU = 256;
    public static final int MOUDLE_TYPE_STATION = 257;
    public static final int MOUDLE_TYPE_VISION = 512;
    public static final int MOUDLE_TYPE_CAMERA = 0x500;
    public static final int MOUDLE_TYPE_CAMERA_ERROR = 0x0500;
    public static final int CAMERA_HEART = 25;
    public static final int CAMERA_SUPPORT = 32;
    public static final int CAMERA_WEB_ERROR = 48;
    public static final int FETCH_WEB_ROOM_ID = 20004;
    public static final int MSG_ACK_CODE_SYSTEM_ERROR = 10000;
    public static final int FETCH_FLIGHT_RECORD_CMD = 0x0601;

    public static final int NEST_RTMP_PUSH_PATH = 0x141;

    public static final short VISION_GIMBAL_DIRECT = 0x144;
    public static final int VISION_TARGET_DYNAMIC = 30001;

    /**
     * Each acknowledgement is its request plus one, for example 0xc865 then 0xc866. The
     * NEST_TAKEOFF_LAND_HEIGHT get and set pairs below follow the same pattern.
     */
    public static final int DRONE_RTMP_SWITCH = 0xc865;
    public static final int DRONE_RTMP_SWITCH_ACK = 0xc866;
    public static final int WEB_NEST_RTK = 0xc35c;

    /**
     * These hex codes sit in the decimal 500xx block: 0xc358 is 50008, 0xc35c is 50012 and 0xc35d
     * is 50013.
     */
    public static final int NTRIP_PARAMS_INFO_SET = 0xc358;
    public static final int WEB_SET_MEDIA_STATUS = 0xc35d;

    /**
     * 3478 is the standard STUN port.
     */
    public static final int STUN_PORT_SERVER = 3478;
    /**
     * Camera actions are named by strings here, unlike the numeric camera codes elsewhere in this
     * class.
     */
    public static final String CAMERA_TAKE_PHOTO = "StartTakePhotos";//start take photo
    public static final String CAMERA_STOP_RECORD = "StopRecording";//stop recorder
    public static final String CAMERA_START_RECORD = "StartRecording";//start recorder
    public static final String CAMERA_FORMAT_EMMC = "FormatEMMC";
    public static final String CAMERA_FORMAT_SDCARD = "FormatSdcard";
    public static final String STORAGE_TYPE = "StorageType";
    /**
     * The paths have no leading slash, which fits appending them to HTTP_ADDRESS_DEV, whose value
     * ends in "/".
     */
    public static final String QUERY_SHARE_MARKER = "point/share/selectLabelById";
    public static final String DEL_SHARE_LOCALATION = "point/share/delete";
    public static final String EDIT_SHARE_LOCALATION = "point/share/edit";
    public static final String ADD_SHARE_LOCALATION = "point/share/add";
    public static final String GET_SHARE_LOCALATION_LIST = "point/share/list";
    /**
     * The device status codes 20001 to 20003 share a block with FETCH_WEB_ROOM_ID 20004.
     */
    public static final int DEVICE_ONLINE = 20001;
    public static final int DEVICE_OFFLINE = 20002;
    public static final int DEVICE_HEART = 20003;
    public static final int DEVICE_ERROR = 10000;
    public static final String GET_TEAM_FLYERS_LIST = "system/user/team/flyers";
    public static final String GET_TEAM_FLYER_USER = "system/user/share/userInfo";
    public static final String ADD_TEAM_FLYER_USER = "system/user/share/add";
    public static final String GET_TEAM_DRONE_DEVICE = "device/share/device/info";
    public static final String ADD_TEAM_DRONE_DEVICE = "device/share/add";

    /**
     * Each string equals its own constant name.
     */
    public static final String MAV_CMD_MC_MISSION = "MAV_CMD_MC_MISSION";
    public static final String MAV_CMD_MC_TAKEOFF = "MAV_CMD_MC_TAKEOFF";
    public static final String MAV_CMD_MC_LANDING = "MAV_CMD_MC_LANDING";

    public static final int CAMERA_SET_DISPLAY_MODE = 0x501;// 日夜模式
    public static final int CAMERA_SET_CMD_ACTION = 0x502;
    public static final int CAMERA_SET_ZOOM_FACTOR = 0x503;// 设置变倍倍数
    /**
     * These values are milliseconds, as their comments say, except INTERVAL_60, which holds 60;
     * INTERVAL_ONE_MIN is the 60000 ms form.
     */
    public static final int INTERVAL_0_2 = 200;//0.2秒
    public static final int INTERVAL_1 = 1000;//1秒
    public static final int INTERVAL_2 = 2000;//2秒
    public static final int INTERVAL_3 = 3000;//3秒
    public static final int INTERVAL_5 = 5000;//5秒
    public static final int INTERVAL_10 = 10000;//10秒
    public static final int INTERVAL_15 = 15000;//15秒
    public static final int INTERVAL_20 = 20000;//20秒
    public static final int INTERVAL_60 = 60;
    /**
     * 1000 * 60 = 60000 and 1000 * 60 * 2 = 120000, both well inside int range.
     */
    public static final int INTERVAL_ONE_MIN = 1000 * 60;//一分钟
    public static final int INTERVAL_TWO_MIN = 1000 * 60 * 2;//两分钟
    public static final int HOSTILE_FLYER_MSG = 12105;//敌机告警推送

    public static final int MISSION_FETCH = 50002;//获取任务数据
    public static final int MISSION_FETCH_UPDATE = 50003;//更新飞行器任务数据
    public static final int MISSION_EXECUTE_GUID = 50004;// 执行任务
    /**
     * 0xc356 is 50006, which places the drone request next to the web request 50005.
     */
    public static final int REMOTE_CONTROL_APPLICATION_DRONE = 0xc356;// 遥控申请 飞行器
    public static final int REMOTE_CONTROL_APPLICATION_WEB = 50005;// 远程控制申请 web
    public static final int SET_MISSION_SAFE_HEIGHT = 50009;
    public static final int SET_MISSION_MAV_FAST_FLY_INFO = 50010;
    public static final int MSG_ERROR_CODE_NEST_NORMAL = 0;
    public static final int MSG_ERROR_CODE_NEST_EXCEPTION = -1;

    /**
     * 0xC35B equals 50011, so the hex in the comment and the decimal value agree.
     */
    public static final int MISSION_MAV_CMD_STOP = 50011;// 0xC35B 停止单条 MISSION_MAV_CMD
    public static final int MSG_CMD_STOP = 1;

    public static final int E_LOG_SWITCH_REQUEST_ID = 50801;// 日志开关请求
    public static final int E_LOG_SWITCH_STATUS_ID = 50802;// 日志开关状态
    public static final int LOG_LIST_REQUEST_ID = 50803;// 日志列表请求
    public static final int LOG_DOWNLOAD_REQUEST_ID = 50804;// log_download_request下载
    public static final int LOG_DOWNLOAD_STATUS_ID = 50805;// log_download_status查询下载状态
    public static final int LOG_DOWNLOAD_CANCEL_ID = 50806;// log_download_cancel取消下载

    public static final int DRONE_INFO_REPORT = 40001;// 飞控生命周期上报
    public static final int NEST_INFO_REPORT = 40002;// 机巢生命周期上报
    public static final int FLYER_INFO_REPORT = 40003;// 遥控生命周期上报
    public static final int NEST_COMPONENT_ALARM_REPORT = 40011;// 机巢组件故障上报
    public static final int DRONE_STATUS_4G = 150101;// 飞行器4G
    public static final int NEST_WEATHER_INFO_REPORT = 40010;// 机巢环境信息上报
    public static final int UAV_BATTERY_INFO = 40013;// 无人机电池信息上报
    public static final int NEST_BATTERY_INFO = 40012;// 机巢电池信息上报
    public static final int MODULE_ALARM_INFO = 40014;// 模块故障上报

    public static final int DRONE_ID_INFO_REPORT = 40015;
    public static final int FLY_UPDATE_COMMAND = 50024;// 飞行器软件升级包
    public static final int NEST_UPDATE_COMMAND = 50021;// 巢软件升级包
    public static final int FLY_VERSION_REPORT = 50023;// 无人机版本信息上报
    public static final int NEST_VERSION_INFO = 50022;// 巢版本信息上报
    public static final int DRONE_VERSION_INFO = 50023;// 飞行器版本信息
    public static final int NEST_UPGRADE_REPORT = 40025;

    public static final int NEST_LAND_READY_REPORT = 80214;//机巢弹筒状态主动上报
    public static final int NEST_PAIR_COMMAND = 80215;// 配对指令和开盖指令
    public static final int NEST_PAIR_STATUS = 80216;// 配对指令和开盖指令响应
    public static final int NEST_PAIR_FINISH_REPORT = 80217;//配对完成上报
    public static final int FLY_REMAIN_LAND_BATTERY_SET = 50016;//安全电量设置及下发

    public static final int DRONE_STAUTS_INFO_NTFY = 120103;// 4G 状态等信息推送
    public static final int LOGIN_STAUTS_INFO_NTFY = 120104;//登陆服务器应答
    public static final int FLYER_LOCALATION_CHANGED = 120102;// 遥控位置信息变化推送
    public static final int LOCALATION_SHARE_CHANGED = 120101;// 标点信息变化推送
    //************************网巢
    public static final int COMPONENT_TYPE_NEST = 0x4b0;//1200
    public static final int COMPONENT_TYPE_NEST_POWER = 0x4b1;//1201
    public static final int COMPONENT_TYPE_NEST_PART = 0x4b2;//1202
    public static final int COMPONENT_TYPE_NEST_ECM_DRIVER_BOARD = 0x4b3;//1203
    public static final int COMPONENT_TYPE_NEST_CHARGER_MODULE = 0x4b4;//1204
    public static final int COMPONENT_TYPE_NEST_CORE_BOARD = 0x04b5;//1205
    public static final int COMPONENT_TYPE_NEST_APP = 0x04b6;//1206

    /**
     * 0x1d5ee is 120302, the same range as the 1201xx push codes above.
     */
    public static final int DEBUG_MESSAGE_ID = 0x1d5ee;// 专门用来打印
    /**
     * Declared short like VISION_GIMBAL_DIRECT; 0x0191 is 401, which fits in a short and widens to
     * int in arithmetic.
     */
    public static final short AU_MAV_FMU_ONLINE_PLANNING_INFO = 0x0191;//0x0191

    public static final int UPLOAD_MISSION_INFO = 51107;//任务信息
    public static final int RECEIVER_UPLOAD_MISSION_INFO = 51106;//任务信息

    public static final int UPLOAD_MISSION_OPERATION = 51103;//上传任务操作指令
    public static final int RECEIVER_UPLOAD_MODE = 51102;//上传模式
    public static final int GET_UPLOAD_MODE = 51105;//获取上传模式

    public static final int NEST_ALTERNATE_LANDING_POINT_SETTING = 501102;//设置备降点
    /**
     * 0xc79d is 51101, right below the 511xx upload codes; 0xc8cb to 0xc8ce are 51403 to 51406.
     */
    public static final int NEST_ALTERNATE_LANDING_POINT = 0xc79d;
    public static final int NEST_TAKEOFF_LAND_HEIGHT_GET = 0xc8cb;
    public static final int NEST_TAKEOFF_LAND_HEIGHT_GET_ACK = 0xc8cc;
    public static final int NEST_TAKEOFF_LAND_HEIGHT_SET = 0xc8cd;
    public static final int NEST_TAKEOFF_LAND_HEIGHT_SET_ACK = 0xc8ce;
}
