/*
 * Holds one settings row: its label and the action run with a Context when tapped.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.setting

import android.content.Context

class GroupSettingModel(var settingText: String, val settingClick: ((context: Context) -> Unit)) {
}
