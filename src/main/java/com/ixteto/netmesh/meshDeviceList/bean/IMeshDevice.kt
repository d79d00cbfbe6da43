/*
 * Mesh list items share this contract and report one of three integer type tags.
 */
package com.ixteto.netmesh.meshDeviceList.bean

interface IMeshDevice {

    companion object{
        const val MESH_TYPE_ALL = 1
        const val MESH_TYPE_GROUP = 2
        const val MESH_TYPE_DRONE = 3
    }
    val type: Int
}
