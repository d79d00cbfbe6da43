/*
 * Binds each Option to a row of a multitype RecyclerView list, showing its name and marking the
 * selected row with a blue label and a visible check image. Taps on unselected rows report the
 * row's position to the callback. The binder never changes selection itself, so the caller must
 * update the items and rebind.
 */
package com.ixteto.album.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.album.R
import com.ixteto.album.model.Option
import com.drakeet.multitype.ViewHolderInflater

/**
 * onOpenSelected receives the adapter position, not the Option itself.
 */
class OptionBinder(val onOpenSelected: (position: Int) -> Unit) :
    ViewHolderInflater<Option, OptionBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.album_list_item_option,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Option) {
        holder.setData(item)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val taskName: TextView = itemView.findViewById<TextView>(R.id.tv_option_task)!!
        val taskSelected: ImageView =
            itemView.findViewById<ImageView>(R.id.iv_option_task_selected)!!

        fun setData(option: Option) {
            // The listener is replaced on every bind so it reads the current option; tapping an
            // already selected row does nothing.
            itemView.setOnClickListener {
                if (!option.isSelected) {
                    onOpenSelected.invoke(adapterPosition)
                }
            }
            taskName.text = option.name
            // Both branches set color and visibility because a recycled view keeps the previous
            // row's state.
            if (option.isSelected) {
                taskName.setTextColor(
                    itemView.context.getColor(R.color.common_color_007aff)
                )
                taskSelected.visibility = View.VISIBLE
            } else {
                taskName.setTextColor(
                    itemView.context.getColor(R.color.common_color_black)
                )
                taskSelected.visibility = View.GONE
            }
        }
    }
}
