/*
 * Shows all, group and drone rows in a RecyclerView and forwards taps to an IMeshDeviceHandler.
 * updateDatas rebuilds each incoming item and submits the list to an AsyncListDiffer. The differ
 * compares it with MeshDiffCallback and then drives getItemCount, getItemViewType and
 * onBindViewHolder from its currentList. Each bind method sets background, selection and enabled
 * state from the online, remote-selection and main-RC flags. It also shows a spinning loading
 * overlay while a mode switch is pending. In selectMode, drone rows become a checkable list
 * instead of starting a switch.
 */
package com.ixteto.netmesh.meshDeviceList.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.TransformUtils
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkStateEnum
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutAllItemBinding
import com.ixteto.netmesh.databinding.NetmeshLayoutDroneItemBinding
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupItemBinding
import com.ixteto.netmesh.meshDeviceList.bean.IMeshDevice
import com.ixteto.netmesh.meshDeviceList.bean.MeshAll
import com.ixteto.netmesh.meshDeviceList.bean.MeshDrone
import com.ixteto.netmesh.meshDeviceList.bean.MeshGroup
import kotlin.math.abs

/**
 * selectMode is fixed for the adapter's lifetime. It changes how drone items are rebuilt in
 * updateDatas and how drone rows react to taps.
 */
class NewDeviceListAdapter(private val handler: IMeshDeviceHandler,private val selectMode:Boolean=false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the displayed list. Every read goes through currentList, which changes only after a
     * submitted diff is applied, so positions match what RecyclerView was told.
     */
    private val datas = AsyncListDiffer(this, MeshDiffCallback())

    /**
     * Pass the full list each time. Items that are not MeshAll, MeshGroup or MeshDrone are dropped
     * by mapNotNull, and an empty list clears all rows.
     */
    fun updateDatas(newList: List<IMeshDevice>) {
        // Each item is rebuilt as a new object rather than passed through, so the submitted list
        // holds instances separate from the caller's own.
        val community = newList.mapNotNull {
            when (it) {
                is MeshAll -> {
                    it.copy(it.droneDataList, it.remoteSelect)
                }
                is MeshGroup -> {
                    it.copy(it.id, it.name, it.droneDataList, it.remoteSelect)
                }
                is MeshDrone -> {
                    // Outside select mode, the pending-switch flag and loading start time are
                    // kept. Local selection and the fourth flag are cleared.
                    if (!selectMode) {
                        MeshDrone(it.isModeSwitching, it.loadingStartTime,false,false, it.droneData.copy())
                    }else{
                        // In select mode, the switch state is reset to false and 0, and
                        // remoteSelect on the drone data is forced false. bindDroneData therefore
                        // never takes its remote-selected branch, and online rows on a main RC
                        // stay enabled. Only localSelect carries over.
                        MeshDrone(false, 0,it.localSelect,false, it.droneData.copy(remoteSelect = false))
                    }
                }
                else -> {
                    null
                }
            }
        }
        // The differ compares this with the previous list and dispatches only the rows that
        // changed.
        datas.submitList(community)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType. A value of 1 picks the all layout, 2 picks the
        // group layout, and any other value falls back to the drone layout.
        return when (viewType) {
            1 -> DefaultViewHolder(NetmeshLayoutAllItemBinding.inflate(inflater, parent, false))
            2 -> DefaultViewHolder(NetmeshLayoutGroupItemBinding.inflate(inflater, parent, false))
            else -> DefaultViewHolder(NetmeshLayoutDroneItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return datas.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindData = datas.currentList
        val item = bindData[position]
        // Each branch also checks the item's class, so a row whose type value and class disagree
        // is left unbound.
        if (holder is DefaultViewHolder<*>) {
            when (val dataBinding = holder.dataBinding) {
                is NetmeshLayoutAllItemBinding -> {
                    if (item is MeshAll) {
                        bindAllData(dataBinding, item)
                    }
                }
                is NetmeshLayoutGroupItemBinding -> {
                    if (item is MeshGroup) {
                        bindGroupData(dataBinding, item)
                    }
                }
                is NetmeshLayoutDroneItemBinding -> {
                    if (item is MeshDrone) {
                        bindDroneData(dataBinding, item)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * There are three visual states. Selected and online on a main RC is highlighted and not
     * tappable. Online on a main RC but not selected is tappable. Everything else, including
     * online rows when this is not the main RC, gets a disconnect background and is never
     * tappable.
     */
    private fun bindAllData(
        dataBinding: NetmeshLayoutAllItemBinding, item: MeshAll
    ) {
        //如果是main RC，且连接，且选中
        var canConnect = false
        if (item.isOnLine && item.remoteSelect && DeviceUtils.isMainRC()) {
            dataBinding.ivGroup.isSelected = true
            dataBinding.bg.setBackgroundResource(R.drawable.netmesh_devicelist_bg)
            canConnect = false
            //如果是main RC,且连接
        } else if (item.isOnLine && DeviceUtils.isMainRC()) {
            dataBinding.ivGroup.isSelected = false
            dataBinding.bg.setBackgroundResource(R.drawable.mission_team_work_drone_item_bg)
            canConnect = true
        } else {
            //如果是断开，且遥控器选中的
            if (item.remoteSelect) {
                dataBinding.ivGroup.isSelected = true
                dataBinding.bg.setBackgroundResource(R.drawable.netmesh_devicelist_bg_disconnect)
            } else {
                //如果是断开，且遥控器没选中
                dataBinding.ivGroup.isSelected = false
                dataBinding.bg.setBackgroundResource(R.drawable.mission_team_work_drone_item_disconnect_bg)
            }
        }
        // Example: online, not remote-selected, main RC and not switching gives canConnect true
        // and an enabled row. The same row stays disabled while isModeSwitching is true. Clicks
        // fire only while the root is enabled.
        dataBinding.root.isEnabled = canConnect && !item.isModeSwitching

        // Lists member drone ids, so ids 3 and 7 become "3,7". An empty list shows an empty
        // string.
        dataBinding.tvGroupDevice.text =
            item.droneDataList.map { it.droneData.id }.joinToString(",")

        // The spinner follows the model's isModeSwitching on every bind, so it goes away once
        // updateDatas delivers the item with the flag cleared.
        updateLoadingStatus(item.isModeSwitching, dataBinding.ivLoading, dataBinding.loadingBg)
        dataBinding.root.setOnClickListener {
            // The spinner is shown locally before the handler runs, so feedback appears before the
            // model reports the switch.
            updateLoadingStatus(true, dataBinding.ivLoading, dataBinding.loadingBg)
            handler.clickMeshAll()
        }
    }


    /**
     * Uses the same three-state rules as bindAllData, plus the group name. A tap reports the
     * group's id.
     */
    private fun bindGroupData(
        dataBinding: NetmeshLayoutGroupItemBinding, item: MeshGroup
    ) {
        dataBinding.tvGroupName.text = item.name
        dataBinding.tvGroupDevice.text = item.droneDataList.joinToString(",") { "${it.droneData.id}" }
        //如果是main RC，且连接，且选中
        var canConnect = false
        if (item.isOnLine && item.remoteSelect && DeviceUtils.isMainRC()) {
            dataBinding.ivGroup.isSelected = true
            dataBinding.bg.setBackgroundResource(R.drawable.netmesh_devicelist_bg)
            canConnect = false
        } else if (item.isOnLine && DeviceUtils.isMainRC()) {
            dataBinding.ivGroup.isSelected = false
            dataBinding.bg.setBackgroundResource(R.drawable.mission_team_work_drone_item_bg)
            canConnect = true
        } else {
            //如果是断开，且遥控器选中的
            if (item.remoteSelect) {
                dataBinding.ivGroup.isSelected = true
                dataBinding.bg.setBackgroundResource(R.drawable.netmesh_devicelist_bg_disconnect)
            } else {
                //如果是断开，且遥控器没选中
                dataBinding.ivGroup.isSelected = false
                dataBinding.bg.setBackgroundResource(R.drawable.mission_team_work_drone_item_disconnect_bg)
            }
        }
        dataBinding.root.isEnabled = canConnect && !item.isModeSwitching

        updateLoadingStatus(item.isModeSwitching, dataBinding.ivLoading, dataBinding.loadingBg)
        dataBinding.root.setOnClickListener {
            updateLoadingStatus(true, dataBinding.ivLoading, dataBinding.loadingBg)
            handler.clickMeshGroup(item.id)
        }
    }

    /**
     * Drone rows have no ivGroup icon. Remote selection shows only through the background, and in
     * select mode local selection shows through ivCircle.
     */
    private fun bindDroneData(
        dataBinding: NetmeshLayoutDroneItemBinding, item: MeshDrone
    ) {
        //如果是main RC，且连接，且选中
        val droneData = item.droneData
        var canConnect = false
        if (droneData.isOnLine && droneData.remoteSelect && DeviceUtils.isMainRC()) {
            dataBinding.bg.setBackgroundResource(R.drawable.netmesh_devicelist_bg)
            canConnect = false
            //如果是main RC,且连接
        }  else if (droneData.isOnLine && DeviceUtils.isMainRC()) {
            dataBinding.bg.setBackgroundResource(R.drawable.mission_team_work_drone_item_bg)
            canConnect = true
        } else {
            //如果是断开，且遥控器选中的
            if (droneData.remoteSelect) {
                dataBinding.bg.setBackgroundResource(R.drawable.netmesh_devicelist_bg_disconnect)
            } else {
                //如果是断开，且遥控器没选中
                dataBinding.bg.setBackgroundResource(R.drawable.mission_team_work_drone_item_disconnect_bg)
            }
        }

        // A mesh center shows the center icon with no index. Any other drone clears the image with
        // resource 0 and shows its id as the index.
        if (item.droneData.isMeshCenter){
            dataBinding.droneBatteryView.setImageResource(R.drawable.common_ic_netmesh_center)
            dataBinding.droneBatteryView.index = (null)
        }else{
            dataBinding.droneBatteryView.setImageResource(0)
            dataBinding.droneBatteryView.index = (droneData.id)
        }
        dataBinding.droneBatteryView.online = (droneData.isOnLine)
        // Battery values are assigned only when present. A null leaves the view's current value as
        // it is.
        droneData.batteryPercentage?.let {
            dataBinding.droneBatteryView.currentBattery = (it.toFloat())
        }
        droneData.lowBattery?.let {
            dataBinding.droneBatteryView.lowBattery = (it.toInt())
        }
        droneData.seriousLowBattery?.let {
            dataBinding.droneBatteryView.seriousLowBattery = (it.toInt())
        }

        // A null altitude or distance counts as 0.0, and the sign is dropped, so -5 and 5 produce
        // the same text. TransformUtils supplies the rounding and the unit.
        dataBinding.tvAltitudeValue.text = "H " + TransformUtils.getLengthRoundToOneDecimalWithoutUnit(
            abs(droneData.altitude?.toDouble()?:0.0)) + TransformUtils.getLengthUnit()
        dataBinding.tvDistanceValue.text = "D " + TransformUtils.getLengthRoundToOneDecimalWithoutUnit(
            abs(droneData.distance?.toDouble()?:0.0)) + TransformUtils.getLengthUnit()

        // Modes not listed here leave the icon unchanged. showMissionView below is false for each
        // such mode, so the icon is hidden anyway. Swarm shares the waypoint icon.
        if (droneData.smartMode == DroneWorkModeEnum.INTEREST_POINT) {
            dataBinding.ivWorkState.setImageResource(R.drawable.common_selector_shortcuts_quick_task)
        } else if (droneData.smartMode == DroneWorkModeEnum.WAYPOINT
            || droneData.smartMode == DroneWorkModeEnum.SMART_MODE_KML
        ) {
            dataBinding.ivWorkState.setImageResource(R.drawable.common_selector_shortcuts_waypoint)
        } else if (droneData.smartMode == DroneWorkModeEnum.POLYGON) {
            dataBinding.ivWorkState.setImageResource(R.drawable.common_selector_shortcuts_polygon)
        } else if (droneData.smartMode == DroneWorkModeEnum.SMART_MODE_SWARM) {
            dataBinding.ivWorkState.setImageResource(R.drawable.common_selector_shortcuts_waypoint)
        }

        // The icon is visible only while the work state is RUNNING or PAUSE and the smart mode is
        // one of the five handled above. For example, WAYPOINT with PAUSE shows it, while WAYPOINT
        // with any other state hides it.
        var showMissionView =
            droneData.workMode == DroneWorkStateEnum.RUNNING || droneData.workMode == DroneWorkStateEnum.PAUSE

        showMissionView =
            showMissionView && (droneData.smartMode == DroneWorkModeEnum.WAYPOINT || droneData.smartMode == DroneWorkModeEnum.POLYGON || droneData.smartMode == DroneWorkModeEnum.INTEREST_POINT || droneData.smartMode == DroneWorkModeEnum.SMART_MODE_SWARM || droneData.smartMode == DroneWorkModeEnum.SMART_MODE_KML)

        dataBinding.ivWorkState.visibility = if (showMissionView) View.VISIBLE else View.GONE
        dataBinding.root.isEnabled = canConnect && !item.isModeSwitching
        // In select mode, a tap only reports the drone id, with no spinner and no manual-formation
        // check. The check mark changes only when a later updateDatas brings a new localSelect.
        if(selectMode){
            dataBinding.ivCircle.visibility = View.VISIBLE
            dataBinding.ivCircle.isSelected = item.localSelect
            dataBinding.root.setOnClickListener {
                handler.clickMeshDrone(droneData.id)
            }
        }else{
            dataBinding.ivCircle.visibility = View.GONE
            updateLoadingStatus(item.isModeSwitching, dataBinding.ivLoading, dataBinding.loadingBg)
            // Outside select mode, a tap is refused with a toast while the center-mode drone is
            // paused in manual mode. Otherwise the spinner starts and the handler is notified.
            dataBinding.root.setOnClickListener {
                if(isInManualFormation()){
                    IxtetoToast.normalToast(dataBinding.root.context,R.string.common_text_manual_format_exit_tip)
                }else{
                    updateLoadingStatus(true, dataBinding.ivLoading, dataBinding.loadingBg)
                    handler.clickMeshDrone(droneData.id)
                }

            }
        }
    }

    /**
     * Must agree with onCreateViewHolder, because the item's type value picks the layout inflated
     * for this position.
     */
    override fun getItemViewType(position: Int): Int {
        return datas.currentList[position].type
    }


    /**
     * Shows or hides the spinner and its backdrop together. Only the show path sets the backdrop's
     * background.
     */
    private fun updateLoadingStatus(
        loading: Boolean, loadingView: View, loadingBg: View
    ) {
        loadingBg.visibility = if (loading) View.VISIBLE else View.GONE
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            // A rotation starts only if none is attached, so rebinding a row that is already
            // loading does not restart it. It turns 0 to 360 degrees around the view's center once
            // a second, linearly, repeating without end.
            if (loadingView.animation == null) {
                val rotateAnimation = RotateAnimation(
                    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotateAnimation.duration = 1000L
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.interpolator = LinearInterpolator()
                loadingView.startAnimation(rotateAnimation)
                loadingBg.setBackgroundResource(R.drawable.netmesh_devicelist_bg)
            }
        } else {
            // Both cancel and clearAnimation run, so the rotation stops and the next show creates
            // a fresh one.
            if (loadingView.animation != null) {
                loadingView.animation.cancel()
                loadingView.clearAnimation()
            }
        }
    }

    /**
     * Returns false when DeviceUtils has no center-mode drone. It returns true only when that
     * drone's flight control reports MANUAL_NORMAL work mode together with PAUSE status.
     */
    private fun isInManualFormation() : Boolean{
        val drone = DeviceUtils.getCenterModeDrone()?:return false
        if(drone.getDeviceStateData().flightControlData.droneWorkMode == DroneWorkModeEnum.MANUAL_NORMAL && drone.getDeviceStateData().flightControlData.droneWorkStatus == DroneWorkStateEnum.PAUSE){
            return true
        }
        return false
    }
}
