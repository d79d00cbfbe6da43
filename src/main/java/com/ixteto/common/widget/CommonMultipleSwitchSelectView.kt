/*
 * A titled switch with a list of multi-select rows that is shown only while the switch is on.
 * setItems and setSelectItem both rebuild every row from two lists: the row data and the indices
 * of the selected rows. Tapping a row toggles its index in the selection and reports the whole
 * selection to the registered listener. Switch changes are reported through the same listener.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonMultipleSwitchSelectViewBinding
import com.ixteto.common.databinding.CommonMultipleSwitchSelectViewItemBinding

class CommonMultipleSwitchSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding =
        CommonMultipleSwitchSelectViewBinding.inflate(LayoutInflater.from(context), this)

    private val items = arrayListOf<Item>()
    /**
     * Holds row indices in the order they were added. This same list object is handed to the
     * listener, so later toggles show up in any reference the listener keeps.
     */
    private val selectItem = arrayListOf<Int>()
    private val itemViews = arrayListOf<CommonMultipleSwitchSelectViewItemBinding>()
    private var listener: OnMultipleSwitchChangeListener? = null

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonMultipleSwitchSelectView,
            defStyleAttr,
            defStyleRes
        )
        val mTextTitle = array.getText(R.styleable.CommonMultipleSwitchSelectView_title_name)
        if(!mTextTitle.isNullOrEmpty()) {
            binding.tvTitle.text = mTextTitle
        }
        array.recycle()
        // Fires on user taps and also on programmatic changes. The listener is notified before the
        // row list is shown or hidden.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            listener?.onSwitchChange(isChecked)
            binding.itemLayout.visibility = if (isChecked) View.VISIBLE  else View.GONE

        }
    }

    /**
     * Setting isChecked runs the listener above only when the state actually changes, so
     * visibility is set here as well to cover an unchanged state.
     */
    fun setSwitchSwitch(isChecked:Boolean){
        binding.switchButton.isChecked = isChecked
        binding.itemLayout.visibility = if (isChecked) View.VISIBLE  else View.GONE
    }
    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        updateItemView()
    }

    /**
     * Duplicates are kept: with [1, 1], one tap on row 1 removes a single copy and the row stays
     * selected.
     */
    fun setSelectItem(selects: List<Int>) {
        selectItem.clear()
        selects.forEach { num ->
            selectItem.add(num)
        }
        updateItemView()
    }

    /**
     * Discards all existing row views and rebuilds one per item, so any change to items or
     * selections costs a full re-inflation.
     */
    private fun updateItemView() {
        binding.itemLayout.removeAllViews()
        itemViews.clear()
        items.forEachIndexed { index, item ->
            val binding = CommonMultipleSwitchSelectViewItemBinding.inflate(LayoutInflater.from(context))
            binding.itemName.text = item.title
            // This value is overwritten a few lines below by the selection list, which decides the
            // state that is shown.
            binding.choose.isSelected = item.isChecked
            this.binding.itemLayout.addView(binding.root)
            binding.root.tag = index
            binding.root.setOnClickListener { v: View ->
                val tag = v.tag as Int
                if (selectItem.contains(tag)){
                    selectItem.remove(tag)
                } else {
                    selectItem.add(tag)
                }
                binding.choose.isSelected = selectItem.contains(tag)
                listener?.onItemSelect(selectItem)
            }
            binding.choose.isSelected = selectItem.contains(index)
            // The last row hides its divider; for example, with 3 items only index 2 hides it.
            if (index == items.size - 1) {
                binding.line.visibility = View.GONE
            }
            itemViews.add(binding)
        }
    }

    fun setOnMultipleSwitchChangeListener(listener: OnMultipleSwitchChangeListener) {
        this.listener = listener
    }

    interface OnMultipleSwitchChangeListener {
        fun onSwitchChange(isChecked: Boolean)

        fun onItemSelect(item: List<Int>)
    }

    data class Item(val title: String, val isChecked: Boolean)
}
