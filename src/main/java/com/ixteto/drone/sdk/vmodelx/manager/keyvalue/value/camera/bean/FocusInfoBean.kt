/*
 * Holds a camera's focus settings: focus mode, focus method, autofocus spot position, focus amount
 * and the AF and MF assist flags. Every field has a default, so a no-argument instance reads as
 * UNKNOWN modes, zeros and false.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFLensFocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.FocusModeEnum

data class FocusInfoBean(
    //对焦模式
    var mode: FocusModeEnum = FocusModeEnum.UNKNOWN,
    //对焦方式
    var meterMode: AFLensFocusModeEnum = AFLensFocusModeEnum.UNKNOWN,
    //自动对焦时对焦点在画面中位置x坐标
    var spotAreaX: Int = 0,
    //自动对焦时对焦点在画面中位置y坐标
    var spotAreaY: Int = 0,
    //调焦量值
    var objectDistance: Int = 0,
    //AF辅助
    var aFAssistFocusEnable: Boolean = false,
    //MF辅助
    var mFAssistFocusEnable: Boolean = false
)
