/*
 * Pairs a drone's data with a mutable video selection flag.
 */
package com.ixteto.netmesh.meshDeviceList.bean

data class GroupDroneData(var videoSelect: Boolean, val droneData: DroneData)
