/*
 * Binds each SelectTextModel to a row showing its text, a check icon while its flag is set, and a
 * divider under every row but the last. Tapping a row only hands the model to the callback given
 * at construction, so the owner of that callback decides how the selection changes.
 */
package com.ixteto.common.widget.selectwindow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixteto.common.databinding.CommonLayoutSelectTextItemBinding
import com.ixteto.common.feature.recyclerview.DefaultViewHolder
import com.drakeet.multitype.ItemViewBinder

class SelectTextItemViewBinder(val callback: (SelectTextModel) -> Unit) :
    ItemViewBinder<SelectTextModel, DefaultViewHolder<CommonLayoutSelectTextItemBinding>>() {
    override fun onBindViewHolder(
        holder: DefaultViewHolder<CommonLayoutSelectTextItemBinding>,
        item: SelectTextModel
    ) {
        with(holder.dataBinding) {
            tvContent.text = item.text
            // INVISIBLE keeps the icon's space, so the text does not shift when the selection
            // moves.
            ivSelect.visibility = if (item.select) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener {
                callback(item)
            }
            // The last item has no divider line
            val hideLine = holder.layoutPosition == adapter.items.size - 1
            vLine.visibility = if (hideLine) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DefaultViewHolder<CommonLayoutSelectTextItemBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return DefaultViewHolder(
            CommonLayoutSelectTextItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }
}
