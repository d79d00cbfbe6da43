/*
 * Binds GroupSettingModel items into list rows for the multitype adapter, so that each row shows
 * the item's text and runs its click lambda.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupSettingItemBinding
import com.drakeet.multitype.ItemViewBinder

class GroupSettingItemViewBinder : ItemViewBinder<GroupSettingModel, DefaultViewHolder<NetmeshLayoutGroupSettingItemBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DefaultViewHolder<NetmeshLayoutGroupSettingItemBinding> {
        val binding = NetmeshLayoutGroupSettingItemBinding.inflate(inflater, parent, false)
        return DefaultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultViewHolder<NetmeshLayoutGroupSettingItemBinding>, item: GroupSettingModel) {
        holder.dataBinding.tvGroupSetting.text = item.settingText
        with(holder.dataBinding) {
            // The listener is replaced on every bind, so a recycled row invokes the lambda of the
            // item it currently shows and passes the row's own context.
            root.setOnClickListener {
                item.settingClick.invoke(root.context)
            }
        }
    }

}
