package com.ixteto.netmesh

import android.app.Application
import com.ixteto.netmesh.meshDeviceList.bean.IMeshDevice
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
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
 * The SDK in mesh mode reads the node list from the mesh discovery TCP (the device stand-in); the
 * mesh device list's view model (TeamworkAVM, as DeviceListFragment observes it) lists its drones,
 * each linked.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class MeshDeviceListTest {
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
    fun nodeListReachesTheMeshDeviceList() {
        val vm = TeamworkAVM()
        val info = vm.await { it.drones().size == 2 && it.drones().all { d -> d.droneData.isOnLine } }
        assertEquals(IMeshDevice.MESH_TYPE_ALL, info.meshDeviceList.first().type)
        val drones = info.drones().map { it.droneData }.sortedBy { it.id }
        assertEquals(listOf(1, 3), drones.map { it.id })
        assertEquals(listOf("STANDIN-DRONE-0001", "STANDIN-DRONE-0002"), drones.map { it.deviceName })
        assertTrue(drones.all { it.isOnLine })
        assertEquals(listOf(1, 3), vm.meshAllLD.value!!.droneDataList.map { it.droneData.id }.sorted())
    }
}
