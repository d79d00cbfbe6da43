/*
 * Checks that a TeamMemberListAdapter row, bound first to a drone with live battery and then to
 * another device, shows a battery of 0. The app's own start links DeviceStandIn, so setUp only
 * starts the device. tearDown stops it and closes the application's uplink.
 */
package com.ixteto.netmesh

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.external.uxddemo.UxddemoApplication
import com.external.uxddemo.UxddemoApplicationTest
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceProductType
import com.ixteto.netmesh.meshDeviceList.view.adapter.TeamMemberListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.device.DeviceStandIn

/**
 * The team info screen's member rows in the app, whose start links the drone (the device
 * stand-in): a row reused for a drone with no live state shows no battery.
 */
@RunWith(RobolectricTestRunner::class)
class TeamMemberListAdapterTest {
    companion object {
        /**
         * Runs UxddemoApplicationTest's platform default handler setup once, before any test in
         * the class.
         */
        @JvmStatic
        @BeforeClass
        fun platformDefaultHandler() = UxddemoApplicationTest.platformDefaultHandler()
    }

    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
        (RuntimeEnvironment.getApplication() as UxddemoApplication).uplink.close()
    }

    @Test
    fun reusedRowOfADroneWithoutLiveStateShowsNoBattery() {
        val drones = DeviceManager.getDeviceManager().droneDevices
        // Runs the main looper until some drone reports a battery above 0, then takes that drone
        // as the live one.
        idleUntil { drones.any { it.deviceStateData.flightControlData.batteryPercentage > 0 } }
        val live = drones.first { it.deviceStateData.flightControlData.batteryPercentage > 0 }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        val adapter = TeamMemberListAdapter(context)
        listOf(live.deviceNumber, live.deviceNumber + 1).forEach {
            adapter.setNewData(DeviceInfoBean().apply { iDeviceID = it; deviceType = DeviceProductType.DEVICE_PRODUCT_AIRCRAFT.type })
        }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // Rebinding the same holder at position 1 is the reuse case: the battery drawn for the
        // live drone at position 0 must not carry over.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(0f, holder.uiBinding.type.currentBattery, 0f)
    }
}
