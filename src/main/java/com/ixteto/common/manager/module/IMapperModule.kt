/*
 * Declares the mapper module: it builds function entries and accepts mapping info for a list of
 * drones.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

interface IMapperModule : IBaseModule {

    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>

    /**
     * Takes length and time as Int and area as Double, together with the drones they describe.
     */
    fun updateMapperInfo(drone: List<IIxtetoDroneDevice>, length: Int, area: Double, time: Int)

}
