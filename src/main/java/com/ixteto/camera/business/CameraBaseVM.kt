/*
 * Open base for camera view models, whose periodic timer refresh does nothing.
 */
package com.ixteto.camera.business

import com.ixteto.common.base.BaseTimerViewModel

/**
 * Camera的基本ViewModel
 */
open class CameraBaseVM : BaseTimerViewModel() {

    override fun fixedFrequencyRefresh() {

    }
}
