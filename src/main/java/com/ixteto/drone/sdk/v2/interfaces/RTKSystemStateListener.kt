package com.ixteto.drone.sdk.v2.interfaces

import com.ixteto.drone.sdk.v2.bean.RtkSystemStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean

/**
 * RTK system state, one callback per stage of the RTK flow.
 */
interface RTKSystemStateListener {
    fun onRTKInitStatus(status: RtkSystemStatusBean?) {}
    fun onLoginStatus(status: RtkSystemStatusBean?) {}
    fun onRTKReportInfo(reportBean: RtkReportBean?) {}
    fun onLogoutState() {}
    fun onDestory() {}
}
