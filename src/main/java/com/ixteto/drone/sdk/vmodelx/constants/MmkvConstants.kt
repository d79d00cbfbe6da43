/*
 * Collects the string keys under which SDK settings live in key-value storage, such as the
 * aircraft IP, country codes, ADS-B options and cloud upload. Keys marked deprecated stay
 * declared, so existing references still compile with a warning. GIMBAL_DEVICE_TYPE is not used
 * alone: SDKUtils.getGimbalType appends the drone's device number to it, giving one stored entry
 * per device.
 */
package com.ixteto.drone.sdk.vmodelx.constants

object MmkvConstants {
    /**
     *飞机IP地址
     */
    const val IP = "IP"

    /**
     * 各种此处默认服务器
     */
    const val KEY_LTE_DEFAULT_SERVER = "LTE_DEFAULT_SERVER"

    /**
     * Stored entries are found by a key's text, so changing any value, even a deprecated one,
     * leaves data saved under the old text unreachable.
     */
    @Deprecated("delete")
    const val DURATION_SYSTRACE = "duration_systrace"

    @Deprecated("delete")
    const val GIMBAL_DEVICE_TYPE_INDEX = "gimbal_device_type_index"

    @Deprecated("delete")
    const val DRONE_VERSION = "drone_version"

    @Deprecated("delete")
    const val DRONE_UPGRADE_AREA_URL_INDEX = "drone_upgrade_area_url_index"

    @Deprecated("delete")
    const val DRONE_UPGRADE_AREA_URL = "drone_upgrade_area_url"


    /**
     * 国别码
     */
    const val DRONE_COUNTRY_CODE = "drone_country_code"

    /**
     * sdk国别码
     */
    const val DRONE_COUNTRY_CODE_SDK = "drone_country_code_sdk"


    @Deprecated("delete")
    const val IS_CONNECTED = "is_connected"

    @Deprecated("delete")
    const val DRONES_LIST_DISPLAY = "drones_list_display"

    @Deprecated("delete")
    const val IS_ENGLISH = "is_english"

    /**
     * 上报控制
     */
    const val REPORT_CONTROL = "report_control"

    /**
     * 是否选择海外，或者中国
     */
    @Deprecated("delete")
    const val PLATFORM_SELECT = "platform_select"

    /**
     * 模拟飞机
     */
    const val IS_MOCK_DEVICE = "isMockDevice"

    /**
     * App使用调试数据
     */
    const val IS_USE_DEBUG_DATA_FOR_APP = "isUseDebugDataForApp"
    
    /**
     * 显示硬件信息
     */
    @Deprecated("delete")
    const val SHOW_HARDWARE_INFO = "show_hardware_info"
    
    /**
     * 指挥中心直连内置交管模式地址
     */
    const val COMMAND_CENTER_BUILDIN_SERVER = "command_center_buildin_server"

    /**
     * adsb直连显示的默认level
     */
    const val ADSB_SHOW_LEVEL = "adsb_show_level"

    /**
     * adsb直连的状态
     */
    const val ADSB_OPEN_STATUS = "adsb_open_status"

    /**
     * 自动上传到云端状态
     */
    const val CLOUD_AUTO_UPLOAD = "cloud_auto_upload"

    /**
     * 当前云台类型
     */
    const val GIMBAL_DEVICE_TYPE = "gimbal_device_type"
}
