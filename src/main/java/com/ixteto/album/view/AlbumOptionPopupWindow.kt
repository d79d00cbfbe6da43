/*
 * A full-width popup that lists Option items in a RecyclerView with divider lines. The caller
 * passes a type and an option list through setData. Tapping an option sends that stored type and
 * the item id to onOpenSelected, rebinds the rows and closes the popup. Because the click handler
 * reads the type that setData stored, setData should run before the popup is shown.
 */
package com.ixteto.album.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixteto.album.R
import com.ixteto.album.databinding.AlbumTopOptionsBinding
import com.ixteto.album.model.Option
import com.ixteto.album.view.adapters.OptionBinder
import com.ixteto.common.widget.BasePopWindow
import com.ixteto.ui.decoration.LineDividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

/**
 * popUpWindow root view is AlbumTopOptionsBinding
 */
class AlbumOptionPopupWindow(context: Context,private val onOpenSelected: (type: Int,itemId:Int) -> Unit) : BasePopWindow(context) {

    /**
     * Set by setData and read by the click handler; it stays 0 until setData is first called.
     */
    private var type = 0
    private val binding: AlbumTopOptionsBinding = AlbumTopOptionsBinding.inflate(LayoutInflater.from(context))
    private val optionAdapter: MultiTypeAdapter = MultiTypeAdapter()

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }

    private fun initView() {
        // On each option tap, the callback runs first, then all rows are rebound, then the popup
        // is dismissed.
        optionAdapter.register(Option::class.java, OptionBinder { itemId ->
            onOpenSelected(type,itemId)
            optionAdapter.notifyDataSetChanged()
            dismiss()
        })
        binding.rvOptions.layoutManager = LinearLayoutManager(context)
        binding.rvOptions.adapter = optionAdapter
        // A divider is drawn between rows using the shared line width and color resources.
        binding.rvOptions.addItemDecoration(LineDividerItemDecoration(
            context.resources.getDimensionPixelSize(R.dimen.common_line_width),
            context.getColor(R.color.common_color_e0),
            context.resources.getDimensionPixelSize(R.dimen.common_24dp),
            context.resources.getDimensionPixelSize(R.dimen.common_0dp), false, false))
    }

    /**
     * Replaces both the type and the whole list, then refreshes every row, since nothing is
     * diffed.
     */
    fun setData(type: Int,optionList: List<Option>) {
        this.type = type
        optionAdapter.items = optionList
        optionAdapter.notifyDataSetChanged()
    }
}
