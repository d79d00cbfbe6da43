/*
 * Binds a DronePageWidgetSwitchModel to the vertical tab layout. The root view takes the model's
 * name as text, along with its selected and enabled flags, and a tap hands the model to the
 * listener given at construction.
 */
package com.ixteto.codec.splitscreen.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixteto.codec.splitscreen.model.DronePageWidgetSwitchModel
import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.ixteto.splitscreen.databinding.MissionLayoutCodecTabVerticalItemBinding
import com.drakeet.multitype.ItemViewBinder

class CodecTabVerticalItemViewBinder(private val codecTabSwitchListener : (DronePageWidgetSwitchModel) -> Unit) :
    ItemViewBinder<DronePageWidgetSwitchModel, DefaultViewHolder<MissionLayoutCodecTabVerticalItemBinding>>() {

    override fun onBindViewHolder(
        holder: DefaultViewHolder<MissionLayoutCodecTabVerticalItemBinding>,
        item: DronePageWidgetSwitchModel
    ) {
        holder.dataBinding.root.text = item.modelName
        holder.dataBinding.root.isSelected = item.isSelected
        // Both flags are set on every bind, so a recycled view never keeps the previous item's
        // state.
        holder.dataBinding.root.isEnabled = item.isEnable
        holder.dataBinding.root.setOnClickListener {
            codecTabSwitchListener.invoke(item)
        }
    }

    /**
     * The view is inflated without being attached, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DefaultViewHolder<MissionLayoutCodecTabVerticalItemBinding> =
        DefaultViewHolder(MissionLayoutCodecTabVerticalItemBinding.inflate(inflater, parent, false))

}
