package com.ixteto.drone.sdk.vmodelx.module.payload

import android.app.Application
import com.ixteto.camera.business.await
import com.ixteto.camera.business.idleUntil
import com.ixteto.camera.business.linkedDrone
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadWidgetKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.action
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.PullWidgetListReqBean
import com.ixteto.drone.sdk.vmodelx.module.lighting.LightingManager
import com.ixteto.drone.sdk.vmodelx.module.megaphone.MegaphoneManager
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * The drone's payloads as the SDK's payload center lists them, and the light-speaker's spotlight and
 * loudspeaker driven through the SDK's lighting and megaphone managers: its widget list pulled (it has
 * none; a pull to another payload id times out), the light switched on reads back on, a volume set
 * reads back.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class PayloadCenterTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    private fun <T> callback(future: CompletableFuture<T>) = object : CommonCallbacks.CompletionCallbackWithParam<T> {
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(t: T?) { future.complete(t as T) }
        override fun onFailure(error: IIxtetoCode, msg: String?) { future.completeExceptionally(AssertionError("$error $msg")) }
    }

    @Test
    fun lightSpeakerIsListedLitAndItsVolumeReadBack() {
        val drone = linkedDrone()
        idleUntil { PayloadCenter.get().getAllPayloadInfo().isNotEmpty() }
        assertEquals(listOf(PayloadType.PAYLOAD_LIGHT_SPEAKER.value), PayloadCenter.get().getAllPayloadInfo().map { it.payloadType })
        // the widget-list pull that a payload coming online starts is answered: no widget package
        val payload = PayloadCenter.get().getPayloadManager().getValue(PayloadIndexType.LEFT_OR_MAIN).getPayloadInfosMap()[drone.deviceNumber()]!!
        idleUntil { payload.widgetListInfoBean != null }
        assertTrue(payload.widgetListInfoBean!!.isSuccess() && !payload.widgetListInfoBean!!.isDataSuccess())
        // a pull to a payload id the drone does not have gets no answer: it times out
        val other = CompletableFuture<IIxtetoCode?>()
        PayloadWidgetKey.keyPullWidgetList.setDestNodeId(99).create().action(drone, PullWidgetListReqBean(), { other.complete(null) }, { other.complete(it) })
        assertEquals(IxtetoStatusCode.PROTO_RESPONSE_TIMEOUT, await(other))

        val opened = CompletableFuture<Void?>()
        LightingManager.get().openLighting(drone, callback(opened))
        await(opened)
        val status = CompletableFuture<Int?>()
        LightingManager.get().getLightingStatus(drone, callback(status))
        assertEquals(1, await(status))

        val megaphone = MegaphoneManager()
        val set = CompletableFuture<Void>()
        megaphone.setVolume(70, callback(set))
        await(set)
        val volume = CompletableFuture<Int>()
        megaphone.getVolume(callback(volume))
        assertEquals(70, await(volume))
    }
}
