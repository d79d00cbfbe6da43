/*
 * Flies the device's drone from a fixed start position, ends the flight by stopping the device,
 * and checks the record file the SDK reports. A listener on FlightLogManager collects each
 * reported path, and the first one is parsed with analyseRecordFile. That file must sit in a
 * directory named after the serial. It must hold a single head with that serial, exactly one
 * expand entry, and position points that start at the start latitude.
 */
package com.ixteto.drone.sdk.vmodelx.module.record

import android.app.Application
import com.ixteto.drone.sdk.vmodelx.manager.runUntil
import com.ixteto.drone.sdk.vmodelx.manager.startAndTakeOff
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordExpandData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordHeadData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordOutSideBaseData
import com.ixteto.drone.sdk.vmodelx.module.record.interfaces.OnFlightRecordReport
import com.ixteto.drone.sdk.vmodelx.module.record.manager.FlightLogManager
import com.ixteto.drone.sdk.vmodelx.module.record.utils.analyseRecordFile
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.device.DeviceStandIn

/**
 * The SDK's flight record of a flight of the device stand-in's drone, ended by the lost link: filed
 * under the drone's serial, it reads back with its head, expand data and positions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlightRecordTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        // The start position is set before startAndTakeOff, and the first recorded latitude is
        // later checked against it.
        System.setProperty("standin.device.lat", "22.54")
        System.setProperty("standin.device.lon", "113.95")
        device = startAndTakeOff()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    @Test
    fun flightRecordIsFiledUnderTheSerialAndReadsBack() {
        // A thread-safe list, so a path added off the test thread is seen by the wait.
        val written = CopyOnWriteArrayList<String>()
        // Registered before the link is dropped, because the record is only reported once it ends.
        FlightLogManager.get().setOnFlightRecordReport(object : OnFlightRecordReport {
            override fun onRecordReport(head: FlightRecordHeadData, path: String) {
                written.add(path)
            }
        })
        // The condition is never true, so this call only lets the bounded time pass while the
        // flight produces data.
        runUntil(3_000) { false }
        device.stop() // the link is lost, which ends the record
        // If no report arrives in time, the list stays empty and first() below throws.
        runUntil(25_000) { written.isNotEmpty() }
        val file = File(written.first())
        assertEquals(SN, file.parentFile!!.name)
        val records = analyseRecordFile(file)!!.second
        // single() fails on zero or several heads, so the file must contain exactly one head.
        assertEquals(SN, records.filterIsInstance<FlightRecordHeadData>().single().aircraftSn)
        assertEquals(1, records.filterIsInstance<FlightRecordExpandData>().size)
        val points = records.filterIsInstance<FlightRecordOutSideBaseData>()
        assertTrue(points.isNotEmpty())
        assertEquals(22.54, points.first().droneLatitude, 1e-6)
    }

    private companion object {
        /**
         * Must equal the serial the device reports, because it names both the directory and the
         * head's aircraft serial.
         */
        const val SN = "STANDIN-DRONE-0001"
    }
}
