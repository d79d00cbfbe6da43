/*
 * Declares the codec module's contract for split-screen drone views. It builds function entries
 * and delegate activities from an IMainProvider. It exposes the page's AircraftScreenState and
 * store, the map screen item and the drone list. Screen state and the full-screen flag can each be
 * read or observed, and each has a remove call. Other calls switch the drone, show the device
 * list, enlarge items and compute a vertical padding.
 */
package com.ixteto.common.manager.module

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

interface ICodecModule : IBaseModule {
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>

    fun getPageScreenState(): AircraftScreenState

    /**
     * Elements are nullable, so callers must handle empty slots in the list.
     */
    fun getSplitScreenDroneList(): List<IIxtetoDroneDevice?>

    fun observeScreenState(lifeCycle: LifecycleOwner, observer: Observer<AircraftScreenState>)

    /**
     * Takes only the Observer, so callers must keep the same instance they passed to
     * observeScreenState in order to remove it.
     */
    fun removeObserveScreenState(observer: Observer<AircraftScreenState>)

    fun observerFullScreen(lifeCycle: LifecycleOwner, observer: Observer<Boolean>)

    /**
     * The counterpart of observerFullScreen; it also needs the same Observer instance.
     */
    fun removeObserverFullScreen(observer: Observer<Boolean>)

    fun getPageScreenStore(): AircraftScreenStore

    fun getMapScreenItem(): AircraftScreenItem
    fun switchDrone(device: IIxtetoDroneDevice)
    fun updateDeviceListShow(show: Boolean)

    fun enlargeBottomLeftScreen()

    fun enlargeItem(item: AircraftScreenItem)
    /**
     * Needs a Context because the padding is returned as an Int computed for that context.
     */
    fun getVerticalPaddingInTwoScreenUniform(context: Context): Int
}
