/*
 * Shows a wrap-content popup with a vertical list of text options. setSelectTextList fills the
 * list the adapter reads. A tap clears every flag, marks the tapped model, redraws all rows and
 * then tells the listener set through setOnSelectTextListener. Models are changed in place, so the
 * caller's own objects see the new flags.
 */
package com.ixteto.common.widget.selectwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixteto.common.databinding.CommonPopupSelectTextBinding
import com.ixteto.common.widget.BasePopWindow
import com.drakeet.multitype.MultiTypeAdapter

class SelectTextPopupWindow(context: Context) : BasePopWindow(context) {

    private var mSelectTextListener: OnSelectTextListener? = null

    interface OnSelectTextListener {
        fun selectText(selectText: SelectTextModel)
    }

    fun setOnSelectTextListener(listener: OnSelectTextListener) {
        mSelectTextListener = listener
    }

    private val popupBinding = CommonPopupSelectTextBinding.inflate(LayoutInflater.from(context))
    private val listAdapter = MultiTypeAdapter()
    /**
     * The same list object is the adapter's items, so it is only changed in place and never
     * reassigned.
     */
    private val textList = mutableListOf<SelectTextModel>()

    init {
        contentView = popupBinding.root
        // 设置宽度
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT

        popupBinding.apply {
            rvContent.layoutManager = LinearLayoutManager(context)
            rvContent.adapter = listAdapter
            listAdapter.items = textList
            listAdapter.register(
                SelectTextModel::class.java,
                SelectTextItemViewBinder() {
                    it.select = true
                    // Clearing all flags before marking the tapped one leaves exactly one selected
                    // row, whatever the state was before.
                    textList.forEach { item ->
                        item.select = false
                    }
                    it.select = true
                    // Every row is redrawn because the old selection could be at any position.
                    listAdapter.notifyDataSetChanged()
                    // The listener runs after the redraw; with no listener set, a tap only moves
                    // the selection.
                    mSelectTextListener?.selectText(it)
                }
            )
        }
    }

    /**
     * The contents are replaced, not the list, so the adapter keeps reading the same object; the
     * models are kept by reference.
     */
    fun setSelectTextList(list: List<SelectTextModel>) {
        with(textList) {
            clear()
            addAll(list)
        }
        listAdapter.notifyDataSetChanged()

    }
}
