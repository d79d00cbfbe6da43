/*
 * Declares a no-fly-zone module: a delegate activity built from an IMainProvider and access to the
 * fly-zone data repository.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.IFlyZoneDataRepository

interface INoFlyZoneModule : IBaseModule {
    fun getDelegateActivity(mainProvider: IMainProvider): AbsDelegateActivity
    fun getFlyZoneDataRepository(): IFlyZoneDataRepository
}
