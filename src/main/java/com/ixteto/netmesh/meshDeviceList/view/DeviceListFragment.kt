/*
 * Shows the mesh devices as a horizontal strip and turns taps on a group, a single drone or the
 * "all" entry into control-mode switches on the activity-scoped TeamworkAVM. A drone listener is
 * registered in onCreate and removed in onDestroy. When a drone is destroyed, it moves the watched
 * or controlled target elsewhere unless the mesh is disbanded. On view creation, initView wires
 * the list and two popup buttons, then initObserver feeds each deviceInfoLD value into the
 * adapter. uiBinding is assigned only in onCreateView, so it must not be read before that.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.INetMeshManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshFragmentTeamInfoBinding
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.ixteto.netmesh.meshDeviceList.view.adapter.IMeshDeviceHandler
import com.ixteto.netmesh.meshDeviceList.view.adapter.NewDeviceListAdapter
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.INetMeshGroupHandle
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.NetMeshGroupDetailPopupWindow
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.edit.SelectDroneToGroupPopupWindow

class DeviceListFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * the popups it is passed to.
     */
    private val teamworkAVM: TeamworkAVM by activityViewModels()

    lateinit var uiBinding: NetmeshFragmentTeamInfoBinding

    /**
     * Re-read from DeviceManager on every access instead of being cached.
     */
    val netMeshManager: INetMeshManager
        get() = DeviceManager.getMultiDeviceOperator().netMeshManager

    /**
     * Each handler only asks the view model to switch mode; the ALL case has no target and passes
     * -1 as the id.
     */
    private val deviceAdapter = NewDeviceListAdapter(object : IMeshDeviceHandler {
        override fun clickMeshGroup(id: Int) {
            teamworkAVM.switchControlMode(ControlMode.GROUP, id)
        }

        override fun clickMeshDrone(id: Int) {
            teamworkAVM.switchControlMode(ControlMode.SINGLE, id)
        }

        override fun clickMeshAll() {
            teamworkAVM.switchControlMode(ControlMode.ALL, -1)
        }
    })

    /**
     * The branches are checked in order (disbanded mesh, ALL, GROUP, SINGLE), and each one that
     * acts returns, so at most one switch happens per destroyed drone.
     */
    private val ixtetoDroneListener = object : IIxtetoDroneListener {
        override fun onDroneDestroy(drone: IIxtetoDroneDevice) {
            super.onDroneDestroy(drone)
            val uiMode = DeviceUtils.getControlMode()
            val meshDisband = netMeshManager.isMeshDisband()
            val deviceNumber = drone.getDeviceNumber()
            val droneNodeId = drone.getNodeId()
            val groupId = drone.getGroupId()
            IxtetoLog.i(
                "SplitScreen_DeviceList", "drone destroy,the meshDisband = $meshDisband, the drone = $deviceNumber," +
                        " the drone =$droneNodeId, the controlmode = $uiMode" +
                        " the groupId =$groupId"
            )

            // The mesh state is queried again here rather than reusing meshDisband, which is used
            // only for the log line.
            if (netMeshManager.isMeshDisband()) {
                return
            }

            //如果是多拍控制就直接切回操作手中心
            if (uiMode == ControlMode.ALL && drone.isWatched()) {
                // If there is no center device, control falls past the later branches, because
                // uiMode is ALL and none of them match, so nothing is switched.
                val centerDroneDevice = DeviceManager.getMultiDeviceOperator().centerDroneDevice
                if (centerDroneDevice != null) {
                    MiddlewareManager.codecModule.switchDrone(centerDroneDevice)
                    return
                }
            }
            //组控情况
            if (uiMode == ControlMode.GROUP) {
                // Shadows the outer groupId with the same value read from the drone again.
                val groupId = drone.getGroupId()
                //找从group列表中拿出对应的group设备
                val groupData = DeviceManager.getMultiDeviceOperator().groupList
                    .firstOrNull() { it.id == groupId }
                if (groupData != null) {
                    //组内不足两台时直接解散该组
                    if (groupData.members.size < 2) {
                        // Disbanding takes precedence, so the watched drone is not switched for a
                        // group that falls below two members.
                        teamworkAVM.disbandGroup(groupId, null)
                        return
                    }
                    val watchDrone = MiddlewareManager.codecModule.getPageScreenState().watchDroneNumber

                    val droneNumber = drone.getDeviceNumber()
                    if (watchDrone != null && watchDrone == droneNumber) {
                        //正在观看的飞机离线时切换到组内第一台
                        val targetDroneDevice = groupData.members.first()
                        IxtetoLog.i("SplitScreen_DeviceList", "switch drone, the target drone = ${targetDroneDevice.deviceNumber}")
                        MiddlewareManager.codecModule.switchDrone(targetDroneDevice)
                    }
                }
                // Returns even when no group with this id is found, so the SINGLE branch is never
                // tried in group mode.
                return
            }
            //独控情况
            if (uiMode == ControlMode.SINGLE && drone.isControlled()) {
                val droneList = DeviceManager.getDeviceManager().getDroneDevices()
                IxtetoLog.i("SplitScreen_DeviceList", "the drone list  = ${droneList.joinToString { "--->${it.deviceNumber}" }}")
                //剩余设备多于两台时切换为全控
                if (droneList.size > 2) {
                    teamworkAVM.switchControlMode(ControlMode.ALL, -1)
                } else {
                    val lastDrone = droneList.firstOrNull()
                    if (lastDrone != null && lastDrone.nodeId != null) {
                        teamworkAVM.switchControlMode(
                            ControlMode.SINGLE,
                            lastDrone.nodeId!!.toInt()
                        )
                    }
                }
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so drone loss is still handled while
        // the view is torn down and recreated; onDestroy removes it.
        DeviceManager.getDeviceManager().addDroneListener(ixtetoDroneListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        uiBinding = NetmeshFragmentTeamInfoBinding.inflate(inflater, container, false)
        return uiBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()

    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceManager.getDeviceManager().removeDroneListener(ixtetoDroneListener)
    }

    private fun initView() {
        (uiBinding.droneList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        uiBinding.droneList.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        uiBinding.droneList.itemAnimator = null
        uiBinding.droneList.adapter = deviceAdapter
        // Only the main remote controller gets the add button, so the mesh settings and formation
        // popups are reachable only from it.
        uiBinding.ivAddNetMesh.visibility = if (DeviceUtils.isMainRC()) View.VISIBLE else View.GONE
        uiBinding.ivAddNetMesh.setOnClickListener {
            val addNetPopWindow = AddNetMeshDevicePopWindow(it.context)
            addNetPopWindow.setAddNetMeshHandler(object : NetMeshDeviceHandler {
                override fun meshSetting() {
                    MyTeamDeviceInfoActivity.showTeam(requireContext(), DeviceUtils.isMainRC())
                }

                override fun addAircraftToMesh() {
                    //暂不处理
                }

                override fun aircraftFormation() {
                    //编队界面
                    val popupWindow = SelectDroneToGroupPopupWindow(it.context, teamworkAVM)
                    popupWindow.showOnAnchor(uiBinding.getRoot(), 4
                        , 4, 0, 0, false)
                }
            })
            // Anchored to the tapped button, with both offsets set to the common 5dp dimension.
            addNetPopWindow.showOnAnchor(
                it, 4, 1,
                resources.getDimensionPixelSize(R.dimen.common_5dp),
                resources.getDimensionPixelSize(R.dimen.common_5dp), false
            )
        }

        uiBinding.ivExpandPanel.setOnClickListener {
            val uiMode = teamworkAVM.deviceInfoLD.value?.controlMode
            val controlGroupId = teamworkAVM.deviceInfoLD.value?.controlId
            // The detail popup opens for GROUP mode with a known group id, or for ALL mode with no
            // id. For example, ALL mode with controlId null opens it with a null group id. SINGLE
            // mode, or GROUP mode without an id, does nothing.
            if ((uiMode == ControlMode.GROUP && controlGroupId != null) || (uiMode == ControlMode.ALL && controlGroupId == null)) {
                val groupPopWindow = NetMeshGroupDetailPopupWindow(it.context, controlGroupId, teamworkAVM)
                groupPopWindow.setNetMeshGroupHandle(object : INetMeshGroupHandle {
                    override fun addDroneToGroup() {
                        val addWindow = SelectDroneToGroupPopupWindow(it.context, teamworkAVM, controlGroupId)
                        addWindow.showOnAnchor(uiBinding.getRoot(), 4
                            , 4, 0, 0, false)
                    }

                })
                // Shown at the bottom, raised by the list's current height so it sits above the
                // strip.
                groupPopWindow.showAtLocation(uiBinding.droneList, Gravity.BOTTOM, 0, uiBinding.droneList.height)
            }
        }

    }

    private fun initObserver() {
        teamworkAVM.deviceInfoLD.observe(viewLifecycleOwner) { info ->
            val isGroupMode = info.controlMode == ControlMode.GROUP && info.controlId != null
            val isAllMode = info.controlMode == ControlMode.ALL
            val isVisite = DeviceUtils.isMainRC() && (isGroupMode or isAllMode)
            uiBinding.ivExpandPanel.isVisible = isVisite
            // The whole device list from each update is handed to the adapter, which happens on
            // every emission while the view lifecycle is active.
            deviceAdapter.updateDatas(info.meshDeviceList)
        }
    }


}
