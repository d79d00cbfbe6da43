/*
 * Shows a popup that holds a vertical list of DronePageWidgetSwitchModel rows, each drawn by
 * SplitScreenItemViewBinder. Callers fill the list with setSplitScreenItems and register a
 * listener with setOnSplitItemClick. Tapping a row dismisses the popup first and then passes that
 * row's model to the listener.
 */
package com.ixteto.codec.splitscreen.popupwinodw

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixteto.codec.splitscreen.model.DronePageWidgetSwitchModel
import com.ixteto.codec.splitscreen.viewbinder.SplitScreenItemViewBinder
import com.ixteto.common.widget.BasePopWindow
import com.ixteto.splitscreen.R
import com.ixteto.splitscreen.databinding.MissionLayoutSingleSelectBinding
import com.ixteto.ui.decoration.LineDividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Description ：分屏popwindow
 *
 */
class SwitchScreenPopupWindow(context: Context) : BasePopWindow(context) {
    /**
     * Lazy, so the layout is inflated on first use, which happens when the init block sets
     * contentView.
     */
    private val binding by lazy {
        MissionLayoutSingleSelectBinding.inflate(LayoutInflater.from(context))
    }

    private val adapter = MultiTypeAdapter()

    interface SplitScreenItemClick {
        fun onClick(switchModel: DronePageWidgetSwitchModel)
    }

    private var mSplitScreenClick: SplitScreenItemClick? = null

    init {
        contentView = binding.root
        with(binding.rvSplitContent) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LineDividerItemDecoration(
                    1,
                    context.getColor(R.color.common_color_white_40),
                    0,
                    0,
                    false,
                    false
                ))
            adapter = this@SwitchScreenPopupWindow.adapter.apply {
                register(DronePageWidgetSwitchModel::class.java, SplitScreenItemViewBinder {
                    // click and dismiss
                    this@SwitchScreenPopupWindow.dismiss()
                    mSplitScreenClick?.onClick(it)
                })
            }
        }
    }

    fun setTriangleVisible(visible: Boolean) {
        binding.triangle.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * 重新设置 RecyclerView的宽度
     */
    fun setSwitchWidth(width: Int) {
        // The params are read, changed and assigned back so the RecyclerView lays itself out again
        // at the new width.
        val layoutParams = binding.rvSplitContent.layoutParams
        layoutParams.width = width
        binding.rvSplitContent.layoutParams = layoutParams
    }

    fun setOnSplitItemClick(click: SplitScreenItemClick) {
        mSplitScreenClick = click
    }

    /**
     * Replaces the whole list and rebinds every row, so selection changes made on the models show
     * up only after this call.
     */
    fun setSplitScreenItems(items: List<DronePageWidgetSwitchModel>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
