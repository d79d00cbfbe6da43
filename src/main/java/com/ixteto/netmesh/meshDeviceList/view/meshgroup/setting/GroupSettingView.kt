/*
 * Builds a horizontal row of settings entries for one mesh group, where each GroupSettingModel
 * pairs a label with a click action. Most actions open a dialog that is filled with the group's
 * current value from GroupStatusManager and, on confirm, pass the new value to TeamworkAVM. The
 * gear entry instead steps through the gears and, after TeamworkAVM reports back, re-reads its
 * label from GroupStatusManager. The rename and disband entries are added only when groupId is not
 * null. A successful disband is forwarded to the handle given through setGroupSettingHandle.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixteto.common.base.widget.ConstraintLayoutWidget
import com.ixteto.common.utils.UIUtils
import com.ixteto.common.widget.GearLevelSwitchDialog
import com.ixteto.common.widget.dialog.CommonLoadingDialog
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupSettingViewBinding
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.ixteto.netmesh.meshDeviceList.business.groupstatus.GroupStatusManager
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.video.IGroupSettingHandle
import com.drakeet.multitype.MultiTypeAdapter

/**
 * groupId is passed unchanged to GroupStatusManager and TeamworkAVM, and a null groupId also
 * decides which entries are built.
 */
class GroupSettingView(context: Context, private val groupId: Int?, private val teamworkAVM: TeamworkAVM) :
    ConstraintLayoutWidget(context, null) {

    private val binding: NetmeshLayoutGroupSettingViewBinding =
        NetmeshLayoutGroupSettingViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    private val groupFormationAdapter = MultiTypeAdapter()
    private val groupSettingList = mutableListOf<GroupSettingModel>()

    /**
     * Kept so that switchGear can change this entry's text in place after a gear update.
     */
    private var gearLevelModel: GroupSettingModel? = null

    /**
     * Stays null until setGroupSettingHandle is called, and in that case a successful disband is
     * reported nowhere.
     */
    private var groupSettingHandle: IGroupSettingHandle? = null

    init {
        groupFormationAdapter.register(GroupSettingModel::class.java, GroupSettingItemViewBinder())
        // The list is filled before it is handed to the adapter, so the first layout already shows
        // every entry.
        initGroupSettingList()
        binding.rvGroupSetting.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGroupSetting.adapter = groupFormationAdapter
        groupFormationAdapter.items = groupSettingList
    }

    /**
     * Any gear other than SMOOTH, SPORT or LOW_SPEED, NORMAL included, gets the standard-gear
     * label.
     */
    private fun getGearLevelStr(): String {
        return when (GroupStatusManager.instance.getGearLevelEnum(groupId)) {
            GearLevelEnum.SMOOTH -> UIUtils.getString(R.string.common_text_comfort_gear)
            GearLevelEnum.SPORT -> UIUtils.getString(R.string.common_text_sport_gear)
            GearLevelEnum.LOW_SPEED -> UIUtils.getString(R.string.common_text_gear_low_speed)
            else -> context.getString(R.string.common_text_standard_gear)
        }
    }

    private fun initGroupSettingList() {
        val gearTitle = getGearLevelStr()
        gearLevelModel = GroupSettingModel(gearTitle) {
            // Cycles to the next gear; switching to sport asks for confirmation first
            val gearLevelEnum = GroupStatusManager.instance.getGearLevelEnum(groupId)
            // The gears go round as NORMAL to SPORT (after confirmation), SPORT to LOW_SPEED,
            // LOW_SPEED to SMOOTH, and SMOOTH or any other value to NORMAL.
            when (gearLevelEnum) {
                GearLevelEnum.SPORT -> {
                    switchGear(GearLevelEnum.LOW_SPEED)
                }
                GearLevelEnum.LOW_SPEED -> {
                    switchGear(GearLevelEnum.SMOOTH)
                }
                GearLevelEnum.NORMAL -> {
                    val gearLevelSwitchDialog = GearLevelSwitchDialog(context)
                    // Only the confirm button switches to SPORT, so closing the dialog any other
                    // way leaves the gear as it was.
                    gearLevelSwitchDialog.setOnConfirmBtnClick {
                        switchGear(GearLevelEnum.SPORT)
                    }
                    gearLevelSwitchDialog.show()
                }
                else -> {
                    switchGear(GearLevelEnum.NORMAL)
                }
            }
        }
        // The gear entry always comes first in the row.
        groupSettingList.add(gearLevelModel!!)

        groupSettingList.add(
            GroupSettingModel(context.getString(R.string.common_text_fly_height)) {
                // The action's argument serves as the dialog's context, and the flight height is
                // sent to TeamworkAVM only when the user confirms it.
                val dialog = GroupFlyHeightSettingDialog(it)
                dialog.setGroupSettingListener(object : IGroupSettingAction<Float> {
                    override fun confirmSetting(value: Float) {
                        teamworkAVM.updateGroupFlyHeight(groupId, value)
                    }
                })
                // The dialog is given the group's current height before it is shown, so it opens
                // on the stored value.
                dialog.updateHeightValue(GroupStatusManager.instance.getFlyHeight(groupId))
                dialog.show()
            },
        )

        groupSettingList.add(
            GroupSettingModel(context.getString(R.string.common_text_go_home_height_with_null)) {
                val dialog = GroupBackHeightSettingDialog(it)
                dialog.setGroupSettingListener(object : IGroupSettingAction<Float> {
                    override fun confirmSetting(value: Float) {
                        teamworkAVM.updateGroupBackHeight(groupId, value)
                    }
                })

                // This fills in the stored return height, just as the fly-height dialog is filled
                // in above.
                dialog.updateReturnBackHeightValue(GroupStatusManager.instance.getReturnBackHeight(groupId))
                dialog.show()
            },
        )

        groupSettingList.add(
            GroupSettingModel(context.getString(R.string.common_text_loss_controller)) {
                val dialog = GroupLostActionSettingDialog(it)
                dialog.setGroupSettingListener(object : IGroupSettingAction<DroneLostActionEnum> {
                    override fun confirmSetting(value: DroneLostActionEnum) {
                        teamworkAVM.updateGroupLostAction(groupId, value)
                    }
                })
                // The dialog opens with the group's current lost-link action selected.
                dialog.updateLostActionEnum(GroupStatusManager.instance.getLostActionEnum(groupId))
                dialog.show()
            },
        )


        // With no group id the row ends at four entries (gear, fly height, return height and lost
        // action); otherwise rename and disband are added, making six.
        if (groupId == null) {
            return
        }
        groupSettingList.add(
            GroupSettingModel(context.getString(R.string.common_text_modify_group_name)) {
                val dialog = GroupNameChangeDialog(it)
                dialog.setGroupSettingListener(object : IGroupSettingAction<String> {
                    override fun confirmSetting(value: String) {
                        teamworkAVM.updateGroupName(groupId, value)
                    }
                })
                // The name is looked up by id in the current group list, and the dialog gets an
                // empty string if the list has no value yet or does not contain the group.
                dialog.updateGroupName(teamworkAVM.meshGroupListLD.value?.find { group -> group.id == groupId }?.name ?: "")
                dialog.show()
            },
        )

        groupSettingList.add(
            GroupSettingModel(context.getString(R.string.common_text_disband_group)) {
                val groupName = teamworkAVM.meshGroupListLD.value?.find { group -> group.id == groupId }?.name ?: ""
                val commonTwoButtonDialog = CommonTwoButtonDialog(it)
                commonTwoButtonDialog.setTitle(it.getString(R.string.common_text_disband_group_1))
                commonTwoButtonDialog.setMessage(it.getString(R.string.common_text_confirm_disband_group, groupName))
                commonTwoButtonDialog.setLeftBtnStr(it.getString(R.string.common_text_cancel))
                commonTwoButtonDialog.setRightBtnStr(it.getString(R.string.common_text_confirm))
                commonTwoButtonDialog.setRightBtnListener {
                    // Disbanding starts only from the right (confirm) button, and the left button
                    // just closes the dialog.
                    teamworkAVM.disbandGroup(groupId, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                        override fun onSuccess(t: Void?) {
                            groupSettingHandle?.disbandGroupSuccess()
                        }

                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            // post queues the toast on this view's UI thread, and the error code's
                            // text stands in when no message is given.
                            post { Toast.makeText(context, msg ?: error.toString(), Toast.LENGTH_SHORT).show() }
                        }
                    })
                }
                commonTwoButtonDialog.show()
            },
        )
    }

    /**
     * A new loading dialog is created for each call and is dismissed only inside the update
     * callback.
     */
    private fun switchGear(gearLevel: GearLevelEnum) {
        val loadingDialog = CommonLoadingDialog(context)
        loadingDialog.show()
        teamworkAVM.updateFlightGear(groupId, gearLevel) {
            // The label is re-read from GroupStatusManager rather than taken from gearLevel, so it
            // shows the gear the manager reports after the update.
            gearLevelModel?.settingText = (getGearLevelStr())
            // Only the model's field was changed, so the adapter must be told to redraw.
            groupFormationAdapter.notifyDataSetChanged()
            loadingDialog.dismiss()
        }
    }

    fun setGroupSettingHandle(groupSettingHandle: IGroupSettingHandle) {
        this.groupSettingHandle = groupSettingHandle
    }
}
