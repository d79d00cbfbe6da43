/*
 * Shows a team's devices in two horizontal lists, one for aircraft and one for remote controllers,
 * each backed by its own TeamMemberListAdapter. updateDeviceList empties both adapters and sorts
 * each device's info bean into them by isDrone and isRc. It then shows or hides each list and its
 * header. The moreFunctionClicked callbacks of both adapters are forwarded to the listener given
 * to setListener. The host can then mark the view selected with updateDeviceSelectStatus or remove
 * entries with deleteDevice. The deviceTypeVisible flag decides whether the count headers appear
 * on each refresh.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceProductType
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutTeamMemberListBinding
import com.ixteto.netmesh.meshDeviceList.view.adapter.TeamMemberListAdapter

class TeamMemberList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val droneListAdapter: TeamMemberListAdapter
    private val remoteControlListAdapter: TeamMemberListAdapter
    private val uiBinding: NetmeshLayoutTeamMemberListBinding
    private var onDeviceStatusChange: OnDeviceStatusChange? = null
    /**
     * Remembered so that updateDeviceList can re-apply the header state after every refresh, not
     * just when setDeviceTypeVisible is called.
     */
    private var deviceTypeVisible = false

    interface OnDeviceStatusChange {
        fun onDeviceSelected(device: DeviceInfoBean, referenceView: View)
    }

    init {
        droneListAdapter = TeamMemberListAdapter(context).apply {
            // Forwards to moreFunctionClicked, which does nothing until setListener has supplied a
            // listener.
            moreFunctionClicked = { deviceInfo, moreView ->
                IxtetoLog.i(
                    TAG,
                    "droneList moreFunctionClicked $deviceInfo"
                )
                moreFunctionClicked(moreView, deviceInfo)
            }
        }
        remoteControlListAdapter = TeamMemberListAdapter(context).apply {
            moreFunctionClicked = { deviceInfo, moreFuncView ->
                IxtetoLog.i(
                    TAG,
                    "remoteControl moreFunctionClicked $deviceInfo"
                )
                moreFunctionClicked(moreFuncView, deviceInfo)
            }
        }
        // Passing true attaches the inflated layout as children of this view. It must happen
        // before setDeviceTypeVisible below, which reads uiBinding.
        uiBinding = NetmeshLayoutTeamMemberListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        uiBinding.droneList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        uiBinding.droneList.adapter = droneListAdapter

        uiBinding.remoteControlList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        uiBinding.remoteControlList.adapter = remoteControlListAdapter
        setDeviceTypeVisible(false)
    }

    fun setListener(listener: OnDeviceStatusChange) {
        onDeviceStatusChange = listener
    }

    /**
     * Header text is the label, a space and the adapter's current count, for example "<aircraft
     * label> 3". The count is read now, so after a later deletion the text is only refreshed by
     * another call here or by updateDeviceList. When hidden, the text is left unchanged.
     */
    fun setDeviceTypeVisible(visible: Boolean) {
        deviceTypeVisible = visible
        setDroneTypeVisible(deviceTypeVisible)
        setRemoteControlTypeVisible(deviceTypeVisible)
        if (deviceTypeVisible) {
            uiBinding.droneType.text =
                context.getString(R.string.common_text_aircraft) + " " + droneListAdapter.deviceCount()
            uiBinding.remoteControlType.text =
                context.getString(R.string.common_text_go_home_controller) + " " + remoteControlListAdapter.deviceCount()
        }
    }

    private fun setDroneTypeVisible(visible: Boolean) {
        uiBinding.droneType.visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
        uiBinding.droneDivider.visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
    }

    private fun setRemoteControlTypeVisible(visible: Boolean) {
        uiBinding.remoteControlType.visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
        uiBinding.remoteControlDivider.visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Only the drone adapter receives droneMaxCount; the remote controller adapter is given no
     * limit.
     */
    fun updateDeviceList(deviceList: List<IBaseDevice>, droneMaxCount: Int) {
        droneListAdapter.clearData()
        remoteControlListAdapter.clearData()
        IxtetoLog.i(TAG, "开始刷新新的列表数据 size:${deviceList.size}")
        deviceList.forEach { device ->
            IxtetoLog.i(TAG, "device: $device")
            // A null bean fails both checks and is skipped. The two checks are independent, so a
            // bean reporting both isDrone and isRc would be added to both adapters.
            val deviceInfoBean: DeviceInfoBean? = device.getDeviceInfoBean()
            if (deviceInfoBean?.isDrone() == true) {
                droneListAdapter.setNewData(deviceInfoBean, droneMaxCount)
            }
            if (deviceInfoBean?.isRc() == true) {
                remoteControlListAdapter.setNewData(deviceInfoBean)
            }
        }
        // Visibility uses a stricter test than the sorting above. The list is shown only if some
        // entry is an IIxtetoDroneDevice whose bean isDrone. A drone bean from any other device
        // type fills the adapter but does not by itself make the list visible.
        if (isDroneExist(deviceList)) {
            IxtetoLog.i(TAG, "飞机数量：${droneListAdapter.deviceCount()}")
            // With headers off, the header is not touched here and stays hidden from
            // setDeviceTypeVisible.
            if (deviceTypeVisible) {
                setDroneTypeVisible(true)
                uiBinding.droneType.text =
                    context.getString(R.string.common_text_aircraft) + " " + droneListAdapter.deviceCount()
            }
            uiBinding.droneList.visibility = VISIBLE
            droneListAdapter.reloadData()
        } else {
            uiBinding.droneList.visibility = GONE
            // The header is hidden whenever there are no drones, even if deviceTypeVisible is
            // true. It returns on the next refresh that finds one.
            setDroneTypeVisible(false)
        }

        // Same stricter test as for drones: the entry must be an IIxtetoRemoteDevice whose bean
        // isRc.
        if (isRcExist(deviceList)) {
            IxtetoLog.i(TAG, "遥控器数量：${remoteControlListAdapter.deviceCount()}")
            if (deviceTypeVisible) {
                setRemoteControlTypeVisible(true)
                uiBinding.remoteControlType.text =
                    context.getString(R.string.common_text_go_home_controller) + " " + remoteControlListAdapter.deviceCount()
            }
            uiBinding.remoteControlList.visibility = VISIBLE
            remoteControlListAdapter.reloadData()
        } else {
            uiBinding.remoteControlList.visibility = GONE
            setRemoteControlTypeVisible(false)
        }
    }

    private fun isDroneExist(deviceList: List<IBaseDevice>): Boolean {
        for (baseDevice in deviceList) {
            // Any IIxtetoDroneDevice whose bean reports a drone decides the result; others are
            // skipped.
            if (baseDevice is IIxtetoDroneDevice) {
                val bean = baseDevice.getDeviceInfoBean()
                if (bean?.isDrone() == true) {
                    return true
                }
                continue
            }
        }
        return false
    }

    private fun isRcExist(deviceList: List<IBaseDevice>): Boolean {
        for (baseDevice in deviceList) {
            // Any IIxtetoRemoteDevice whose bean reports a remote controller decides the result;
            // others are skipped.
            if (baseDevice is IIxtetoRemoteDevice) {
                val bean = baseDevice.getDeviceInfoBean()
                if (bean?.isRc() == true) {
                    return true
                }
                continue
            }
        }
        return false
    }

    /**
     * Any bean that is not a drone is routed to the remote controller adapter, including one that
     * is neither.
     */
    fun updateDeviceSelectStatus(device: DeviceInfoBean, view: View) {
        if (device.isDrone()) {
            droneListAdapter.updateMoreFunctionSelectStatus(view)
        } else {
            remoteControlListAdapter.updateMoreFunctionSelectStatus(view)
        }
    }

    private fun moreFunctionClicked(func: View, device: DeviceInfoBean) {
        onDeviceStatusChange?.onDeviceSelected(device, func)
    }

    /**
     * Only the aircraft product type selects the drone adapter; every other value goes to the
     * remote controller adapter. Headers and list visibility are not recomputed after the removal.
     */
    fun deleteDevice(deviceId: Int, deviceType: Int) {
        if (deviceType == DeviceProductType.DEVICE_PRODUCT_AIRCRAFT.type) {
            droneListAdapter.deleteData(deviceId)
        } else {
            remoteControlListAdapter.deleteData(deviceId)
        }
    }

    private fun addDevice(device: IBaseDevice) {
    }

    companion object {
        /**
         * Log tag shared by all IxtetoLog calls in this view.
         */
        private const val TAG = "TeamMemberTag"
    }
}
