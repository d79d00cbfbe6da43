/*
 * Holds a group's formation type and its geometry: round formation radius and opening angle,
 * spacing between aircraft, and U formation width and length. All fields are private, so code
 * outside this class cannot read or change them after construction.
 */
package com.ixteto.netmesh.meshDeviceList.business.groupstatus

import com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation.GroupFormationType

class GroupFormationStatus(
    /** 当前的编队状态 **/
    private var formationType: GroupFormationType,
    /** 圆形编队半径 **/
    private var roundFormationRadius: Int,
    /** 圆形编队开口角度 **/
    private var roundFormationOpeningAngle: Int,
    /** 编队中飞机的水平距离 **/
    private var horizontalBetweenMachines: Int,
    /** 编队中飞机的垂直距离 **/
    private var verticalBetweenMachines: Int,
    /** U 型编队宽度 **/
    private var uFormatWidth: Int,
    /** U 型编队长度 **/
    private var uFormatLength: Int
)
