/*
 * Resets the manager's RTK report holder to null, dropping the last report.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

fun NestRTKManager.clearRtkReportBean() {
    rtkReportBean.value = null
}
