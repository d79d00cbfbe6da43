/*
 * Drives EncryptionVM against the linked drone and turns each callback call into a blocking
 * result. A CompletableFuture is completed from the success or failure callback, and await then
 * runs the main looper until the future is done. Every switch value the view model posts is
 * appended to switchStates in order, so the list's size shows how many state reads have arrived.
 */
package com.ixteto.album.view.encryption

import android.app.Application
import com.ixteto.camera.business.await
import com.ixteto.camera.business.idleUntil
import com.ixteto.camera.business.linkedDrone
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeEncryptRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraEncryptEnum
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * Data encryption as the data encryption screen drives it through its view model: turned on with a
 * password, refused with a wrong one, then turned off with the right one while the drone's
 * decryption progress reaches the view model, after which the switch reads off.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class EncryptionVMTest {
    /**
     * A fresh DeviceStandIn is started for each test and stopped after it.
     */
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    /**
     * A failure completes the future exceptionally, so await's get throws and fails the test
     * instead of hanging.
     */
    private fun EncryptionVM.set(mode: CameraEncryptEnum, key: String): CameraDeEncryptRspBean {
        val result = CompletableFuture<CameraDeEncryptRspBean>()
        setEncryptType(CameraEncryptSetBean(mode, key), { result.complete(it) }, { result.completeExceptionally(it) })
        return await(result)
    }

    @Test
    fun encryptionTurnsOnThenOffWithItsProgress() {
        // The SDK is started and linked before the view model is built. linkedDrone fails the test
        // if no link forms within 15 s.
        linkedDrone()
        val vm = EncryptionVM()
        val switchStates = mutableListOf<Boolean>()
        vm.getSwitchStateLD.observeForever { switchStates += it }

        // Zero wrong tries means the key was accepted, and it becomes the password the later calls
        // are checked against.
        assertEquals(0, vm.set(CameraEncryptEnum.OPEN, "0123456789abcdef").keyContinuousWrongTimes)
        // The error callback rethrows, so a failed read surfaces rather than leaving switchStates
        // short.
        vm.getEncryptSwitchState { throw it }
        idleUntil { switchStates.size == 1 }
        assertEquals(listOf(true), switchStates)

        // A key that differs from the set one counts one wrong try in a row. The right key then
        // resets the count to 0.
        assertEquals(1, vm.set(CameraEncryptEnum.CLOSE, "fedcba9876543210").keyContinuousWrongTimes)
        assertEquals(0, vm.set(CameraEncryptEnum.CLOSE, "0123456789abcdef").keyContinuousWrongTimes)
        // This waits for progress to complete. A null progress value keeps the wait going until
        // the 15 s limit.
        idleUntil { vm.cameraEncryptProgressData.value?.let { it.completeCount == it.totalCount } == true }
        val progress = vm.cameraEncryptProgressData.value!!
        assertEquals(progress.totalCount, progress.completeCount)

        vm.getEncryptSwitchState { throw it }
        // Only the second read's value is appended, so the list ends as true then false.
        idleUntil { switchStates.size == 2 }
        assertEquals(listOf(true, false), switchStates)
    }
}
