/*
 * Collects the route strings for pages, fragments, service modules and providers across feature
 * modules, along with the group names and argument keys used with them. Each route has the form
 * /group/Target, and in most entries the first segment equals one of the GroupConst values, so
 * renaming a group means changing both places. PathConst holds page routes and is marked
 * deprecated, ModuleService holds module entry routes plus some pages, ParamConst holds argument
 * names and GroupConst holds bare group names. Every member is a compile-time constant, so it is
 * inlined into callers and a changed value only reaches code that is recompiled.
 */
package com.ixteto.common.feature.route

object RouterConst {
    /**
     * The annotation uses the default deprecation level, so references to PathConst members still
     * compile and only raise a warning.
     */
    @Deprecated("废弃后续不再使用")
    object PathConst {

        /**
         * The segment module_setting matches GroupConst.MODULE_SETTING, which the gimbal
         * calibration route further down also uses.
         */
        const val ACTIVITY_URL_SETTING = "/module_setting/SettingActivity"

        /************************************Mission 模块页面路由 start*********************************************************/
        const val ACTIVITY_URL_MANUAL_AIRCRAFT = "/module_mission/ManualAircraftActivity"

        /**
         * Fragment routes use the same /group/Name form as activity routes; only the target name
         * tells them apart.
         */
        const val FRAGMENT_LINE_EDIT = "/module_mission/MapLinePanelFragment"
        const val FRAGMENT_POINT_EDIT = "/module_mission/MapPointPanelFragment"

        /************************************Mission 模块页面路由 end*********************************************************/


        /************************************MissionManage 模块页面路由 start*********************************************************/
        const val ACTIVITY_URL_FILE_CHOOSER = "/module_mission_manage/FileExplorerActivity"
        /**
         * Both mission-manage pages resolve through the module_mission_manage group, the same
         * segment as ModuleService.MODULE_SERVICE_MISSION_MANAGER and MODULE_SERVICE_KML.
         */
        const val ACTIVITY_URL_MISSION_PLANNING = "/module_mission_manage/MissionPlanningActivity"






        /************************************MissionManage 模块页面路由 end*********************************************************/


        /************************************Home 模块页面路由 start*********************************************************/
        const val ACTIVITY_URL_HOME = "/module_home/HomeActivity"

        /**
         * Firmware, TF card and app updates each have their own page in the home group.
         */
        const val ACTIVITY_RUL_FIRMWARE_UPDATE = "/module_home/HomeFirmwareUpdateActivity"
        const val ACTIVITY_RUL_TF_CARD_UPDATE = "/module_home/HomeTFCardUpdateActivity"
        const val ACTIVITY_RUL_APP_UPDATE = "/module_home/HomeAppUpdateActivity"
        /************************************Home 模块页面路由 end*********************************************************/


        /************************************Nest 模块页面路由 start*********************************************************/
        const val ACTIVITY_URL_NEST = "/module_nest/RCClientActivity"
        /**
         * Calibration and admin-setting pages sit in the nest group rather than the setting group,
         * so they resolve through module_nest.
         */
        const val ACTIVITY_URL_CALIBRATION = "/module_nest/CalibrationActivity"
        const val ACTIVITY_URL_SETTING_ADMIN = "/module_nest/SettingAdminActivity"
        /************************************Nest 模块页面路由 end*********************************************************/


        /************************************RID 模块页面路由 start*********************************************************/
        const val ACTIVITY_URL_RID = "/module_rid/RemoteIdActivity"

        /************************************RID 模块页面路由 end*********************************************************/

        /************************************Setting 模块页面路由 start*********************************************************/
        const val ACTIVITY_URL_SETTING_GIMBALCAL = "/module_setting/SettingGimbalCalibrationActivity"
        /************************************Setting 模块页面路由 end*********************************************************/

        /************************************Album 模块页面路由 start*********************************************************/
        const val ACTIVITY_URL_ALBUM = "/module_album/AlbumActivity"
        /************************************Album 模块页面路由 end*********************************************************/



        /************************************Common 模块页面路由 start*********************************************************/
        const val ACTIVITY_URL_IXTETO_WEB = "/module_common/IxtetoWebActivity"
        /************************************Common 模块页面路由 end*********************************************************/




        /**
         * Splash
         */
        const val ACTIVITY_URL_SPLASH = "/ixteto_app/SplashActivity"

        /**
         * The preflight page lives in module_mission_plan, the same group as
         * MODULE_MISSION_PRE_FLIGHT_INSPECTION below.
         */
        const val ACTIVITY_URL_PREFLIGHT_INSPECTION = "/module_mission_plan/PreflightInspectionActivity"
        // 任务
        const val ACTIVITY_URL_MISSION_AIRCRAFT_FLIGHT = "/module_mission_plan/MissionFlightActivity"

        /**
         * The record page sits in module_mission while the flight page just above sits in
         * module_mission_plan, so the two resolve through different groups.
         */
        const val ACTIVITY_URL_MISSION_AIRCRAFT_RECORD = "/module_mission/MissionFlightRecordActivity"
        /**
         * 我的团队
         */
        const val ACTIVITY_URL_MY_TEAM = "/module_mission/MyTeamActivity"

        /**
         * Team creation shares the module_mission group with the team page above.
         */
        const val ACTIVITY_URL_CREATE_MY_TEAM = "/module_mission/CreateTeamActivity"
        /**
         * 飞行记录
         */
        const val FRAGMENT_URL_FLIGHTRECORD = "/module_mission/FlightRecordFragment"
        /**
         * Point selection for task-record photos is routed under module_mission_plan.
         */
        const val ACTIVITY_URL_MISSION_TASK_RECORD_PHOTO = "/module_mission_plan/MissionTaskRecordSelectPointActivity"

        /**
         * 云服务
         */
        const val ACTIVITY_URL_CLOUD_SERVICE = "/module_cloud/CloudServiceActivity"


        /**
         * A module route rather than a page, kept beside the preflight page that uses the same
         * group.
         */
        const val MODULE_MISSION_PRE_FLIGHT_INSPECTION = "/module_mission_plan/PreflightInspectionModule"

        /**
         * 媒体管理
         */
        const val ACTIVITY_All_MEDIA_SWIPE_VIEWER = "/module_album/AllMediaSwipeViewerActivity"

        /**
         * 数据加密
         */
        const val ACTIVITY_RUL_DATA_ENCRYPTION = "/module_album/DataEncryptionActivity"
        /**
         * The first segment equals GroupConst.PROVIDER_MISSION_SERVICE, so this provider resolves
         * under that group even though its name mentions setting.
         */
        const val PROVIDER_URL_SETTING = "/PROVIDER_MISSION_SERVICE/SettingProvider"
    }

    /**
     * Argument names sent along with a route; each value equals its constant name, so the key
     * string and identifier read the same.
     */
    object ParamConst {
        const val PARAM_MARKER = "PARAM_MARKER"
        const val PARAM_EXPAND = "PARAM_EXPAND" //点击展开
        const val PARAM_EXPAND_URL = "PARAM_EXPAND_URL"
    }

    //分组名 一般为 Android Studio 下 Module 的名字
    object GroupConst {
        /**
         * MODULE_MAIN is the segment that ModuleService.MODULE_SERVICE_MAIN starts with.
         */
        const val MODULE_DEBUG = "module_debug"
        const val MODULE_MAIN = "module_main"

        const val MODULE_HOME = "module_home"
        const val MODULE_CLOUD = "module_cloud"
        const val MODULE_MISSION = "module_mission"
        const val MODULE_MUMLA = "module_mumla"
        const val MODULE_ALBUM = "module_album"
        const val MODULE_SETTING = "module_setting"
        const val MODULE_GUIDE = "module_guide"
        const val MODULE_COMMON = "module_common"
        const val MODULE_FLIGHT_RECORD = "module_flight_record"
        const val MODULE_MINE = "module_mine"

        /**
         * The value is "ixteto_app" with no "module_" prefix; it matches the first segment of
         * ACTIVITY_URL_SPLASH.
         */
        const val MODULE_APP = "ixteto_app"
        const val MODULE_NEST = "module_nest"
        const val MODULE_RID = "/module_rid"
        const val MODULE_CAMERA = "module_camera"
        const val MODULE_CODEC = "module_codec"
        const val MODULE_LENS = "module_lens"
        const val MODULE_TRACER = "module_tracer"
        const val MODULE_MISSION_PLAN = "module_mission_plan"
        const val MODULE_MISSION_MANAGE = "module_mission_manage"
        const val MODULE_NETMESH = "module_netmesh"
        const val MODULE_OTA = "module_ota"
        /**
         * The value module_share_info is longer than the constant name;
         * ModuleService.MODULE_SERVICE_SHARE uses this full string as its group.
         */
        const val MODULE_SHARE = "module_share_info"
        const val MODULE_HEALTH_MNGT = "module_health_management"
        const val MODULE_CLOUD_API = "module_cloudapi_impl"
        /**
         * The value is upper case, and ModuleService.MODULE_SERVICE_MAPPER begins with the same
         * segment, so the case must match in both.
         */
        const val MODULE_MAPPER = "MODULE_MAPPER"
        const val MODULE_NOFLYZONE = "module_noflyzone"


        /**
         * Provider 设置服务
         */
        const val PROVIDER_SETTING_SERVICE = "PROVIDER_SETTING_SERVICE"

        /**
         * Provider Mission业务服务
         */
        const val PROVIDER_MISSION_SERVICE = "PROVIDER_MISSION_SERVICE"

        /**
         * A general provider group, next to the setting and mission provider groups above.
         */
        const val PROVIDER_SERVICE = "PROVIDER_SERVICE"

        /**
         * Plugin groups use a plugin_ prefix instead of module_, and ModuleService.LIVE_PLAY
         * starts with plugin_live_play.
         */
        const val PLUGIN_AI = "plugin_ai"
        const val PLUGIN_GNSS = "plugin_gnss"
        const val PLUGIN_COMPASS = "plugin_compass"
        const val PLUGIN_RANGING = "plugin_ranging"
        const val PLUGIN_LIVE_PLAY = "plugin_live_play"
        const val MODULE_PAYLOAD = "module_payload"
        /**
         * The constant names are mixed case, but the values stay lower case like the other module
         * groups.
         */
        const val Module_P_NET_CHAT = "module_p_net_chat"
        const val Module_WORKER_HIDDEN = "module_worker_hidden"

        /**
         * Holds the same string as MODULE_FLIGHT_RECORD, so either name selects the same group.
         */
        const val Module_FLIGHT_RECORD = "module_flight_record"
    }

    // 业务路由
    object ModuleService {
        /**
         * Routes to module entry points, each /group/Name; the scan_3d, DeviceActivation and
         * module_cast segments used below have no matching GroupConst entry.
         */
        const val MODULE_SERVICE_MISSION_PLAN = "/module_mission_plan/MissionPlanModule"

        const val MODULE_SERVICE_MAIN = "/module_main/MainModule"
        const val MODULE_SERVICE_MINE = "/module_mine/MineModule"
        const val MODULE_SERVICE_OTA = "/module_ota/OTAModule"
        const val MODULE_SERVICE_CAMERA = "/module_camera/CameraModule"
        const val MODULE_SERVICE_CODEC = "/module_codec/CodecModule"
        const val MODULE_SERVICE_FLIGHT_RECORD = "/module_flight_record/FlightRecordModule"
        /**
         * Holds the same path as MODULE_SERVICE_FLIGHT_RECORD, so both names reach the same
         * module.
         */
        const val FLIGHT_RECORD = "/module_flight_record/FlightRecordModule"
        const val LIVE_PLAY = "/plugin_live_play/LivePlayModule"
        const val MODULE_SERVICE_MISSION_MANAGER = "/module_mission_manage/MissionManagerModule"

        const val MODULE_SERVICE_GUIDE = "/module_guide/GuideModule"
        const val MODULE_SERVICE_SETTING = "/module_setting/SettingModule"

        const val MODULE_SERVICE_ALBUM = "/module_album/AlbumModule"

        const val MODULE_SERVICE_SHARE = "/module_share_info/ShareModule"

        /**
         * 3D 扫描模块
         */
        const val MODULE_SCAN_3D = "/scan_3d/Scan3dModule"
        const val MODULE_TRACER = "/module_tracer/TracerModule"
        const val MODULE_SERVICE_NETMESH = "/module_netmesh/NetmeshModule"
        const val MODULE_CLOUD_API_IMPL = "/module_cloudapi_impl/CloudApiImplModule"
        const val MODULE_SERVICE_MAPPER = "/MODULE_MAPPER/MapperModule"
        const val MODULE_PAYLOAD = "/module_payload/PayloadModule"
        const val P_NET_CHAT = "/module_p_net_chat/PNetChatModule"
        const val WORKER_HIDDEN = "/module_worker_hidden/WorkerHiddenModule"
        const val MODULE_SERVICE_KML = "/module_mission_manage/KmlModule"
        const val MODULE_NO_FLY_ZONE = "/module_noflyzone/NoFlyZoneActivity"
        const val MODULE_DEVICE_ACTIVATION = "/DeviceActivation/DeviceActivationModule"
        const val MODULE_CAST_SCREEN = "/module_cast/CastScreenModule"
        const val MODULE_FENCE = "/module_mission/FenceModule"


        /**
         * Holds only the group segment and a trailing slash with no target name, unlike every
         * other route here.
         */
        const val MODULE_NEST_CONFIG = "/module_nest/"
        /**
         * Page routes for the mine group sit beside the module routes; each starts with
         * module_mine, matching GroupConst.MODULE_MINE.
         */
        const val ACTIVITY_RUL_SELECT_COUNTRY = "/module_mine/SelectCountryActivity"
        const val ACTIVITY_URL_APP_LOG = "/module_mine/AppLogActivity"
        const val ACTIVITY_URL_REMOTE_CONTROL_LOG = "/module_mine/RemoteControlLogActivity"
        const val ACTIVITY_URL_AIRCRAFT_LOG = "/module_mine/AirCraftLogActivity"
        const val ACTIVITY_URL_LOG_MANAGEMENT = "/module_mine/LogManagementActivity"
        /**
         * The file selector page belongs to the setting group, separate from the file chooser page
         * in PathConst under module_mission_manage.
         */
        const val ACTIVITY_URL_FILE_SELECTOR = "/module_setting/FileSelectorActivity"

    }
}
