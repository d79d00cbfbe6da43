/*
 * Tells every registered report listener that RTK is unconnected, passing the current signal type.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

fun NestRTKManager.notifyRtkUnConnected() {
    rtkReportInfoCallbacks.forEach {
        it.onRtkUnConnected(rtkSignalEnum)
    }
}
