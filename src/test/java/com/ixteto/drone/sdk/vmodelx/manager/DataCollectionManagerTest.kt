/*
 * Calls DataCollectionManager.isDataCollectionEnabled with no SDK init and no device started.
 * Whichever callback runs stores its argument in answer. The test expects the failure code
 * DEVICE_DISCONNECTED.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/** The drone's perception data collection switch, asked with no drone linked. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class DataCollectionManagerTest {
    @Test
    fun checkingWithNoDroneIsAnsweredAsDisconnected() {
        var answer: Any? = null
        DataCollectionManager.isDataCollectionEnabled(object : CommonCallbacks.CompletionCallbackWithParam<Boolean> {
            override fun onSuccess(t: Boolean?) { answer = t }
            override fun onFailure(error: IIxtetoCode, msg: String?) { answer = error }
        })
        // The check runs right after the call, so the callback must have run before
        // isDataCollectionEnabled returned.
        assertEquals(IxtetoStatusCode.DEVICE_DISCONNECTED, answer)
    }
}
