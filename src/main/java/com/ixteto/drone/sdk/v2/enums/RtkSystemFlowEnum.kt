package com.ixteto.drone.sdk.v2.enums

/**
 * There is no value field; the constants are listed in flow order, from init through login, report
 * and logout to destroy.
 */
enum class RtkSystemFlowEnum {
    //初始
    RTK_INIT,
    //登陆
    RTK_LOGIN,
    //上报
    RTK_REPORT,
    //登出
    RTK_LOGOUT,
    //销毁
    RTK_DESTORY
}
