/*
 * Builds a full-width popup that shows one group's pages in a tab strip bound to a view pager. The
 * video page is always present, and the formation and setting pages appear only when
 * AppInfoManager reports support for them. Tab titles and page views are collected in matching
 * order and handed together to NetMeshGroupDetailAdapter, so each title lines up with its page.
 * The video page reports back through IGroupVideoHandle: an add request is passed on to the
 * INetMeshGroupHandle given to setNetMeshGroupHandle, while a delete request swaps the tab strip
 * and collapse button for a remove-confirmation bar. Confirming removal asks the video page to
 * remove the drone and closes the popup, and a successful disband from the setting page also
 * closes it.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.widget.BasePopWindow
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupDetailBinding
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation.GroupFormationView
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting.GroupSettingView
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.video.GroupVideoView
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.video.IGroupSettingHandle
import com.ixteto.netmesh.meshDeviceList.view.meshgroup.video.IGroupVideoHandle

class NetMeshGroupDetailPopupWindow(context: Context, groupId: Int?, teamworkVM: TeamworkAVM) :
    BasePopWindow(context) {
    private val binding = NetmeshLayoutGroupDetailBinding.inflate(LayoutInflater.from(context))
    private val tabs: MutableList<String> = mutableListOf()
    private var groupVideoView: GroupVideoView? = null
    /**
     * Stays null until setNetMeshGroupHandle is called; until then, add requests from the video
     * page are dropped by the safe call.
     */
    private var netMeshGroupHandle: INetMeshGroupHandle? = null

    init {

        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height =
            context.resources.getDimensionPixelOffset(R.dimen.common_152dp)

        val viewlist = mutableListOf<View>()

        // The video title is added first so that its index matches the video page, which is the
        // first entry in viewlist.
        tabs.add(context.getString(R.string.common_text_group_image))
        groupVideoView = GroupVideoView(context, groupId, teamworkVM).apply {
            setNetMeshGroupHandle(object : IGroupVideoHandle {
                override fun addDroneToGroup() {
                    this@NetMeshGroupDetailPopupWindow.netMeshGroupHandle?.addDroneToGroup()
                }

                override fun delDroneFromGroup() {
                    binding.tvRemoveAction.visibility = View.VISIBLE
                    binding.tvRemoveAircraft.visibility = View.VISIBLE

                    binding.tabLayout.visibility = View.INVISIBLE
                    binding.ivPackUpPanel.visibility = View.GONE
                }
            })
        }
        viewlist.add(groupVideoView!!)
        if (AppInfoManager.isSupportGroupFormatting()) {
            viewlist.add(GroupFormationView(context, groupId, teamworkVM))
            tabs.add(context.getString(R.string.common_text_group_formation))
        }
        if (AppInfoManager.isSupportGroupSetting()) {
            viewlist.add(GroupSettingView(context, groupId, teamworkVM).apply {
                setGroupSettingHandle(object : IGroupSettingHandle {
                    override fun disbandGroupSuccess() {
                        dismiss()
                    }
                })
            })
            tabs.add(context.getString(R.string.common_text_system_setting))
        }
        binding.tabLayout.setupWithViewPager(binding.vpContent)
        binding.vpContent.adapter = NetMeshGroupDetailAdapter(tabs, viewlist)

        // Confirming removal first undoes the bar swap made in delDroneFromGroup, so the tab strip
        // and collapse button are back in place when the popup closes.
        binding.tvRemoveAction.setOnClickListener {
            binding.tvRemoveAction.visibility = View.GONE
            binding.tvRemoveAircraft.visibility = View.GONE

            binding.tabLayout.visibility = View.VISIBLE
            binding.ivPackUpPanel.visibility = View.VISIBLE


            //移出飞机
            groupVideoView?.removeDrone()
            dismiss()
        }
        binding.ivPackUpPanel.setOnClickListener { dismiss() }
    }

    fun setNetMeshGroupHandle(handle: INetMeshGroupHandle) {
        this@NetMeshGroupDetailPopupWindow.netMeshGroupHandle = handle
    }
}
