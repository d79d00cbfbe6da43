/*
 * Shows the mesh team's members, drones and remote controllers, as rows in a RecyclerView. The
 * adapter keeps its own list of DeviceInfoBean entries with one entry per iDeviceID: setNewData
 * adds or replaces an entry and refreshes, and deleteData removes one and refreshes. Each bind
 * combines the stored bean with live drone state from DeviceManager and with whether this device
 * is the main remote controller. A click on a row's function entry flips that view's selected
 * background and then passes the member and the view to moreFunctionClicked.
 */
package com.ixteto.netmesh.meshDeviceList.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.UIUtils
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutMemberItemBinding
import com.ixteto.netmesh.meshDeviceList.business.TeamMessageManager
import com.ixteto.netmesh.meshDeviceList.view.widget.getDrawableFromName

class TeamMemberListAdapter(private val context: Context) : RecyclerView.Adapter<TeamMemberListAdapter.DroneHolder>() {
    /**
     * Filled only through allDevices, which stores clone() results and keeps iDeviceID unique.
     * clearData empties it without refreshing the rows.
     */
    private val deviceList: MutableList<DeviceInfoBean> = mutableListOf()

    /**
     * Read only when binding drone rows: the mesh-center icon appears only when this is greater
     * than 1.
     */
    private var droneMaxCount = 0

    /**
     * The default argument of 0 resets the count. A null argument keeps the previous count. For
     * example, setNewData(bean) hides every center icon on the next bind, while setNewData(bean,
     * null) leaves the count unchanged.
     */
    fun setNewData(deviceInfo: DeviceInfoBean, droneMaxCount: Int? = 0) {
        droneMaxCount?.let {
            this.droneMaxCount = droneMaxCount
        }
        allDevices(deviceInfo)
        notifyDataSetChanged()
    }

    /**
     * Removes only the first entry whose iDeviceID matches. An unknown id changes nothing, but the
     * list is still logged and redrawn.
     */
    fun deleteData(deviceId: Int) {
        var index = -1

        // return@forEachIndexed only skips the rest of the current element, so the index == -1
        // check is what keeps the first match.
        deviceList.forEachIndexed { idx, deviceInfoBean ->
            if (index == -1 && deviceInfoBean.iDeviceID == deviceId) {
                index = idx
                return@forEachIndexed
            }
        }

        if (index != -1) {
            deviceList.removeAt(index)
        }

        IxtetoLog.i("TeamMemberTag", "deleteData deviceList = $deviceList")
        reloadData()
    }

    fun deviceCount(): Int {
        return deviceList.size
    }

    fun reloadData() {
        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView, so callers must call reloadData or setNewData before the
     * rows change.
     */
    fun clearData() {
        deviceList.clear()
    }

    /**
     * Updates or inserts by iDeviceID. A known id is replaced in place and keeps its position. A
     * new id is appended at the end.
     */
    private fun allDevices(deviceInfo: DeviceInfoBean) {
        var index = -1

        this.deviceList.forEachIndexed { idx, deviceInfoBean ->
            if (index == -1 && deviceInfoBean.iDeviceID == deviceInfo.iDeviceID) {
                index = idx
                return@forEachIndexed
            }
        }

        if (index == -1) {
            deviceList.add(deviceInfo.clone())
        } else {
            deviceList[index] = deviceInfo.clone()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DroneHolder {
        return DroneHolder(NetmeshLayoutMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: DroneHolder, position: Int) {
        val member = deviceList[position]

        val isDrone = member.isDrone
        val deviceName = member.deviceName
        val nodeId = member.nodeId
        val mainRC = DeviceUtils.isMainRC()
        // Live drone state is looked up by matching deviceNumber to iDeviceID. When no drone
        // matches, the battery shows 0 and the warning setters are skipped.
        val device = DeviceManager.getDeviceManager().droneDevices.find { it.deviceNumber == member.iDeviceID }
        val percent = device?.deviceStateData?.flightControlData?.batteryPercentage
        holder.uiBinding.type.currentBattery = (percent ?: 0f)
        // A member is drawn as online only if its own flag is set and the manager also reports a
        // connection.
        val isOnline = member.isOnline && DeviceManager.getDeviceManager().isConnected

        holder.uiBinding.deviceName.text = member.deviceName
        holder.uiBinding.functionEntry.setOnClickListener {
            updateMoreFunctionSelectStatus(it)
            moreFunctionClicked?.invoke(member, holder.uiBinding.functionEntry)
        }

        holder.uiBinding.remote.visibility = if (isDrone) View.INVISIBLE else View.VISIBLE
        holder.uiBinding.remoteLogo.visibility = if (isDrone) View.INVISIBLE else View.VISIBLE
        holder.uiBinding.type.visibility = if (isDrone) View.VISIBLE else View.INVISIBLE
        // Default for remote-controller rows. Recycled holders may still show the icon from a
        // drone row, so GONE is set here first. The drone branch declares its own isCenter, which
        // shadows this one.
        val isCenter = false

        holder.uiBinding.centerIcon.visibility = if (isCenter) View.VISIBLE else View.GONE
        holder.uiBinding.deviceName.setTextColor(
            if (isOnline)
                UIUtils.getColor(R.color.common_color_FF333333)
            else
                UIUtils.getColor(R.color.common_color_33333333)
        )

        if (isDrone) {

            // On drone rows, only the main RC gets a usable entry. Remote-controller rows below
            // also enable it for the local device.
            holder.uiBinding.functionEntry.isEnabled = mainRC
            holder.uiBinding.functionEntry.background =
                if (mainRC)
                    context.getDrawable(R.drawable.icon_team_member_select)
                else
                    context.getDrawable(R.drawable.icon_team_member_select_disable)

            // Example: a center drone with droneMaxCount 1 shows no icon, while with droneMaxCount
            // 2 it shows the icon.
            val isCenter = member.isMeshCenterDrone && this.droneMaxCount > 1
            holder.uiBinding.centerIcon.visibility = if (isCenter) View.VISIBLE else View.GONE

            // Clears any drawable so that the view draws only from the index, online and colour
            // settings below.
            holder.uiBinding.type.setImageDrawable(null)
            holder.uiBinding.type.index = (member.nodeId)
            holder.uiBinding.type.isDroneSelected = (false)
            holder.uiBinding.type.online = (isOnline)
            holder.uiBinding.type.innerCirclePaintColor = (
                UIUtils.getColor(
                    if (isOnline)
                        R.color.common_color_E5E5EC
                    else
                        R.color.common_color_40E5E5EC
                )
            )
            holder.uiBinding.type.circleMargin = (context.resources.getDimension(R.dimen.common_2dp))

            IxtetoLog.i(
                "TeamMemberTag",
                "addDrone position = $position , deviceName = $deviceName deviceNodeId:$nodeId isMeshCenterDrone:${member.isMeshCenterDrone} isOnline:$isOnline percent:$percent" +
                        "droneMaxCount:$droneMaxCount"
            )
            val lowBattery =
                device?.deviceStateData?.flightoperateData?.iBatteryLowWarningValue

            // The warning thresholds are only set when a matching live drone exists. Otherwise the
            // view keeps whatever values it already had.
            lowBattery?.let { holder.uiBinding.type.lowBattery = (it) }

            val seriousLowBattery =
                device?.deviceStateData?.flightoperateData?.iBatSeriousLowWarningValue

            seriousLowBattery?.let { holder.uiBinding.type.seriousLowBattery = (it) }

        } else {
            holder.uiBinding.functionEntry.isEnabled = mainRC || member.isLocal
            holder.uiBinding.functionEntry.background =
                if (mainRC || member.isLocal)
                    context.getDrawable(R.drawable.icon_team_member_select)
                else
                    context.getDrawable(R.drawable.icon_team_member_select_disable)

            if (isOnline) {
                // nodeId picks the avatar colour. Any value outside the bounds of nameColors,
                // negative or too large, falls back to the first colour. For example, nodeId 7
                // with four colours uses nameColors[0].
                val backgroundDrawable = if (nodeId in 0..TeamMessageManager.nameColors.lastIndex) {
                    getDrawableFromName(
                        deviceName,
                        TeamMessageManager.nameColors[nodeId]
                    )
                } else {
                    getDrawableFromName(deviceName, TeamMessageManager.nameColors[0])
                }
                holder.uiBinding.remote.setImageDrawable(backgroundDrawable)
            } else {
                // Offline controllers always get the same grey avatar, whatever their nodeId.
                val backgroundDrawable = getDrawableFromName(deviceName, Color.parseColor("#DEDEDE"))
                holder.uiBinding.remote.setImageDrawable(backgroundDrawable)
            }
        }
    }

    var moreFunctionClicked: ((DeviceInfoBean, View) -> Unit)? = null

    /**
     * Each click flips the state, so a second click restores the unselected background.
     */
    fun updateMoreFunctionSelectStatus(it: View) {
        it.isSelected = !it.isSelected
        if (it.isSelected) {
            it.setBackgroundResource(R.drawable.icon_team_member_selected)
        } else {
            it.setBackgroundResource(R.drawable.icon_team_member_select)
        }
    }

    /**
     * Holds the inflated item binding so that onBindViewHolder can reach every child view
     * directly.
     */
    class DroneHolder(val uiBinding: NetmeshLayoutMemberItemBinding) :
        RecyclerView.ViewHolder(uiBinding.root)
}
