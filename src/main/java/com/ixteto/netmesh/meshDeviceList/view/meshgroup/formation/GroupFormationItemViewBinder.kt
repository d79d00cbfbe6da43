/*
 * Renders each GroupFormationModel as a list cell for a MultiType adapter. onCreateViewHolder
 * inflates the item layout into a DefaultViewHolder, and onBindViewHolder fills the shape icon,
 * the title and the optional settings icon from the model. Taps on the settings icon and taps on
 * the whole cell go to the two callbacks, and each callback receives the item's formation type.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupFormationItemBinding
import com.drakeet.multitype.ItemViewBinder

class GroupFormationItemViewBinder(private val settingClick: (GroupFormationType) -> Unit,
                                   private val itemClick: (GroupFormationType) -> Unit)
    : ItemViewBinder<GroupFormationModel, DefaultViewHolder<NetmeshLayoutGroupFormationItemBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DefaultViewHolder<NetmeshLayoutGroupFormationItemBinding> {
        val listBinding = NetmeshLayoutGroupFormationItemBinding.inflate(inflater, parent, false)
        return DefaultViewHolder(listBinding)
    }

    override fun onBindViewHolder(holder: DefaultViewHolder<NetmeshLayoutGroupFormationItemBinding>, item: GroupFormationModel) {
        val binding = holder.dataBinding
        binding.ivGroupFormation.setImageResource(item.formationShapeRes)
        // GONE rather than INVISIBLE, so rows without settings leave no empty space for the icon.
        binding.ivGroupFormationSetting.visibility = if (item.hasSetting) View.VISIBLE else View.GONE
        binding.tvGroupTitle.text = binding.tvGroupTitle.context.getString(item.formationShapeText)

        // Listeners are replaced on every bind, so a recycled holder reports the type of the item
        // it now shows.
        binding.ivGroupFormationSetting.setOnClickListener {
            settingClick.invoke(item.formationType)
        }

        binding.root.setOnClickListener {
            itemClick.invoke(item.formationType)
        }
    }
}
