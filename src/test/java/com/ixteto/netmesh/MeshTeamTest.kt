package com.ixteto.netmesh

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceProductType
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.ixteto.netmesh.meshDeviceList.view.TeamMemberView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * A team of drones through the team screens' handler (NetMeshHandler) on the RC's mesh gateway: made
 * and completed, each drone renamed, the second made the relay and then deleted. Each action
 * reports success, and the mesh device list shows the names, the relay, and then the one drone left;
 * the team info screen's member view, told of the deletion, lists and counts the one drone left.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class MeshTeamTest {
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
    fun teamIsMadeRenamedRelayedAndLeft() {
        val vm = TeamworkAVM()
        vm.await { it.drones().size == 2 }
        assertEquals(true, result<Boolean> { NetMeshHandler.createTeam(true, it) })
        assertTrue((NetMeshHandler.groupId ?: 0L) > 0) // the group the app named, as the gateway answers it
        assertEquals(true, result<Boolean> { NetMeshHandler.complete(it) })
        idleUntil { DeviceManager.getDeviceManager().droneDevices.size == 2 }
        val drones = DeviceManager.getDeviceManager().droneDevices.sortedBy { it.nodeId ?: 0 }
        val members = TeamMemberView(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_NoActionBar))
        members.setTeamMaxCount(4, 2)
        members.updateDeviceList(drones)
        drones.forEachIndexed { i, drone ->
            assertEquals(true, result<Boolean> { NetMeshHandler.editDeviceName(drone.deviceNumber, "Scout ${i + 1}", it) })
        }
        val relay = drones.last().deviceNumber
        assertEquals(relay, result<Int> { NetMeshHandler.setRelayDrone(relay, it) })
        var info = vm.await { it.drones().map { d -> d.droneData.deviceName } == listOf("Scout 1", "Scout 2") &&
            it.drones().map { d -> d.droneData.isMeshCenter } == listOf(false, true) }
        assertEquals(listOf("Scout 1", "Scout 2"), info.drones().map { it.droneData.deviceName })
        assertEquals(listOf(false, true), info.drones().map { it.droneData.isMeshCenter })

        assertEquals(relay, result<Int> { NetMeshHandler.deleteDevice(relay, 0, it) })
        members.deleteDevice(relay, DeviceProductType.DEVICE_PRODUCT_AIRCRAFT.type)
        assertEquals(1, members.findViewById<RecyclerView>(R.id.drone_list)!!.adapter!!.itemCount)
        assertEquals(members.context.getString(R.string.common_text_team_numbre, 1, 4, 0, 2),
            members.findViewById<TextView>(R.id.member_count)!!.text.toString())
        info = vm.await { it.drones().size == 1 }
        assertEquals(listOf("Scout 1"), info.drones().map { it.droneData.deviceName })
    }
}
