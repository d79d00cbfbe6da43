package com.ixteto.netmesh

import android.app.Application
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.netmesh.meshDeviceList.bean.MeshAll
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * Switching the control mode from the mesh device list: the entry shows loading at once, and once
 * the node list reports the new control, ALL selects the "all drones" entry and SINGLE the one drone
 * taken over.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class MeshControlModeTest {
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
    fun controlModeFollowsTheNodeList() {
        val vm = TeamworkAVM()
        vm.await { it.drones().size == 2 }

        vm.switchControlMode(ControlMode.ALL, -1)
        assertTrue(vm.meshAllLD.value!!.isModeSwitching)
        var info = vm.await { it.controlMode == ControlMode.ALL }
        val all = info.meshDeviceList.first() as MeshAll
        assertTrue(all.remoteSelect)
        assertFalse(all.isModeSwitching)
        assertTrue(all.droneDataList.all { it.droneData.remoteSelect })
        assertTrue(info.drones().none { it.droneData.remoteSelect })

        // the second drone (node 3) is taken over alone
        vm.switchControlMode(ControlMode.SINGLE, 3)
        assertTrue(vm.meshDroneListLD.value!!.single { it.droneData.id == 3 }.isModeSwitching)
        info = vm.await { it.controlMode == ControlMode.SINGLE && it.controlId == 3 }
        assertEquals(3, info.controlId)
        assertEquals(listOf(3), info.drones().filter { it.droneData.remoteSelect }.map { it.droneData.id })
        assertFalse(info.drones().single { it.droneData.id == 3 }.isModeSwitching)
        assertFalse((info.meshDeviceList.first() as MeshAll).remoteSelect)
    }
}
