/*
 * Builds one shared coroutine scope as a lazily created singleton and passes it to the light,
 * flight parameter, flight control and remote services. Their coroutines share one job, dispatcher
 * and fallback error logger, while the battery service is built without a scope.
 */
package com.ixteto.common.sdk.service

import android.util.Log
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SettingService private constructor() {
    /**
     * The supervisor job keeps one failed child from cancelling its siblings, and the immediate
     * main dispatcher runs work at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, exception ->
        IxtetoLog.e("SettingTag", Log.getStackTraceString(exception))
    })

    val lightSettingService = LightSettingService(scope)

    val flightParamService = FlightParamService(scope)

    val flightControlService = FlightControlService(scope)

    val remoteService = RemoteService(scope)

    val batteryService = BatteryService()

    companion object {
        val instance: SettingService
            get() = Holder.instance
    }

    /**
     * The JVM initializes Holder only on the first read of instance, which creates exactly one
     * SettingService.
     */
    private object Holder {
        val instance = SettingService()
    }
}
