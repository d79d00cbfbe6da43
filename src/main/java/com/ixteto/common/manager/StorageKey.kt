/*
 * Defines string constants that name entries in a key-value store, grouped into nested objects,
 * plus one integer constant in KeyVersion. An entry is found by the string, not by the constant
 * name, so renaming a constant changes no data while editing its string points callers at a
 * different entry. Two constants given the same string would share one entry. Every member is a
 * const val, so its value is copied into calling code at compile time and changes take effect only
 * when callers are rebuilt. Nothing here holds state or needs calls in any order.
 */
package com.ixteto.common.manager

/**
 * Has no members of its own: every constant sits in one of five nested objects and is reached as
 * StorageKey.Group.NAME.
 */
object StorageKey {
    /**
     * 记录开关的状态：（相机/遥控器）
     */
    object PlainKey{

        /**
         * The two custom-define strings differ only in their prefix, so each keeps a separate
         * value.
         */
        const val KEY_C1_CUSTOM_DEFINE_KEY = "key_c1_custom_define_key"
        const val KEY_C2_CUSTOM_DEFINE_KEY = "key_c2_custom_define_key"
        //三点对讲id缓存key
        const val KEY_P_CHAT_USER_ID = "key_p_chat_user_id"
        /**
         * These strings have no key_ prefix, unlike most of their neighbours; a lookup must use
         * the exact text, so leave each one as written.
         */
        const val KEY_GRID_ENABLE = "grid_enable"
        const val KEY_POINT_ENABLE = "point_enable"
        /**
         * The value mixes upper and lower case, and Kotlin string comparison is case-sensitive, so
         * "KEY_north_open" and "key_north_open" would be two different entries.
         */
        const val KEY_NORTH_OPEN = "KEY_north_open"
        const val KEY_CROSS_ENABLE = "cross_enable"
        const val KEY_MAP_TYPE = "key_map_type"
        //地图样式
        const val KEY_MAP_STYLE = "key_map_style"
        /**
         * Kept apart from KEY_MAP_STYLE, so the 3D and non-3D style choices are stored
         * independently.
         */
        const val KEY_MAP_STYLE_NOT_3D = "KEY_MAP_STYLE_NOT_3D"
        //地图界面各弹窗状态保存
        const val KEY_MAP_SHOW_FENCE_ZONE = "KEY_FENCE_ZONE"
        const val KEY_MAP_SHOW_FENCE_NFZ = "KEY_FENCE_NFZ"
        const val KEY_MAP_SHOW_FENCE_FLY = "KEY_FENCE_FLY"
        const val KEY_MAP_SHOW_LIMIT_NFZ = "KEY_MAP_SHOW_LIMIT_NFZ"
        const val KEY_MAP_SHOW_LIMIT_WARN = "KEY_MAP_SHOW_LIMIT_WARN"
        const val KEY_MAP_SHOW_LIMIT_AUTH = "KEY_MAP_SHOW_LIMIT_AUTH"

        //添加电子围栏状态回显
        const val KEY_SHOW_ROUTE = "key_show_route"
        const val KEY_CHOOSE_NO_FLY = "key_choose_no_fly"
        const val KEY_CHOOSE_LIMIT_HEIGHT = "key_choose_limit_height"
        const val KEY_LAST_HEIGHT_LIMIT_VALUE = "key_last_height_limit_value"
        const val KEY_LAST_DISTANCE_LIMIT_VALUE = "key_last_distance_limit_value"
        /**
         * The stored string is spelled differently from the constant name; the string is what
         * locates the entry, so keep it exactly as written.
         */
        const val KEY_FLY_AREA_SELECT_STATE = "key_fly_area_select_sate"
        const val KEY_PRE_RECORD_SWITCH = "KEY_PRE_RECORD_SWITCH"
        //历史记录
        const val SEARCHHISTORY_KEY = "SearchHistory_key"
        const val MAP_POI_KEY = "poi_history_key"
        const val MAP_LAT_LNG_KEY = "lat_history_key"

        /**
         * This constant has the same simple name as KeyVersion.KEY_SCREEN_STATE_VERSION, but its
         * value is a String while that one is the Int 1. A file importing both must qualify each
         * by its object.
         */
        const val KEY_SCREEN_STATE_VERSION = "KEY_SCREEN_STATE_VERSION"
        const val KEY_LAST_LIVE_DEVICE_NUMBER = "KEY_LAST_LIVE_DEVICE_NUMBER"
        const val KEY_LIVE_PLAY_STATUS = "KEY_LIVE_PLAY_STATUS"
        const val KEY_RTMP_URL_INFO = "KEY_RTMP_URL_INFO"
        const val KEY_RTSP_URL_INFO = "KEY_RTSP_URL_INFO"
        /**
         * Besides the per-protocol RTMP and RTSP config strings below, there is one config string
         * with no suffix, which gives three separate config entries.
         */
        const val KEY_COMMON_LIVE_CONFIG_INFO = "KEY_COMMON_LIVE_CONFIG_INFO"
        const val KEY_COMMON_LIVE_CONFIG_INFO_RTMP = "KEY_COMMON_LIVE_CONFIG_INFO_RTMP"
        const val KEY_COMMON_LIVE_CONFIG_INFO_RTSP = "KEY_COMMON_LIVE_CONFIG_INFO_RTSP"
        const val KEY_GB28181_CONFIG = "KEY_GB28181_CONFIG"

        //温度测量开关
        const val KEY_TEMPERATURE_MEASUREMENT_SWITCH = "KEY_TEMPERATURE_MEASUREMENT_SWITCH"
        const val KEY_CAST_SCREEN_SHOW_FLY_PARAMS = "KEY_CAST_SCREEN_SHOW_FLY_PARAMS"
        const val KEY_CAST_SIDE_SCREEN = "KEY_CAST_SIDE_SCREEN"
        const val KEY_CAST_MAIN_SCREEN = "KEY_CAST_MAIN_SCREEN"
        const val KEY_CAST_SCREEN_ASPECT_RATIO = "KEY_CAST_SCREEN_ASPECT_RATIO"
        const val KEY_CAST_SCREEN_TYPE = "KEY_CAST_SCREEN_TYPE"

        const val KEY_NFZ_COUNTRY = "key_nfz_country"
        /**
         * The single country and the country list use different strings, so writing one never
         * changes the other.
         */
        const val KEY_NFZ_COUNTRY_LIST = "key_nfz_country_list"
        //当前国家
        const val KEY_CURRENT_COUNTRY = "KEY_CURRENT_COUNTRY"

        //单位设置
        const val KEY_DEFAULT_AREA_UNIT_POSITION = "KEY_DEFAULT_AREA_UNIT_POSITION"
        const val KEY_DEFAULT_COORDINATE_UNIT_POSITION = "key_default_coordinate_unit_position"
        const val KEY_DEFAULT_GPS_UNIT_POSITION = "key_default_gps_unit_position"
        const val KEY_DEFAULT_SPEED_UNIT_POSITION = "key_default_speed_unit_position"
        const val KEY_DEFAULT_TEMP_UNIT_POSITION = "key_default_temp_unit_position"

        //提示关闭标识汇总
        const val KEY_THROWER_NO_HINT = "KEY_THROWER_NOT_HINT"
        //抛投器自动录像开关
        const val KEY_THROWER_AUTO_RECORD = "KEY_THROWER_AUTO_RECORD"
        //重武器类型
        const val KEY_FIRE_STRIKE_TYPE = "FIRE_STRIKE_TYPE"

        // 飞手账号
        const val KEY_FLYER_ACCOUNT = "KEY_FLYER_ACCOUNT"

        //自定义功能设置
        const val KEY_FUNCTION_PANEL_LIST = "KEY_FUNCTION_PANEL_LIST"
        const val KEY_FUNCTION_BAR_LIST = "KEY_FUNCTION_BAR_LIST"
        const val KEY_FUNCTION_PANEL_LIST_IN_FLOAT = "KEY_FUNCTION_PANEL_LIST_IN_FLOAT"
        const val KEY_FUNCTION_BAR_LIST_IN_FLOAT = "KEY_FUNCTION_BAR_LIST_IN_FLOAT"
        const val KEY_FUNCTION_QUICK_ACTION = "key_function_quick_action"

        //语言
        const val KEY_LANGUAGE_KEY = "key_language_key"
        const val KEY_LANGUAGE_AREA_KEY = "KEY_LANGUAGE_AREA_KEY"
        // 机型类型
        const val KEY_DRONE_TYPE = "KEY_DRONE_TYPE"

        // 悬浮补助首次显示位置值
        const val KEY_FUNCTION_SUSPENSION_VIEW_X = "KEY_FUNCTION_SUSPENSION_VIEW_X"
        const val KEY_FUNCTION_SUSPENSION_VIEW_Y = "KEY_FUNCTION_SUSPENSION_VIEW_Y"

        //配置rtk
        const val KEY_RTK_SERVICE_ADDR = "key_rtk_service_addr"
        /**
         * The constant is KEY_RTK_PORT, but the string includes _service_, matching the address
         * key's pattern rather than the constant name.
         */
        const val KEY_RTK_PORT = "key_rtk_service_port"
        const val KEY_RTK_USER_NAME = "key_rtk_user_name"
        const val KEY_RTK_PASSWORD = "key_rtk_password"
        const val KEY_RTK_MOUNT_POINT = "key_rtk_mount_point"

        /**
         * The only constant here with an SP_KEY_ prefix; its string matches the constant name
         * exactly.
         */
        const val SP_KEY_MODIFY_COUNTRY_CODE = "SP_KEY_MODIFY_COUNTRY_CODE"
        //rid总开关
        const val KEY_RID_SWITCH = "KEY_RID_SWITCH"
        //rid不再提示记忆勾选
        const val KEY_RID_NOT_TIPS_REMEMBER = "KEY_RID_NOT_TIPS_REMEMBER"
        //rid飞行目的
        const val KEY_RID_PURPOSE = "KEY_RID_PURPOSE"

        //rid飞手id
        const val KEY_RID_PILOT_ID = "KEY_RID_PILOT_ID"

        //上一次定位位置
        const val KEY_LAST_SURE_LOCATION = "KEY_LAST_SURE_LOCATION"
        //上一次飞行中的国家
        const val KEY_LAST_FLIGHT_CUR_COUNTRY = "KEY_LAST_FLIGHT_CUR_COUNTRY"
        //声音阈值界面有无显示过
        const val KEY_VOLUME_THRESHOLD_SHOWN = "KEY_VOLUME_THRESHOLD_SHOWN"

        //快速对频的SN集合
        const val KEY_QUICK_MATCH_SN_SET = "KEY_QUICK_MATCH_SN_SET"
        //已经开启dsp普通模式
        const val KEY_ALREADY_OPEN_DSP = "IS_ALREADY_OPEN_DSP"
        //是否显示智能低电量提示
        const val KEY_IS_SHOW_INTELLIGENCE_LOW_BATTERY = "KEY_IS_SHOW_INTELLIGENCE_LOW_BATTERY"
        //飞行记录中云平台的服务地址
        const val FLIGHT_RECORD_DRONELOGBOOK_SERVICE_ADDRESS = "flight_record_dronelogbook_service_address"
        //飞行记录中Dronelogbook的用户名
        const val FLIGHT_RECORD_DRONELOGBOOK_LOGIN_USER = "flight_record_login_user"
        const val FLIGHT_RECORD_REMEMBER_ACC_AND_PSW = "flight_record_remember_acc_and_psw"
        //DroneLogbook 密码
        const val FLIGHT_RECORD_DRONELOGBOOK_DES_PSW = "flight_record_dronelogbook_des_psw"
        //airdata储存的token
        const val FLIGHT_RECORD_LOGIN_AIRDATA_TOKEN = "flight_record_login_airdata_token"
        //Aloft储存的token和飞行记录中的登录类型
        const val FLIGHT_RECORD_LOGIN_TYPE = "flight_record_login_type"
        /**
         * These two token strings follow different case styles: the first is lower case, and the
         * second repeats its upper-case constant name.
         */
        const val FLIGHT_RECORD_LOGIN_ALOFT_TOKEN = "flight_record_login_aloft_token"
        const val FLIGHT_RECORD_LOGIN_ALOFT_UTM_TOKEN = "FLIGHT_RECORD_LOGIN_ALOFT_UTM_TOKEN"
        //信号放大开关
        const val KEY_SUPER_SENSITIVITY = "key_super_sensitivity"
        //飞机加入到盒子连接
        const val GNSS_ADD_BOX = "gnss_add_box"
        //雷达开关
        const val KEY_RADAR_SWITCH = "key_radar_switch"
        //雷达语音播报
        const val KEY_RADAR_VOICE = "key_radar_voice"
        //航点拉线等展示开关
        const val KEY_HIDE_LINES_AREAS = "KEY_HIDE_LINES_AREAS"
        /**
         * Points have their own flag, apart from lines and areas, so each can be hidden on its
         * own.
         */
        const val KEY_HIDE_POINTS = "KEY_HIDE_POINTS"

        //视觉开关与融合支持状态
        const val IS_VISION_SWITCH = "IS_VISION_SWITCH"
        const val IS_SUPPORT_FUSION = "IS_SUPPORT_FUSION"

        //信驿云登录
        const val AI_USER_ID = "ai_user_id"
        /**
         * The user id and the token are separate entries, so each must be written on its own.
         */
        const val AI_USER_TOKEN = "ai_user_token"
        //websocket地址
        const val CLOUD_WEBSOCKET_URL = "CLOUD_WEBSOCKET_URL"

        //信驿云地址
        const val CLOUD_LOGIN_URL = "CLOUD_LOGIN_URL"
        const val CLOUD_RTMP_URL = "CLOUD_RTMP_URL"
        //自动连接云平台
        const val CLOUD_AUTO_CONNECT = "CLOUD_AUTO_CONNECT"
        //机体配置数目和内容
        const val CLOUD_DRONE_CONFIG_COUNT = "CLOUD_DRONE_CONFIG_COUNT"
        const val CLOUD_DRONE_CONFIG_DATA = "CLOUD_DRONE_CONFIG_DATA"
        //rc配置数目和内容
        const val CLOUD_RC_CONFIG_COUNT = "CLOUD_RC_CONFIG_COUNT"
        const val CLOUD_RC_CONFIG_DATA = "CLOUD_RC_CONFIG_DATA"
        //mqtt地址
        const val CLOUD_MQTT_URL = "CLOUD_MQTT_URL"
        //引导完成标识
        const val KEY_IXTETO_APP_HAS_COMPLETE_GUIDE = "KEY_IXTETO_APP_HAS_COMPLETE_GUIDE"
        /**
         * This is a separate entry from KEY_IXTETO_APP_HAS_COMPLETE_GUIDE. A flag saved under the
         * older string is not seen when reading this one.
         */
        const val KEY_IXTETO_APP_HAS_COMPLETE_GUIDE_NEW = "KEY_IXTETO_APP_HAS_COMPLETE_GUIDE_NEW"
        const val KEY_IXTETO_APP_HAS_COMPLETE_WIFI = "KEY_IXTETO_APP_HAS_COMPLETE_WIFI"


        //裁切缓存
        const val KEY_IXTETO_APP_CROP_CROP_WIDTH = "KEY_IXTETO_APP_CROP_CROP_WIDTH"
        const val KEY_IXTETO_APP_CROP_CROP_HEIGHT = "KEY_IXTETO_APP_CROP_CROP_HEIGHT"
        const val KEY_IXTETO_APP_CROP_OFFSET_VALUE_X = "KEY_IXTETO_APP_CROP_OFFSET_VALUE_X"
        const val KEY_IXTETO_APP_CROP_OFFSET_VALUE_Y = "KEY_IXTETO_APP_CROP_OFFSET_VALUE_Y"
        const val KEY_IXTETO_APP_CROP_CROP_WIDTH_INFRARED = "KEY_IXTETO_APP_CROP_CROP_WIDTH_INFRARED"
        const val KEY_IXTETO_APP_CROP_CROP_HEIGHT_INFRARED = "KEY_IXTETO_APP_CROP_CROP_HEIGHT_INFRARED"
        const val KEY_IXTETO_APP_CROP_OFFSET_VALUE_X_INFRARED = "KEY_IXTETO_APP_CROP_OFFSET_VALUE_X_INFRARED"
        const val KEY_IXTETO_APP_CROP_OFFSET_VALUE_Y_INFRARED = "KEY_IXTETO_APP_CROP_OFFSET_VALUE_Y_INFRARED"
        //MapperServer服务列表
        const val MAPPER_SERVER_LIST = "MAPPER_SERVER_LIST"
        //当前AI类型
        const val CURRENT_APP_AI_TYPE = "current_app_ai_type"
        //指南针3D提示弹窗
        const val COMPASS_3D_HINT_THREE = "compass_3d_hint_three"
        //相机相册列表的数据解密刷新标志
        const val KEY_IXTETO_APP_ALBUM_DECRYPTION_REFRESH = "key_ixteto_app_album_decryption_refresh"
        //引导展示次数记录
        const val KEY_GUIDE_SHOW_RECTANGLE_TIMES = "key_guide_show_rectangle_times"
        /**
         * One counter string per guide shape: rectangle, polyline, oblique, waypoint and polygon.
         */
        const val KEY_GUIDE_SHOW_POLYLINE_TIMES = "key_guide_show_polyline_times"
        const val KEY_GUIDE_SHOW_OBLIQUE_TIMES = "key_guide_show_oblique_times"
        const val KEY_GUIDE_SHOW_WAYPOINT_TIMES = "key_guide_show_waypoint_times"
        const val KEY_GUIDE_SHOW_POLYGON_TIMES = "key_guide_show_polygon_times"

    //直播类型及缓存
    const val KEY_LIVE_PLAY_TYPE = "KEY_LIVE_PLAY_TYPE"
        /**
         * Despite the shallower indentation of the lines around here, these constants are still
         * inside PlainKey. Its closing brace comes only after the AI sound-tip key, so they are
         * reached as StorageKey.PlainKey.NAME.
         */
        const val KEY_LIVE_PLAY_CACHE = "key_live_play_cache"
    //RID 校验索引与运营者ID
    const val RID_CHECK_INDEX = "RID_CHECK_INDEX"
    /**
     * RID_CHECK_INDEX and RID_OPERATOR_ID have no KEY_ prefix, unlike the other RID constants
     * above.
     */
    const val RID_OPERATOR_ID = "RID_OPERATOR_ID"
    //全局 gof 文件的MD5
    const val SP_GLOBAL_GOF_MD5 = "sp_global_gof_md5"

    /**
     * The name and the string are identical here, so a search for either finds both.
     */
    const val KEY_IS_SUPPORT_NO_FLY = "KEY_IS_SUPPORT_NO_FLY"

    //工具栏折叠状态
    const val TOOLBAR_STATE_FOLDED = "toolbar_folder_state"

        //插件浮窗上次位置
        const val KEY_PLUGINS_FLOATING_INFO = "KEY_PLUGIN_FLOATING_INFO"

        //首次连接飞机
        const val KEY_FIRST_CONNECT_AIRCRAFT = "KEY_FIRST_CONNECT_AIRCRAFT"
        //设备名称
        const val KEY_DEVICE_NAME = "KEY_DEVICE_NAME"

        //相机显示直方图
        const val KEY_HISTOGRAM = "KEY_HISTOGRAM"

        //截图文件名序号
        const val KEY_3D_CAPTURE_NAME_INDEX = "KEY_3D_CAPTURE_NAME_INDEX"

        //ai互斥，tracer缓存
        const val KEY_TRACER_SHOW_MODE = "KEY_TRACER_SHOW_MODE"
        /**
         * The three tracer strings are separate entries, each set and read on its own.
         */
        const val KEY_TRACER_SHOW_SOURCE_OF_INTERFERENCE = "KEY_TRACER_SHOW_SOURCE_OF_INTERFERENCE"
        const val KEY_TRACER_ROTATION_DETECTION_TIPS= "KEY_TRACER_ROTATION_DETECTION_TIPS"
        //ai识别场景类型
        const val KEY_AI_DETECT_SCENETYPE = "KEY_AI_DETECT_SCENETYPE"

        //ai识别目标列表
        const val KEY_AI_TARGET_LIST = "KEY_AI_TARGET_LIST"
        //ai识别自定义目标列表
        const val KEY_AI_CUSTOM_TARGET_LIST = "KEY_AI_CUSTOM_TARGET_LIST"

        /**
         * The country and the camera SN for this feature are two separate entries.
         */
        const val KEY_BUY_TO_FLY_COUNTRY = "KEY_BUY_TO_FLY_COUNTRY"
        const val KEY_BUY_TO_FLY_CAMERA_SN = "KEY_BUY_TO_FLY_CAMERA_SN"

        /**
         * This is a different string pair from KEY_FUNCTION_SUSPENSION_VIEW_X/Y, so the two
         * floating positions are stored apart.
         */
        const val KEY_FLOAT_VIEW_X= "KEY_FLOAT_VIEW_X"
        const val KEY_FLOAT_VIEW_Y= "KEY_FLOAT_VIEW_Y"

        //分屏状态
        const val KEY_ALL_SCREEN_STATE = "KEY_ALL_SCREEN_STATE"
        const val KEY_THREE_SCREEN_STATE = "KEY_THREE_SCREEN_STATE"
        const val KEY_FOURTH_SCREEN_STATE = "KEY_FOURTH_SCREEN_STATE"
        const val KEY_TWO_SCREEN_STATE = "KEY_TWO_SCREEN_STATE"
        const val KEY_SCREEN_EFFECT = "KEY_SCREEN_EFFECT"
        const val KEY_SCREEN_FULL_EFFECT = "KEY_SCREEN_FULL_EFFECT"
        //温度报警
        const val KEY_TEMPERATURE_ALARM = "KEY_TEMPERATURE_ALARM"
        /**
         * The lower and upper alarm bounds are separate entries; nothing here checks that the min
         * stays below the max.
         */
        const val KEY_TEMPERATURE_ALARM_MIN = "KEY_TEMPERATURE_ALARM_MIN"
        const val KEY_TEMPERATURE_ALARM_MAX = "KEY_TEMPERATURE_ALARM_MAX"

        const val KEY_FLIGHT_PARAMS_GEAR_LEVER = "KEY_FLIGHT_PARAMS_GEAR_LEVER"

        //数据填报中国地区用户
        const val DATA_REPORT_CN = "data_report_cn"

        //数据填报上次输入的值
        const val DATA_REPORT_INPUT_NUMBER = "data_report_input_number"

        //飞机最后状态的时间戳
        const val DRONE_LAST_TIME = "drone_last_time"
        //飞机最后状态的位置信息
        const val DRONE_LAST_LOCATION = "drone_last_location"
        //飞机最后状态的GPS坐标
        const val DRONE_LAST_COORDINATE = "drone_last_coordinate"

        // AI识别声音提示
        const val KEY_AI_RECOGNITION_SOUND_TIP = "KEY_AI_RECOGNITION_SOUND_TIP"
    }

    /**
     * Only its two members are grouped here. The strings look like PlainKey ones, so any
     * difference in how they are handled depends on the code that chooses this group.
     */
    object CipherKey{

        //用户信息
        const val KEY_USER_INFO = "KEY_USER_INFO"
        /**
         * This string is lower case, while KEY_USER_INFO repeats its upper-case constant name.
         */
        const val KEY_IXTETO_ID = "key_ixteto_id"

    }

    /**
     * These are network RTK strings, distinct from PlainKey's key_rtk_* strings, so a value saved
     * under one set is not visible through the other.
     */
    object RtkKey{
        //网络RTK信息
        const val KEY_NET_RTK_HOST = "KEY_NET_RTK_HOST"
        const val KEY_NET_RTK_POST = "KEY_NET_RTK_POST"
        const val KEY_NET_RTK_USER_ID = "KEY_NET_RTK_USER_ID"
        const val KEY_NET_RTK_USER_PSW = "KEY_NET_RTK_USER_PSW"
        const val KEY_NET_RTK_MOUNT_POINT = "KEY_NET_RTK_MOUNT_POINT"

    }


    object MapKey{
        /**
         * The string differs from PlainKey.KEY_MAP_TYPE, so the two map settings are stored in
         * separate entries.
         */
        const val PRE_SELECT_MAP_MODEL = "pre_select_map_model"

    }

    /**
     * Holds the only Int constant in StorageKey; every other member is a String.
     */
    object KeyVersion{
        /**
         * The value is the number 1, not a key string, even though PlainKey has a String constant
         * with this same name.
         */
        const val KEY_SCREEN_STATE_VERSION = 1

    }
}
