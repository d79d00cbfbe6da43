/*
 * Tells every registered RTK report callback that RTK is unconnected, passing the manager's
 * current signal type.
 */
package com.ixteto.drone.sdk.vmodelx.manager

internal class RTKManagerCloseCurrentRtkOnSuccess(
    private val rtkManager: RTKManager
) {

    suspend fun invoke(){
        rtkManager.rtkReportInfoCallbacks.forEach { callback ->
            callback.onRtkUnConnected(rtkManager.rtkSignalEnum)
        }
    }
}
