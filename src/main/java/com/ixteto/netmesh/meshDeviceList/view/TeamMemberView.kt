/*
 * Displays a mesh team as a custom ConstraintLayout. It shows the leader's avatar and name, a
 * center-node drone with its online and battery state, and a count line of drones and remote
 * controls against their maximums. updateDeviceList rebuilds both adapters from scratch. It sorts
 * each device into the drone or remote-control adapter, passes the whole list to memberList, and
 * rewrites the count text. The maximums from setTeamMaxCount are read on each later add, so a list
 * pushed before that call is handled with maximums of zero.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixteto.common.utils.UIUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceProductType
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutTeamMemberViewBinding
import com.ixteto.netmesh.meshDeviceList.business.TeamMessageManager
import com.ixteto.netmesh.meshDeviceList.view.adapter.TeamMemberListAdapter
import com.ixteto.netmesh.meshDeviceList.view.widget.getDrawableFromName

/**
 * The JvmOverloads constructor lets the view be inflated from XML with only context and attrs, or
 * built in code.
 */
class TeamMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Starts at zero until setTeamMaxCount runs. It is passed to droneListAdapter.setNewData and
     * memberList.updateDeviceList, and shown in the count text.
     */
    private var droneMaxCount = 0
    private var remoteControlMaxCount = 0
    private val droneListAdapter =
        TeamMemberListAdapter(context)
    private val remoteControlListAdapter =
        TeamMemberListAdapter(context)

    /**
     * Inflating with attachToRoot true makes the layout a child of this view. The init block
     * appears after these declarations, so the binding and both adapters exist when it runs.
     */
    private val uiBinding = NetmeshLayoutTeamMemberViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The node id picks the avatar color. For example, id 2 uses nameColors[2] when lastIndex is
     * at least 2, while id -1 or any id past lastIndex falls back to nameColors[0].
     */
    fun setTeamLeader(deviceName: String, deviceNodeId: Int) {
        uiBinding.avatar.setImageDrawable(
            if (deviceNodeId >= 0 && deviceNodeId <= TeamMessageManager.nameColors.lastIndex) {
                getDrawableFromName(
                    deviceName, TeamMessageManager.nameColors[deviceNodeId]
                )
            } else getDrawableFromName(
                deviceName, TeamMessageManager.nameColors[0]
            )
        )
        uiBinding.captainName.text = deviceName
    }

    /**
     * Stores the new maximums and refreshes the count text using the adapters' current counts.
     * Entries already in the adapters are not re-added.
     */
    fun setTeamMaxCount(droneCount: Int, remoteControlCount: Int) {
        droneMaxCount = droneCount
        remoteControlMaxCount = remoteControlCount
        uiBinding.memberCount.text = context.getString(
            R.string.common_text_team_numbre,
            droneListAdapter.deviceCount(),
            droneMaxCount,
            remoteControlListAdapter.deviceCount(),
            remoteControlMaxCount,
        )
    }

    /**
     * The listener is handed only to memberList; the two adapters here never receive it.
     */
    fun setListener(listener: TeamMemberList.OnDeviceStatusChange) {
        uiBinding.memberList.setListener(listener)
    }

    /**
     * Runs at construction, so the count text is built with both maximums still zero.
     */
    init {
        uiBinding.memberCount.text = context.getString(
            R.string.common_text_team_numbre,
            droneListAdapter.deviceCount(),
            droneMaxCount,
            remoteControlListAdapter.deviceCount(),
            remoteControlMaxCount,
        )
        uiBinding.memberList.setDeviceTypeVisible(false)
    }

    /**
     * Swaps the member block and the empty placeholder: hide true shows only the empty logo and
     * label, false the reverse.
     */
    fun hideDeviceList(hide: Boolean) {
        uiBinding.memberView.visibility = if (hide) GONE else VISIBLE
        uiBinding.memberCount.visibility = if (hide) GONE else VISIBLE
        uiBinding.label.visibility = if (hide) GONE else VISIBLE

        uiBinding.emptyLogo.visibility = if (hide) VISIBLE else GONE
        uiBinding.emptyLabel.visibility = if (hide) VISIBLE else GONE
    }

    /**
     * Clearing first means each call replaces the content rather than merging into it. An empty
     * list still clears both adapters, sends an empty list to memberList and resets the counts.
     */
    fun updateDeviceList(deviceList: List<IBaseDevice>) {
        droneListAdapter.clearData()
        remoteControlListAdapter.clearData()
        IxtetoLog.i(
            "TeamMemberTag",
            "清空deviceAdapter数据 飞机数量：${droneListAdapter.deviceCount()} 遥控器数量：${remoteControlListAdapter.deviceCount()}"
        )
        IxtetoLog.i("TeamMemberTag", "开始刷新新的列表数据 size:${deviceList.size}")
        if (deviceList.isNotEmpty()) {
            deviceList.forEach {
                addDevice(it)
            }
        }
        // memberList receives the unfiltered list, including devices that addDevice skipped for
        // having no deviceInfoBean.
        uiBinding.memberList.updateDeviceList(deviceList, droneMaxCount)
        uiBinding.memberCount.text = context.getString(
            R.string.common_text_team_numbre,
            droneListAdapter.deviceCount(),
            droneMaxCount,
            remoteControlListAdapter.deviceCount(),
            remoteControlMaxCount,
        )
    }

    /**
     * The drone cast is checked first, so a device implementing both interfaces is counted as a
     * drone. A device implementing neither is ignored, and a null deviceInfoBean is only logged.
     */
    private fun addDevice(device: IBaseDevice) {
        val droneDevice = device as? IIxtetoDroneDevice
        val remoteControlDevice = device as? IIxtetoRemoteDevice
        if (droneDevice != null) {
            val deviceInfo = droneDevice.deviceInfoBean
            IxtetoLog.i(
                "TeamMemberTag",
                "addDevice deviceName:${deviceInfo?.deviceName} isDrone: ${deviceInfo?.isDrone} deviceId:${deviceInfo?.iDeviceID}"
            )
            deviceInfo?.let { deviceInfoBean ->
                if (deviceInfoBean.isMeshCenterDrone) setCenterNode(deviceInfoBean)
                droneListAdapter.setNewData(deviceInfoBean, droneMaxCount)
                val droneCount = droneListAdapter.deviceCount()
                val rcCount = remoteControlListAdapter.deviceCount()
                uiBinding.memberCount.text = context.getString(
                    R.string.common_text_team_numbre,
                    droneCount, droneMaxCount,
                    rcCount, remoteControlMaxCount
                )
            }
        } else if (remoteControlDevice != null) {
            val deviceInfo = remoteControlDevice.deviceInfoBean
            IxtetoLog.i(
                "TeamMemberTag",
                "addDevice deviceName:${deviceInfo?.deviceName} isDrone: ${deviceInfo?.isDrone} deviceId:${deviceInfo?.iDeviceID}"
            )
            deviceInfo?.let { deviceInfoBean ->
                remoteControlListAdapter.setNewData(deviceInfoBean)
                val droneCount = droneListAdapter.deviceCount()
                val rcCount = remoteControlListAdapter.deviceCount()
                uiBinding.memberCount.text = context.getString(
                    R.string.common_text_team_numbre,
                    droneCount, droneMaxCount,
                    rcCount, remoteControlMaxCount
                )
            }
        }
    }

    /**
     * Only the aircraft product type goes to the drone adapter; every other deviceType value is
     * removed from the remote-control adapter.
     */
    fun deleteDevice(deviceId: Int, deviceType: Int) {
        if (deviceType == DeviceProductType.DEVICE_PRODUCT_AIRCRAFT.type) {
            droneListAdapter.deleteData(deviceId)
        } else {
            remoteControlListAdapter.deleteData(deviceId)
        }
        uiBinding.memberList.deleteDevice(deviceId, deviceType)
        uiBinding.memberCount.text = context.getString(
            R.string.common_text_team_numbre,
            droneListAdapter.deviceCount(),
            droneMaxCount,
            remoteControlListAdapter.deviceCount(),
            remoteControlMaxCount,
        )
    }

    /**
     * The view is first reset to its waiting placeholder. A null info or an iDeviceID of 0
     * therefore returns with that placeholder left in place.
     */
    fun setCenterNode(info: DeviceInfoBean?) {
        uiBinding.centerNode.online = (false)
        uiBinding.centerNode.setImageResource(R.drawable.common_icon_drone_center_bg)
        uiBinding.centerDroneName.setText(R.string.common_text_wait_add_center_drone)
        uiBinding.connectedStatus.setImageResource(R.drawable.common_ic_netmesh_signal)
        IxtetoLog.i("TeamMemberTag", "setCenterNode info:${info}")
        if (info == null || info.iDeviceID == 0) {
            return
        }

        // A drone counts as online only when it reports itself online and the DeviceManager is
        // connected. Otherwise the icon, the text color and the battery all switch to their
        // offline values.
        val isOnline = info.isOnline && DeviceManager.deviceManager.isConnected
        uiBinding.centerNode.online = (isOnline)
        uiBinding.centerDroneName.text = info.deviceName

        if (isOnline) {
            uiBinding.centerNode.setImageResource(R.drawable.common_icon_drone_center_bg)
        } else {
            uiBinding.centerNode.setImageResource(R.drawable.common_icon_drone_center_bg_offline)
        }

        // Once a valid center node is present, this signal icon is set whatever the online result.
        uiBinding.connectedStatus.setImageResource(R.drawable.common_ic_netmesh_signal_online)

        if (isOnline) {
            uiBinding.centerDroneName.setTextColor(UIUtils.getColor(R.color.common_color_FF333333))
        } else {
            uiBinding.centerDroneName.setTextColor(UIUtils.getColor(R.color.common_color_33333333))
        }

        // The center drone's live state is found by matching iDeviceID with deviceNumber among
        // DeviceManager's drones. If no match is found, the battery shows 0.
        val droneDevice = DeviceManager.deviceManager.droneDevices.find { device ->
            info.iDeviceID == device.deviceNumber
        }

        val currentBattery =
            droneDevice?.getDeviceStateData()?.flightControlData?.batteryPercentage
        if (currentBattery != null && isOnline) {
            uiBinding.centerNode.currentBattery = (currentBattery)
        } else {
            uiBinding.centerNode.currentBattery = (0f)
        }
        // The warning thresholds are written only when present, so a missing value keeps whatever
        // the center node held before.
        droneDevice?.getDeviceStateData()?.flightoperateData?.iBatteryLowWarningValue?.let {
            uiBinding.centerNode.lowBattery = (
                it
            )
        }
        droneDevice?.getDeviceStateData()?.flightoperateData?.iBatSeriousLowWarningValue?.let {
            uiBinding.centerNode.seriousLowBattery = (
                it
            )
        }
    }

    /**
     * Which adapter gets the select update depends only on isDrone.
     */
    fun updateDeviceSelectStatus(device: DeviceInfoBean, view: View) {
        if (device.isDrone) {
            droneListAdapter.updateMoreFunctionSelectStatus(view)
        } else remoteControlListAdapter.updateMoreFunctionSelectStatus(view)
    }
}
