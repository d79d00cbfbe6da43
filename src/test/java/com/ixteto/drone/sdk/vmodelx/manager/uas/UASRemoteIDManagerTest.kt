/*
 * Exercises three parts of the UAS code: real-name registration state and QR data through
 * UASRemoteIDManager, the EU pilot ID check in EUStrategy, and a registration-number request to
 * ModelXUASConsumer. The registration test sends every Retrofit request to a local app API server
 * that knows the drone's serial. It then brings the rig online and switches the sign key from a
 * wrong one to the right one, while a listener records each state update. Each asynchronous answer
 * is awaited with rig.runUntil on a condition over a captured variable.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.CloudRig
import com.ixteto.drone.sdk.vmodelx.manager.SDKConfigManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.RealNameRegistrationState
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.RealNameRegistrationStatus
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.RealNameRegistrationStatusListener
import com.ixteto.drone.sdk.vmodelx.module.uas.EUStrategy
import com.ixteto.drone.sdk.vmodelx.module.uas.consumer.ModelXUASConsumer
import com.ixteto.utils.SignUtil
import com.retrofit.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AppApiServerStandIn

/** The drone's real-name (UOM) registration, as the app API stand-in keeps it, in China; the pilot ID in Europe. */
@RunWith(RobolectricTestRunner::class)
class UASRemoteIDManagerTest {
    companion object {
        /**
         * Annotating the getter lets JUnit find a static rule. The same rig then wraps the whole
         * class as a class rule and each test as a method rule.
         */
        @get:ClassRule @get:Rule @JvmStatic
        val rig = CloudRig()
    }

    @Test
    fun registrationStateAndQrCodeOfTheDrone() {
        AppApiServerStandIn(0, "test-sign-key", emptyMap()).use { api ->
            api.registerUom(rig.settings.droneSn)
            // Must happen before the rig comes online, so that no request goes to the default
            // domain. The port is read back from the server rather than fixed.
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:${api.port()}")
            rig.online()
            val rid = UASRemoteIDManager.get()
            var state: RealNameRegistrationState? = null
            // Registered before the country code and UOM switch are set, so the first update they
            // cause is caught. The state variable keeps only the latest value.
            rid.addRealNameRegistrationStatusListener(object : RealNameRegistrationStatusListener {
                override fun onUpdate(deviceId: Int, status: RealNameRegistrationStatus) {
                    state = status.getRealNameRegistrationStateFromAircraft()
                }
            })
            // requests signed with another key are refused: the state reads as a network error
            SignUtil.setSignKey("another-key")
            SDKConfigManager.setCountryCode("CN")
            SDKConfigManager.setUomEnable(true)
            // The wrong key stays in place until this state appears, so the refusal is observed
            // before the key is corrected.
            assertTrue("refused: $state", rig.runUntil { state == RealNameRegistrationState.NETWORK_ERROR })
            SignUtil.setSignKey("test-sign-key")
            assertTrue("registered: $state", rig.runUntil {
                // The condition asks for a fresh state on every pass. A query signed with the
                // restored key is therefore made, rather than waited for.
                rid.updateRealNameRegistrationStateFromUOM(null)
                state == RealNameRegistrationState.VALID_AUTH
            })

            var qr: String? = null
            rid.getUomRegisterQrCodeData(rig.drone.deviceNumber()) { qr = it }
            rig.runUntil { qr != null }
            // The data itself is the assertion message, so a failure prints it. The check looks
            // for the JSON pair product_sn holding the drone's serial.
            assertTrue(qr, qr!!.contains("\"product_sn\":\"${rig.settings.droneSn}\""))
        }
    }

    @Test
    fun europeanPilotIdIsKeptOnlyWhenValid() {
        val europe = EUStrategy()
        val results = mutableListOf<Any>()
        val callback = object : CommonCallbacks.CompletionCallback {
            override fun onSuccess() { results.add("success") }
            override fun onFailure(code: IIxtetoCode, msg: String?) { results.add(code) }
        }
        // No wait follows these calls. The assertions below need both callbacks to have run before
        // setUASPilotID returns.
        europe.setUASPilotID("FIN87astrdge12k8-xyz", callback)
        // the same ID with a wrong check character
        europe.setUASPilotID("FIN87astrdge12k7-xyz", callback)
        assertEquals(listOf<Any>("success", IxtetoStatusCode.PARAMS_INVALID), results)
        // The rejected ID leaves the stored one unchanged.
        assertEquals("FIN87astrdge12k8-xyz", europe.getUasPilotID())
    }

    @Test
    fun registrationNumberWhileRidIsOffIsAnswered() {
        var answer: Any? = null
        ModelXUASConsumer(rig.drone, EUStrategy(), false).setUASRegistrationNumber(rig.settings.droneSn, "N1", "",
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() { answer = "success" }
                override fun onFailure(code: IIxtetoCode, msg: String?) { answer = code }
            })
        assertTrue("answered", rig.runUntil(5) { answer != null })
        // The consumer is built with false as its last argument. The request must be answered with
        // CAN_NOT_ACTION within the bounded wait; an unanswered request would leave answer null.
        assertEquals(IxtetoStatusCode.CAN_NOT_ACTION, answer)
    }
}
