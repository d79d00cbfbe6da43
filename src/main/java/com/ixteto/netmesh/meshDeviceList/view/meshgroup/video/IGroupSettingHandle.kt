/*
 * Callback interface that reports a group was disbanded successfully.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.video

interface IGroupSettingHandle {
    //删除分组成功
    fun disbandGroupSuccess()
}
