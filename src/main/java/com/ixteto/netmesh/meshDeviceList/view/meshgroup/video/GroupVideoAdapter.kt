/*
 * Shows group drones and operate tiles in a RecyclerView, with two row kinds: GroupDroneData
 * becomes a telemetry card and anything else becomes an operate tile. Callers push lists through
 * updateDatas, which copies each item before handing the list to an AsyncListDiffer; every later
 * count, type and bind reads the differ's current list. Taps do not change data here but go to
 * IGroupVideoAdapterHandle. The remove tile is the one exception: it also turns on the public
 * editMode flag and rebinds all rows, and GroupVideoView.removeDrone later sets that flag back to
 * false.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.common.extension.getNameStr
import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.ixteto.common.sdk.GpsSignalLevelEnum
import com.ixteto.common.sdk.RemoteSignalLevelEnum
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupDroneAddItemBinding
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupVideoItemBinding
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupVideoLensItemBinding
import com.ixteto.netmesh.meshDeviceList.bean.GroupDroneData

class GroupVideoAdapter(
    var editMode: Boolean,
    private val groupVideoHandle: IGroupVideoAdapterHandle
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view type ids from getItemViewType; onCreateViewHolder tests only the video
     * id, so any other value gets the operate tile layout.
     */
    companion object {
        private const val TYPE_MESH_DRONE_VIDEO: Int = 1
        private const val TYPE_MESH_DRONE_OPERATE: Int = 2
    }

    /**
     * AsyncListDiffer works out the diff between submitted lists off the main thread and posts the
     * resulting change calls to this adapter. currentList is the last list applied, which may not
     * yet be the last one submitted.
     */
    private val datas = AsyncListDiffer(this, GroupVideoCallback())

    /**
     * Each item is copied so the differ never holds the caller's instances. GroupVideoView reuses
     * the same GroupDroneOperateModel objects and changes their enable field in place; without a
     * copy, the old and new entries would be one object already carrying the new value. Each
     * copied drone gets droneData.editMode set to false, and items of any other type are dropped.
     */
    fun updateDatas(newList: List<Any>) {
        val list = arrayListOf<Any>().apply {
            newList.forEach {
                if (it is GroupDroneData) {
                    val groupDroneData = it.copy(
                        droneData = it.droneData.copy(
                            editMode = false
                        )
                    )
                    add(groupDroneData)
                }
                if (it is GroupDroneOperateModel) {
                    val groupDroneOperateModel = it.copy()
                    add(groupDroneOperateModel)
                }
            }
        }
        datas.submitList(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A single layout serves both the add and remove tiles, and the bind step tells them apart
        // by the add flag.
        if (viewType == TYPE_MESH_DRONE_VIDEO) {
            val dataBinding = NetmeshLayoutGroupVideoItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return DefaultViewHolder<NetmeshLayoutGroupVideoItemBinding>(dataBinding)
        }

        val dataBinding = NetmeshLayoutGroupDroneAddItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return DefaultViewHolder<NetmeshLayoutGroupDroneAddItemBinding>(dataBinding)
    }

    override fun getItemCount(): Int {
        return datas.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val meshDroneListEntry = datas.currentList[position]

        // Both layouts are wrapped in DefaultViewHolder, so the binding class together with the
        // item's type decides which branch runs; a mismatched pair binds nothing.
        if (holder is DefaultViewHolder<*>) {
            val context = holder.dataBinding.root.context
            if (holder.dataBinding is NetmeshLayoutGroupVideoItemBinding && meshDroneListEntry is GroupDroneData) {
                holder.dataBinding.root.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.mission_team_work_drone_item_bg
                )
                // The select icon shows only in edit mode and reflects videoSelect. Its click
                // listener is set in both modes, but a GONE view gets no taps.
                if (editMode) {
                    holder.dataBinding.ivDeleteDrone.isSelected = meshDroneListEntry.videoSelect
                    holder.dataBinding.ivDeleteDrone.visibility = View.VISIBLE
                } else {
                    holder.dataBinding.ivDeleteDrone.visibility = View.GONE
                }
                holder.dataBinding.ivDeleteDrone.setOnClickListener {
                    groupVideoHandle.switchMeshDroneSelect(meshDroneListEntry.droneData.id)
                }
                holder.dataBinding.tvDroneNum.text = meshDroneListEntry.droneData.id.toString()
                holder.dataBinding.tvDroneName.text = meshDroneListEntry.droneData.deviceName
                // A null or negative value shows the no-value text, so -1 shows the placeholder
                // while 0 shows "0%".
                val batteryPercentage = meshDroneListEntry.droneData.batteryPercentage?.toInt()
                holder.dataBinding.tvAircraftElectric.text =
                    if (batteryPercentage == null || batteryPercentage < 0) {
                        holder.dataBinding.root.context.getString(R.string.common_text_no_value)
                    } else {
                        "$batteryPercentage%"
                    }
                // Levels 1 to 5 map to the matching gray bar icon and NONE maps to the disabled
                // icon; as a when expression with no else, it must cover every constant of the
                // enum.
                holder.dataBinding.ivRemoteControlSignal.setImageResource(
                    when (meshDroneListEntry.droneData.remoteControlSignalLevel) {
                        RemoteSignalLevelEnum.REMOTE_SIGNAL_LEVEL_5 -> R.drawable.common_ic_remote_control_signal5_gray
                        RemoteSignalLevelEnum.REMOTE_SIGNAL_LEVEL_4 -> R.drawable.common_ic_remote_control_signal4_gray
                        RemoteSignalLevelEnum.REMOTE_SIGNAL_LEVEL_3 -> R.drawable.common_ic_remote_control_signal3_gray
                        RemoteSignalLevelEnum.REMOTE_SIGNAL_LEVEL_2 -> R.drawable.common_ic_remote_control_signal2_gray
                        RemoteSignalLevelEnum.REMOTE_SIGNAL_LEVEL_1 -> R.drawable.common_ic_remote_control_signal1_gray
                        RemoteSignalLevelEnum.REMOTE_SIGNAL_LEVEL_NONE -> R.drawable.mission_ic_remote_control_signal_disable
                    }
                )
                holder.dataBinding.tvGpsSignal.text =
                    when (meshDroneListEntry.droneData.gpsSignalLevel) {
                        GpsSignalLevelEnum.GPS_SIGNAL_LEVEL_STRONG -> context.getString(R.string.common_text_gps_tag_strong)
                        GpsSignalLevelEnum.GPS_SIGNAL_LEVEL_MIDDLE -> context.getString(R.string.common_text_gps_tag_normal)
                        GpsSignalLevelEnum.GPS_SIGNAL_LEVEL_WEAK -> context.getString(R.string.common_text_gps_tag_weak)
                        GpsSignalLevelEnum.GPS_SIGNAL_LEVEL_NONE -> context.getString(R.string.common_text_gps_tag_none)
                    }
                holder.dataBinding.tvGpsCount.text =
                    meshDroneListEntry.droneData.gpsCount.toString()
                // A recycled holder still has the chips from its previous drone, so the container
                // is emptied before one chip is inflated per entry in lensTypeList; without this,
                // chips would pile up on every rebind.
                holder.dataBinding.llLensContainer.removeAllViews()
                meshDroneListEntry.droneData.lensTypeList.forEach { iNetMeshAircraftLens ->
                    val lensDataBinding = NetmeshLayoutGroupVideoLensItemBinding.inflate(
                        LayoutInflater.from(holder.dataBinding.root.context),
                        holder.dataBinding.llLensContainer,
                        false
                    )
                    lensDataBinding.root.text =
                        iNetMeshAircraftLens.lensTypeEnum.getNameStr(context)
                    // The chip's selected state comes from the lens select flag. A tap only
                    // reports the drone id and lens type, so the chip changes only when a new list
                    // arrives.
                    lensDataBinding.root.isSelected = iNetMeshAircraftLens.select
                    lensDataBinding.root.setOnClickListener {
                        groupVideoHandle.switchLensTypeEnum(meshDroneListEntry.droneData.id, iNetMeshAircraftLens.lensTypeEnum)
                    }
                    holder.dataBinding.llLensContainer.addView(lensDataBinding.root)
                }
            }
            // A disabled root does not deliver its click, so addDroneToGroup fires only while
            // enable is true.
            if (holder.dataBinding is NetmeshLayoutGroupDroneAddItemBinding && meshDroneListEntry is GroupDroneOperateModel && meshDroneListEntry.add) {
                holder.dataBinding.ivAddAircraft.setImageResource(R.drawable.common_selector_add_aircraft)
                holder.dataBinding.ivAddAircraft.isEnabled = meshDroneListEntry.enable
                holder.dataBinding.root.isEnabled = meshDroneListEntry.enable
                holder.dataBinding.tvAddAircraft.setText(R.string.common_text_add_aircraft)
                holder.dataBinding.root.setOnClickListener {
                    groupVideoHandle.addDroneToGroup()
                }
            }
            // Tapping this tile turns on edit mode and rebinds every row, so all cards show their
            // select icons before delDroneFromGroup is reported; the differ's list is left
            // unchanged.
            if (holder.dataBinding is NetmeshLayoutGroupDroneAddItemBinding && meshDroneListEntry is GroupDroneOperateModel && !meshDroneListEntry.add) {
                holder.dataBinding.ivAddAircraft.setImageResource(R.drawable.common_ic_remove_aircraft)
                holder.dataBinding.tvAddAircraft.setText(R.string.common_text_remove_aircraft)
                holder.dataBinding.ivAddAircraft.isEnabled = meshDroneListEntry.enable
                holder.dataBinding.root.isEnabled = meshDroneListEntry.enable
                holder.dataBinding.root.setOnClickListener {
                    editMode = true
                    notifyDataSetChanged()
                    groupVideoHandle.delDroneFromGroup()
                }
            }
        }
    }

    /**
     * Only GroupDroneData maps to the video type, and every other item, expected or not, is
     * treated as an operate tile.
     */
    override fun getItemViewType(position: Int): Int {
        val meshDroneListEntry = datas.currentList[position]
        if (meshDroneListEntry is GroupDroneData) {
            return TYPE_MESH_DRONE_VIDEO
        }
        return TYPE_MESH_DRONE_OPERATE
    }
}
