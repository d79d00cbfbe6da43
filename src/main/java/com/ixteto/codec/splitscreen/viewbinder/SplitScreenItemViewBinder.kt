/*
 * Binds a DronePageWidgetSwitchModel to a single-select row in the split-screen popup. The row
 * shows the name and selection on tvName and passes the model to the action when tapped.
 */
package com.ixteto.codec.splitscreen.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixteto.codec.splitscreen.model.DronePageWidgetSwitchModel
import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.ixteto.splitscreen.databinding.MissionLayoutSingleSelectItemBinding
import com.drakeet.multitype.ItemViewBinder

/**
 * Description ：分屏项 ItemViewBinder
 *
 */
class SplitScreenItemViewBinder(
    private val action: (switchModel: DronePageWidgetSwitchModel) -> Unit
) :
    ItemViewBinder<DronePageWidgetSwitchModel, DefaultViewHolder<MissionLayoutSingleSelectItemBinding>>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DefaultViewHolder<MissionLayoutSingleSelectItemBinding> {
        return DefaultViewHolder(
            MissionLayoutSingleSelectItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DefaultViewHolder<MissionLayoutSingleSelectItemBinding>,
        item: DronePageWidgetSwitchModel
    ) {
        holder.dataBinding.tvName.text = item.modelName
        // Only selection is shown; isEnable is not applied here, so every row stays clickable.
        holder.dataBinding.tvName.isSelected = item.isSelected
        // The listener sits on the whole row, not just the text, and is replaced on each bind so
        // it carries the current item.
        holder.itemView.setOnClickListener {
            action.invoke(item)
        }
    }
}
