package com.ixteto.common.lifecycle.event

import com.ixteto.common.bean.CastScreenAspectRatio
import com.ixteto.common.bean.CastScreenType
import com.ixteto.common.lifecycle.LiveDataWrapper
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

/**
 * @description 副轴切换控制
 *
 **/
interface CastScreenEvent {
    /**
     * 更新投屏窗口比例
     */
    fun updateCastScreenAspectRatio(): LiveDataWrapper<CastScreenAspectRatio>

    /**
     * 飞行中设置参数弹窗
     */
    fun updateShowFlyParams(): LiveDataWrapper<Boolean>

    /**
     * 更新主轴投屏
     */
    fun updateMainCastScreen(): LiveDataWrapper<LensTypeEnum>

    /**
     * 更新副轴投屏
     */
    fun updateSideCastScreen(): LiveDataWrapper<MutableList<LensTypeEnum>>

    /**
     * 投屏跟随下拉框
     * */
    fun updateCastScreenType(): LiveDataWrapper<CastScreenType>
}
