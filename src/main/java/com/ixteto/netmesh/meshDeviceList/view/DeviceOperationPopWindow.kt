/*
 * A popup list of device operations backed by a MultiTypeAdapter. Each row's click goes from the
 * binder to onItemClick, which logs the item and passes it to the block set through
 * updateClickBlock. Callers supply rows with updateDeviceOperationItems and can check canShow
 * first, since an empty list yields an empty popup. Unlike the add-device popup, a click here does
 * not dismiss the window.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.Context
import android.view.LayoutInflater

import com.ixteto.common.widget.BasePopWindow
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutTeamDeviceOperationListBinding
import com.ixteto.ui.decoration.LineDividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

import java.util.ArrayList

/**
 *
 * 设备管理页面更多功能菜单PopWindow
 *
 */
class DeviceOperationPopWindow(context: Context) : BasePopWindow(context) {

    private val uiBinding: NetmeshLayoutTeamDeviceOperationListBinding
    /**
     * Assigned in initView, which init calls, so it is set before any public method can run.
     */
    private lateinit var adapter: MultiTypeAdapter
    private var clickBlock: ((DeviceOperationItem) -> Unit)? = null
    init {
        uiBinding = NetmeshLayoutTeamDeviceOperationListBinding
            .inflate(LayoutInflater.from(context));
        contentView = uiBinding.root

        initView()
    }

    private fun initView() {
        adapter = MultiTypeAdapter().apply {
            register(DeviceOperationItem::class.java, DeviceOperationItemBinder(::onItemClick))
        }

        uiBinding.warnListV.addItemDecoration(
                LineDividerItemDecoration(
                        context.resources.getDimensionPixelSize(R.dimen.common_1dp),
                        context.getColor(R.color.common_color_white_10)
                )
        )
        uiBinding.warnListV.adapter = adapter
    }

    fun updateDeviceOperationItems(items: ArrayList<DeviceOperationItem> ) {
        // Replaces the whole list, and notifyDataSetChanged rebinds every row, so no per-item
        // change tracking is needed.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    fun updateClickBlock(block: ((DeviceOperationItem) -> Unit)) {
        clickBlock = block;
    }

    /**
     * Returns false until a non-empty list has been supplied.
     */
    fun canShow(): Boolean {
        return adapter.items.isNotEmpty()
    }

    private fun onItemClick(item: DeviceOperationItem) {
        IxtetoLog.i("DeviceOperationPopWindow", "onItemClick:$item")
        // With no block set, a click is only logged.
        clickBlock?.invoke(item)
    }

}
