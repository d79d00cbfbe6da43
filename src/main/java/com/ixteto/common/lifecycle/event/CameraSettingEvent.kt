/*
 * Exposes a Unit LiveDataWrapper that only signals a grid-line setting change.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface CameraSettingEvent {
    fun gridLineSettingChanged(): LiveDataWrapper<Unit>
}
