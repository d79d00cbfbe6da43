/*
 * Tells the list differ how to match mesh device rows across updates. Items of different classes
 * never match. Groups match by id, drones by the id inside their droneData, and any two MeshAll
 * items count as the same row.
 */
package com.ixteto.netmesh.meshDeviceList.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ixteto.netmesh.meshDeviceList.bean.IMeshDevice
import com.ixteto.netmesh.meshDeviceList.bean.MeshAll
import com.ixteto.netmesh.meshDeviceList.bean.MeshDrone
import com.ixteto.netmesh.meshDeviceList.bean.MeshGroup

class MeshDiffCallback : DiffUtil.ItemCallback<IMeshDevice>() {
    override fun areItemsTheSame(oldItem: IMeshDevice, newItem: IMeshDevice): Boolean {
        if (oldItem is MeshGroup && newItem is MeshGroup) {
            return oldItem.id == newItem.id
        } else if (oldItem is MeshDrone && newItem is MeshDrone) {
            return oldItem.droneData.id == newItem.droneData.id
        } else if (oldItem is MeshAll && newItem is MeshAll) {
            return true
        }
        return false
    }

    /**
     * Once two rows are matched, the row is redrawn only when equals reports a difference. Which
     * fields trigger a rebind therefore depends on each class's equals.
     */
    override fun areContentsTheSame(oldItem: IMeshDevice, newItem: IMeshDevice): Boolean {
        if (oldItem is MeshGroup && newItem is MeshGroup) {
            return oldItem == newItem
        } else if (oldItem is MeshDrone && newItem is MeshDrone) {
            return oldItem == newItem
        } else if (oldItem is MeshAll && newItem is MeshAll) {
            return oldItem == newItem
        }
        return false
    }
}
