/*
 * Pushes a group's stored settings to one linked drone and reads them back against DeviceStandIn.
 * A fly height and a return height are saved for group 5 in GroupStatusManager, then sent to one
 * drone through TeamworkAVM.syncGroupDataToDevice. The drone's return height is then read through
 * the flight parameter service. setUp starts DeviceStandIn before startMeshApp, and tearDown stops
 * it after the test.
 */
package com.ixteto.netmesh

import android.app.Application
import com.ixteto.common.sdk.service.SettingService
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.ixteto.netmesh.meshDeviceList.business.groupstatus.GroupStatusManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * A drone that joins a group is given the group's stored settings (TeamworkAVM, as creating a
 * group or adding drones to it does): its return height is the group's return height.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class MeshGroupSettingsTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
        startMeshApp()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    @Test
    fun newMemberTakesTheGroupsReturnHeight() {
        val vm = TeamworkAVM()
        // Waits until both the view model's list and DeviceManager's drone list hold two drones,
        // because the drone is taken from the latter.
        vm.await { it.drones().size == 2 }
        idleUntil { DeviceManager.getDeviceManager().droneDevices.size == 2 }
        val drone = DeviceManager.getDeviceManager().droneDevices.first()
        GroupStatusManager.instance.saveFlyHeight(5, 120f)
        GroupStatusManager.instance.saveReturnBackHeight(5, 80f)
        vm.syncGroupDataToDevice(5, listOf(drone.nodeId!!))
        val params = SettingService.instance.flightParamService
        // back starts at 0f, so the query repeats until the drone answers a nonzero height. A null
        // answer also ends the loop and fails the assert.
        var back: Float? = 0f
        idleUntil { back = result<Float> { params.getBackHeight(drone, it) {} }; back != 0f }
        assertEquals(80f, back)
    }
}
