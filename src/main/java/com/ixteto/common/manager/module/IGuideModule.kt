/*
 * Declares the guide module's contract: it builds delegate activities from an IMainProvider,
 * provides activation, and offers jump calls that mostly take a Context plus a device id.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.common.activation.IActivation
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity

interface IGuideModule : IBaseModule {
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>

    fun jumpActivateActivity(context: Context,deviceId:Int)
    fun jumpWifiConnectActivity(context: Context,deviceId:Int)

    /**
     * One of two overloads; this one takes a device id, the one below does not.
     */
    fun jumpUOMActivity(context: Context, isNewDrone: Boolean, deviceID: Int, countryCode: String)

    fun jumpUOMActivity(context: Context, isNewDrone: Boolean, countryCode: String)

    fun requestUOMStatus()

    /**
     * Takes a URL type and an activation time as a Long.
     */
    fun jumpBuyToFlyActivity(context: Context, urlType: Int, activateTime: Long)
    fun activateDrone(deviceId: Int)
    fun getActivationProvider(): IActivation
}
