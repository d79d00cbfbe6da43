/*
 * Exercises KeyManager over a real ProtoProtocol UDP link on loopback against a DeviceStandIn.
 * setUp initialises storage and the single-device config, starts the device, and opens the
 * remote-controller protocol before building KeyManager on it; tearDown releases the protocol and
 * then stops the device. Results are posted to the main looper, so await idles it until the future
 * completes. The tests cover get, set then get, listening to reports, a notification sent by hand
 * as a datagram, a refused key list, and an action.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue

import android.os.Looper
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.manager.EmptyDataManager
import com.ixteto.drone.sdk.vmodelx.manager.KeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DeteceIllegalParkingNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean
import ixteto.protocol.AITrackMissionMessage.DeteceIllegalParkingNtfy
import ixteto.protocol.CommonHeadOuterClass.CommonHead
import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage
import ixteto.protocol.MessageTypeOuterClass.MessageType
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/** The real KeyManager on the RC link (loopback UDP) against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = android.app.Application::class) // the test needs no app start
class KeyManagerTest {
    private lateinit var device: DeviceStandIn
    private lateinit var protocol: ProtoProtocol
    private lateinit var keyManager: KeyManager

    @Before
    fun setUp() {
        // Storage is initialised first; the SDK config that follows and the protocol both come
        // after it.
        SDKStorage.init(RuntimeEnvironment.getApplication())
        SDKConfig.setSingle(true, "KeyManagerTest") // the RC link on 18170 -> 18180, as the stand-in serves it
        device = DeviceStandIn.start()
        // The protocol uses the remote-controller type and UDP, with the address and ports taken
        // from Config; the datagram test sends to Config.REMOTE_PORT directly.
        protocol = ProtoProtocol(Type.DEV_REMOTER, 2, Config(Config.PROTOCOL_UDP, Config.IP,
            Config.REMOTE_PORT, Config.REMOTE_SEND_PORT, Config.PACKAGE_SIZE_DEFAULT))
        // The link has to be open before KeyManager is built on it, so its first requests can go
        // out.
        protocol.open()
        keyManager = KeyManager(protocol, EmptyDataManager())
    }

    @After
    fun tearDown() {
        // The protocol is released before the device stops, so the link is closed while its peer
        // still exists.
        protocol.release()
        device.stop()
    }

    /** Runs the main looper (where results are posted) until the future completes. */
    private fun <T> await(future: CompletableFuture<T>): T {
        // Gives each result up to 8 s.
        val end = System.currentTimeMillis() + 8000
        while (!future.isDone && System.currentTimeMillis() < end) {
            // idle runs only what is due now, without moving the clock, which is enough for
            // results posted with no delay.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return future.get(0, TimeUnit.MILLISECONDS)
    }

    /**
     * On failure the future completes exceptionally, so await rethrows the code and message as the
     * test's failure.
     */
    private fun <T> callback(future: CompletableFuture<T?>) = object : CommonCallbacks.CompletionCallbackWithParam<T?> {
        override fun onSuccess(t: T?) { future.complete(t) }
        override fun onFailure(error: IIxtetoCode, msg: String?) { future.completeExceptionally(AssertionError("$error $msg")) }
    }

    private fun getVoiceSwitch(): Boolean? {
        val got = CompletableFuture<Boolean?>()
        keyManager.getValue(KeyTools.createKey(RemoteControllerKey.KeyRcStartupVoiceSwitch), callback(got))
        return await(got)
    }

    @Test
    fun getAndSetThenGet() {
        // The device's starting value is false, so the later true can only come from the set.
        assertEquals(false, getVoiceSwitch())
        val set = CompletableFuture<Boolean>()
        keyManager.setValue(KeyTools.createKey(RemoteControllerKey.KeyRcStartupVoiceSwitch), true,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() { set.complete(true) }
                override fun onFailure(code: IIxtetoCode, msg: String?) { set.completeExceptionally(AssertionError("$code $msg")) }
            })
        assertTrue(await(set))
        // Reading true back shows the set reached the device, not only the local callback.
        assertEquals(true, getVoiceSwitch())
    }

    @Test
    fun listenReceivesReport() {
        val report = CompletableFuture<RCStateNtfyBean>()
        keyManager.listen(KeyTools.createKey(RemoteControllerKey.KeyRCState),
            object : CommonCallbacks.KeyListener<RCStateNtfyBean> {
                override fun onValueChange(oldValue: RCStateNtfyBean?, newValue: RCStateNtfyBean) { report.complete(newValue) }
            })
        // The device's RC state report carries a signal quality of 100.
        assertEquals(100, await(report).rcSignalQuality)
    }

    /** The illegal-parking detection key hears the RC's detection notification, not the parking info one. */
    @Test
    fun listenReceivesIllegalParkingDetection() {
        val report = CompletableFuture<DeteceIllegalParkingNtfyBean>()
        keyManager.listen(KeyTools.createKey(CommonKey.KeyDetectIllegalParkingInfo),
            object : CommonCallbacks.KeyListener<DeteceIllegalParkingNtfyBean> {
                override fun onValueChange(oldValue: DeteceIllegalParkingNtfyBean?, newValue: DeteceIllegalParkingNtfyBean) { report.complete(newValue) }
            })
        // The header carries the message id of the detection notification, which is what routes
        // the datagram to the illegal-parking key.
        val head = CommonHead.newBuilder().setHeadType(3).setDeviceId(3).setSourceId(2).setVersion(1)
            .setMessageId(MessageType.DETECT_ILLEGAL_PARKING_INFO_NTFY).build()
        // Only the payload bytes are set in the Any, with no type URL: a DeteceIllegalParkingNtfy
        // with frameId 42.
        val data = com.google.protobuf.Any.newBuilder()
            .setValue(DeteceIllegalParkingNtfy.newBuilder().setFrameId(42).build().toByteString()).build()
        val bytes = IxtetoMessage.newBuilder().setHeadData(head).setData(data).build().toByteArray()
        // Sent from a fresh socket to Config.REMOTE_PORT on loopback, where the RC link receives,
        // so it reaches KeyManager like a message from the RC.
        DatagramSocket().use { it.send(DatagramPacket(bytes, bytes.size, InetAddress.getLoopbackAddress(), Config.REMOTE_PORT)) }
        // frameId 42 arriving intact shows the payload was decoded into the bean.
        assertEquals(42, await(report).frameId)
    }

    /** A list whose every key this version refuses ends in the callback's failure. */
    @Test
    fun listOfRefusedKeysFails() {
        val failed = CompletableFuture<IIxtetoCode>()
        // The list holds a single key, and it is refused.
        keyManager.getValueList(listOf(KeyTools.createKey(MissionManagerKey.keyAttitudeLostAction)),
            object : CommonCallbacks.CompletionCallbackWithParam<List<*>> {
                // Any success means the refusal was not applied, so it fails the future.
                override fun onSuccess(t: List<*>?) { failed.completeExceptionally(AssertionError("success $t")) }
                override fun onFailure(error: IIxtetoCode, msg: String?) { failed.complete(error) }
            })
        // The whole list fails with CAN_NOT_GET.
        assertEquals(IxtetoStatusCode.CAN_NOT_GET, await(failed))
    }

    @Test
    fun actionResult() {
        val done = CompletableFuture<Void?>()
        // Performs the RC LED light switch action with the value 1; the callback carries no result
        // value.
        keyManager.performAction(KeyTools.createKey(RemoteControllerKey.KeyRcLedLightSwitchMsg), 1, callback(done))
        await(done)
        // The future must have completed normally.
        assertTrue(done.isDone && !done.isCompletedExceptionally)
    }
}
