/*
 * Builds a sideways-scrolling strip of formation options inside a constraint-layout widget. During
 * init, five models are added to a backing list and the MultiType adapter gets a binder for them.
 * The list is then given to the adapter before the adapter is attached to the RecyclerView. The
 * binder's settings callback opens a dialog only for the round type, while the other branches and
 * the item-tap callback are empty.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixteto.common.base.widget.ConstraintLayoutWidget
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshLayoutGroupFormationViewBinding
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.drakeet.multitype.MultiTypeAdapter

class GroupFormationView(context: Context, groupId:Int?, teamworkVM: TeamworkAVM) : ConstraintLayoutWidget(context, null) {
    private val binding: NetmeshLayoutGroupFormationViewBinding =
        NetmeshLayoutGroupFormationViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val groupFormationAdapter = MultiTypeAdapter()
    /**
     * Backing list for the adapter; it is filled once in init before being assigned and is not
     * modified afterwards.
     */
    private val groupFormationList: MutableList<GroupFormationModel> = mutableListOf()

    init {
        // Must run before items are assigned so the adapter receives all five entries; list order
        // sets the on-screen order, with round first and auto last.
        initGroupFormationList()
        groupFormationAdapter.register(GroupFormationModel::class.java,
                GroupFormationItemViewBinder({ type ->
                    when (type) {
                        // A new dialog instance is created on each settings tap.
                        GroupFormationType.FORMATION_ROUND -> GroupFormationRoundSettingDialog(context).show()
                        GroupFormationType.FORMATION_HORIZONTAL -> {
                        }
                        GroupFormationType.FORMATION_VERTICAL -> {
                        }
                        GroupFormationType.FORMATION_U -> {
                        }
                        GroupFormationType.FORMATION_AUTO -> {
                        }
                        GroupFormationType.FORMATION_INIT -> {
                        }
                    }
                }, { _ ->
                }))

        // Horizontal, non-reversed layout, so the options run left to right.
        binding.rvGroupFormation.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        groupFormationAdapter.items = (groupFormationList)
        binding.rvGroupFormation.adapter = groupFormationAdapter
    }

    private fun initGroupFormationList() {
        groupFormationList.add(GroupFormationModel(GroupFormationType.FORMATION_ROUND, true, R.drawable.common_icon_group_formation_round_shape,
                R.string.common_text_round_shape))
        groupFormationList.add(GroupFormationModel(GroupFormationType.FORMATION_HORIZONTAL, true, R.drawable.common_icon_group_formation_horizontal_shape,
                R.string.common_text_horizontal_shape))
        groupFormationList.add(GroupFormationModel(GroupFormationType.FORMATION_VERTICAL, true, R.drawable.common_icon_group_formation_vertical_shape,
                R.string.common_text_vertical_shape))
        groupFormationList.add(GroupFormationModel(GroupFormationType.FORMATION_U, true, R.drawable.common_icon_group_formation_u_shape,
                R.string.common_text_u_shape))
        // Auto is the only entry with hasSetting false, so its row hides the settings icon.
        groupFormationList.add(GroupFormationModel(GroupFormationType.FORMATION_AUTO, false, R.drawable.common_icon_group_formation_auto_shape,
                R.string.common_text_mission_custom))
    }
}
