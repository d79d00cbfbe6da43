/*
 * Binds DeviceOperationItem entries to rows of the device operation list. Each row shows the
 * operation name, and a click on its text passes the item to the onItemClicked lambda given at
 * construction.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.ixteto.netmesh.databinding.NetmeshLayoutTeamDeviceOperationBinding
import com.drakeet.multitype.ItemViewBinder

/**
 *
 * 设备管理页面更多功能菜单布局
 *
 */
class DeviceOperationItemBinder(val onItemClicked: (DeviceOperationItem) -> Unit) :
        ItemViewBinder<DeviceOperationItem, DefaultViewHolder<NetmeshLayoutTeamDeviceOperationBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DefaultViewHolder<NetmeshLayoutTeamDeviceOperationBinding> {

        val dataBinding = NetmeshLayoutTeamDeviceOperationBinding.inflate(inflater, parent, false)
        return DefaultViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: DefaultViewHolder<NetmeshLayoutTeamDeviceOperationBinding>, item: DeviceOperationItem) {
        val dataBinding = holder.dataBinding

        dataBinding.tvContent.text = item.operationName

        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows and not an earlier one.
        dataBinding.tvContent.setOnClickListener {
            onItemClicked(item)
        }
    }

}
