/*
 * Data for an operate tile: add is true for the add tile and false for the remove tile, and enable
 * turns the tile on or off.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.video

data class GroupDroneOperateModel(val add: Boolean, var enable: Boolean)
