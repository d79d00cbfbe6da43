package com.ixteto.netmesh.meshDeviceList.view.meshgroup.video

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ixteto.netmesh.meshDeviceList.bean.GroupDroneData

/**
 * Diff of the group video rows: drone rows are the same item when they show the same drone, the
 * add and remove rows when they are the same kind; contents compare by value.
 */
class GroupVideoCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is GroupDroneData && newItem is GroupDroneData -> oldItem.droneData.id == newItem.droneData.id
            oldItem is GroupDroneOperateModel && newItem is GroupDroneOperateModel -> oldItem.add == newItem.add
            else -> false
        }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
