/*
 * A callback that gets the value a user confirmed in a settings dialog.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

interface IGroupSettingAction<T> {
    fun confirmSetting(value: T)
}
