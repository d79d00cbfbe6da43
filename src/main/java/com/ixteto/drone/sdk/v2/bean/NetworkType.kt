package com.ixteto.drone.sdk.v2.bean

/**
 * 网络类型
 */
enum class NetworkType {
    /**
     * Reordering these entries changes each one's ordinal value.
     */
    NETWORK_NONE, //无
    NETWORK_ETHERNET, //以太网
    NETWORK_WIFI, //WIFI
    NETWORK_LTE_5G, //5G
    NETWORK_LTE_4G, //4G
    NETWORK_LTE_3G, //3G
    NETWORK_LTE_2G //2G
}
