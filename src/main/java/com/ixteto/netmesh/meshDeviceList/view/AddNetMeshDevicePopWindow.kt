/*
 * A popup menu of three mesh actions (aircraft formation, add aircraft, group setting). Each row
 * click forwards to the registered handler and then dismisses the popup. The formation row appears
 * only when AppInfoManager reports group formatting support. The popup sizes itself to its
 * content.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.view.isVisible

import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.widget.BasePopWindow
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutAddNetMeshDeviceBinding

/**
 *
 * 添加设备的二级菜单
 *
 */
class AddNetMeshDevicePopWindow(context: Context) : BasePopWindow(context, null, false, false),
        View.OnClickListener {

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        // A click from any view other than the three rows matches no branch, so nothing is called
        // and the popup stays open.
        when (view?.id) {
            R.id.cl_aircraft_formation -> {
                addNetMeshHandler?.aircraftFormation()
                dismiss()
            }

            R.id.cl_add_aircraft -> {
                addNetMeshHandler?.addAircraftToMesh()
                dismiss()
            }

            R.id.cl_group_setting -> {
                addNetMeshHandler?.meshSetting()
                dismiss()
            }
        }
    }

    /**
     * Stays null until setAddNetMeshHandler is called; in that case a row click only dismisses the
     * popup.
     */
    private var addNetMeshHandler: NetMeshDeviceHandler? = null
    fun setAddNetMeshHandler(addNetMeshHandler: NetMeshDeviceHandler) {
        this.addNetMeshHandler = addNetMeshHandler
    }

    private val binding = NetmeshLayoutAddNetMeshDeviceBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // When unsupported the row is set to GONE, so it takes no space and cannot be clicked.
        binding.clAircraftFormation.isVisible = AppInfoManager.isSupportGroupFormatting()
        binding.clAircraftFormation.setOnClickListener(this)
        binding.clAddAircraft.setOnClickListener(this)
        binding.clGroupSetting.setOnClickListener(this)
    }

}
