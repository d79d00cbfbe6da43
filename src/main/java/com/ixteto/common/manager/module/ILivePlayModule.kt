/*
 * Declares the live-play module: function entries and delegate activities built from an
 * IMainProvider, status checks and stop calls for two kinds of stream, and the lens types
 * currently live.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

interface ILivePlayModule : IBaseModule {
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>
    fun getDelegateActivity(delegateProvider: IMainProvider): List<AbsDelegateActivity>
    fun isRtmpORRtspLive(): Boolean
    fun endRtmpOrRtsp()

    /**
     * Pairs with offlineGb28181, as isRtmpORRtspLive pairs with endRtmpOrRtsp.
     */
    fun isGb28181Live(): Boolean
    fun offlineGb28181()
    fun getLivingLensTypeEnum(): List<LensTypeEnum>
}
