/*
 * Starts a device for each test and waits for the SDK to link it through the shared linkedDrone
 * helper. It then calls DroneControlVM.landing and waits with idleUntil until the drone's flight
 * state reports LANDING.
 */
package com.ixteto.common.sdk.business

import android.app.Application
import com.ixteto.camera.business.idleUntil
import com.ixteto.camera.business.linkedDrone
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.storage.IxtetoStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.device.DeviceStandIn

/**
 * The drone-control view model's commands reach the drone the SDK linked (the device stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DroneControlVMTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    @Test
    fun landingWithoutCallbackLandsTheDrone() {
        // Storage is initialised before the view model is created.
        IxtetoStorage.initStorageManager(RuntimeEnvironment.getApplication())
        // The flight-control data object is fetched once. Both the wait and the assertion read
        // flightMode from this same object, so updates must arrive in it.
        val flight = linkedDrone().getDeviceStateData().flightControlData
        DroneControlVM().landing(true)
        idleUntil { flight.flightMode == DroneFlightModeEnum.LANDING }
        assertEquals(DroneFlightModeEnum.LANDING, flight.flightMode)
    }
}
