/*
 * Binds a DronePageWidgetSwitchModel to a horizontal tab item. The root view shows the model's
 * name, selected state and enabled state, and it reports taps through the listener passed in.
 */
package com.ixteto.codec.splitscreen.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixteto.codec.splitscreen.model.DronePageWidgetSwitchModel
import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.ixteto.splitscreen.databinding.MissionLayoutCodecTabHorItemBinding
import com.drakeet.multitype.ItemViewBinder

class CodecTabHorItemViewBinder(private val codecTabSwitchListener : (DronePageWidgetSwitchModel) -> Unit) :
    ItemViewBinder<DronePageWidgetSwitchModel, DefaultViewHolder<MissionLayoutCodecTabHorItemBinding>>() {

    override fun onBindViewHolder(
        holder: DefaultViewHolder<MissionLayoutCodecTabHorItemBinding>,
        item: DronePageWidgetSwitchModel
    ) {
        holder.dataBinding.root.text = item.modelName
        holder.dataBinding.root.isSelected = item.isSelected
        // A disabled root view shows the disabled state and does not deliver clicks.
        holder.dataBinding.root.isEnabled = item.isEnable
        // The listener is reset on every bind, so a recycled view reports the item it currently
        // shows.
        holder.dataBinding.root.setOnClickListener {
            codecTabSwitchListener.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DefaultViewHolder<MissionLayoutCodecTabHorItemBinding> =
        DefaultViewHolder(MissionLayoutCodecTabHorItemBinding.inflate(inflater, parent, false))

}
