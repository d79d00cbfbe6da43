/*
 * Hosts a GroupVideoAdapter in a horizontal RecyclerView and feeds it from TeamworkAVM LiveData
 * while the view is attached. With no groupId it follows meshAllLD and shows every drone with no
 * tiles. With a groupId it follows meshGroupListLD, picks that group and appends the add and
 * remove tiles. Adapter taps go to the handle given to setNetMeshGroupHandle or become view-model
 * and codec calls, and removeDrone ends edit mode and removes the selected drones.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.video

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.common.base.widget.ConstraintLayoutWidget
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupVideoViewBinding
import com.ixteto.netmesh.meshDeviceList.bean.MeshAll
import com.ixteto.netmesh.meshDeviceList.bean.MeshGroup
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM

class GroupVideoView(context: Context, private val groupId: Int?, private val teamworkAVM: TeamworkAVM): ConstraintLayoutWidget(context, null) {

    private val binding: NetmeshLayoutGroupVideoViewBinding = NetmeshLayoutGroupVideoViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * This stays null until setNetMeshGroupHandle is called, and add or remove taps before then
     * are dropped.
     */
    private var groupVideoHandle: IGroupVideoHandle? = null

    private val groupVideoAdapter: GroupVideoAdapter = GroupVideoAdapter(false, object : IGroupVideoAdapterHandle{
        override fun addDroneToGroup() {
            groupVideoHandle?.addDroneToGroup()
        }

        override fun delDroneFromGroup() {
            groupVideoHandle?.delDroneFromGroup()
        }

        // Selection toggles apply only within this group, so with no groupId they do nothing.
        override fun switchMeshDroneSelect(id: Int) {
            groupId?.let {
                teamworkAVM.switchMeshDroneSelectInGroup(id, it)
            }
        }

        override fun switchLensTypeEnum(id: Int, lensTypeEnum: LensTypeEnum) {
            // This finds the codec widget showing this drone's node with the tapped lens and
            // enlarges it; when no widget matches, the tap has no effect.
            val find = MiddlewareManager.codecModule.getPageScreenStore().codecWidgetList.find {
                it.getDeviceNodeId() == id && it.widgetType.toLensTypeEnum() == lensTypeEnum
            }
            find?.let {
                MiddlewareManager.codecModule.enlargeItem(it)
            }
        }
    })

    /**
     * The observer reads the two operate models when it runs, not when it is built, and it fires
     * only after attach, once construction is done. If the group is missing from the list, the
     * adapter keeps its old rows. Add is enabled only when meshDroneListLD holds at least one
     * drone.
     */
    private val meshGroupObserver = Observer<List<MeshGroup>> {
        val meshGroup = it.find { it.id == groupId }
        meshGroup?.let {
            val arrayList = arrayListOf<Any>().apply {
                addAll(it.droneDataList)
                addOperateModel.enable = !teamworkAVM.meshDroneListLD.value.isNullOrEmpty()
                add(addOperateModel)
                add(deleteOperateModel)
            }
            groupVideoAdapter.updateDatas(arrayList)
        }
    }

    private val deviceInfoObserver = Observer<MeshAll> {
        val arrayList = arrayListOf<Any>().apply {
            addAll(it.droneDataList)
        }
        groupVideoAdapter.updateDatas(arrayList)
    }

    /**
     * The same two instances are reused for every update and enable is changed in place;
     * updateDatas copies them so the differ sees the changed value.
     */
    private val addOperateModel: GroupDroneOperateModel = GroupDroneOperateModel(true, true)

    private val deleteOperateModel: GroupDroneOperateModel = GroupDroneOperateModel(false, true)


    init {
        binding.rvGroupSetting.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Turning off the item animator means each list update rebinds rows in place with no
        // animation.
        binding.rvGroupSetting.itemAnimator = null
        binding.rvGroupSetting.adapter = groupVideoAdapter
    }

    /**
     * observeForever has no lifecycle owner, so each registration is paired with removal on
     * detach. groupId is a val, so the same observer is removed that was added.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (groupId == null) {
            teamworkAVM.meshAllLD.observeForever(deviceInfoObserver)
        } else {
            teamworkAVM.meshGroupListLD.observeForever(meshGroupObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (groupId == null) {
            teamworkAVM.meshAllLD.removeObserver(deviceInfoObserver)
        } else {
            teamworkAVM.meshGroupListLD.removeObserver(meshGroupObserver)
        }
    }

    fun setNetMeshGroupHandle(handle: IGroupVideoHandle) {
        groupVideoHandle = handle
    }

    fun removeDrone() {
        // Only a group view can remove drones. Edit mode is cleared and rows are rebound first,
        // then the ids of drones marked videoSelect in the current group are sent. For drones 3
        // (selected), 5 and 7 (selected) the call gets [3, 7], and it gets an empty list when the
        // group or value is missing.
        groupId?.let {
            groupVideoAdapter.editMode = false
            groupVideoAdapter.notifyDataSetChanged()
            //将选中的无人机移出分组
            val droneIds = teamworkAVM.meshGroupListLD.value?.find { it.id == groupId }
                ?.droneDataList?.filter { it.videoSelect }
                ?.map { groupDroneData -> groupDroneData.droneData.id } ?: listOf()
            teamworkAVM.delDroneFromGroup(groupId, droneIds)
        }
    }
}
