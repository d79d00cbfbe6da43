/*
 * Wraps its show flag in ShowGimbalAdjustModel instead of a bare Boolean.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 校准蒙版显示控制
 *
 **/
interface GimbalAdjustEvent {
    fun showGimbalAdjust(): LiveDataWrapper<ShowGimbalAdjustModel>
}
