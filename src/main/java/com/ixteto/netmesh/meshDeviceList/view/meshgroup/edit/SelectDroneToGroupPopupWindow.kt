/*
 * Shows a full-width popup with a six-column grid of mesh drones, where tapping a drone toggles
 * its selection in TeamworkAVM. The grid is fed by an observer on meshDroneListLD that is
 * registered with observeForever when the popup is built and removed in dismiss. Updates keep
 * arriving until the popup is dismissed. The group button is enabled only while at least one drone
 * has localSelect set. Pressing it adds the selection to the existing group when groupId is given,
 * or creates a new group when groupId is null, and the popup closes on success.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.edit

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.ixteto.common.widget.BasePopWindow
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutSelectDroneToGroupBinding
import com.ixteto.netmesh.meshDeviceList.bean.MeshDrone
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.ixteto.netmesh.meshDeviceList.view.adapter.IMeshDeviceHandler
import com.ixteto.netmesh.meshDeviceList.view.adapter.NewDeviceListAdapter

class SelectDroneToGroupPopupWindow(
    context: Context,
    private val teamworkAVM: TeamworkAVM,
    private val groupId: Int? = null
) : BasePopWindow(context) {
    private val binding = NetmeshLayoutSelectDroneToGroupBinding.inflate(LayoutInflater.from(context))

    private val deviceListAdapter: NewDeviceListAdapter

    /**
     * This block runs before the second init block, so the adapter exists by the time it is
     * attached to the grid and fed by the observer.
     */
    init {
        deviceListAdapter = NewDeviceListAdapter(object : IMeshDeviceHandler {
            override fun clickMeshDrone(serialNumber: Int) {
                teamworkAVM.switchMeshDroneSelect(serialNumber)
            }

            // All-devices and group clicks do nothing here; only single-drone taps change the
            // selection.
            override fun clickMeshAll() {
            }

            override fun clickMeshGroup(missionId: Int) {
            }

        }, true)
    }


    private val observer = Observer<List<MeshDrone>> {
        deviceListAdapter.updateDatas(it)
        //底部按钮是否高亮
        binding.tvGroup.isEnabled = it.any { it.localSelect }
    }


    init {

        isOutsideTouchable = false
        contentView = binding.root
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height =
            context.resources.getDimensionPixelOffset(R.dimen.common_207dp)


        binding.rvSelectDrone.layoutManager = GridLayoutManager(context, 6)
        binding.rvSelectDrone.adapter = deviceListAdapter
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvGroup.setOnClickListener {
            groupId?.let {
                teamworkAVM.addDroneToGroup(it, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                    override fun onSuccess(t: Int?) {
                        dismiss()
                    }

                    // On failure nothing is done and the popup stays open.
                    override fun onFailure(error: IIxtetoCode, msg: String?) {

                    }
                })
            } ?: run {
                teamworkAVM.createGroup(object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                    override fun onSuccess(t: Int?) {
                        dismiss()
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                    }
                })
            }
        }

        teamworkAVM.meshDroneListLD.observeForever(observer)
    }

    override fun dismiss() {
        super.dismiss()
        // The observer must be removed here because observeForever is not tied to a lifecycle;
        // without this call, later list changes would keep reaching this popup's adapter.
        teamworkAVM.meshDroneListLD.removeObserver(observer)
    }

}
