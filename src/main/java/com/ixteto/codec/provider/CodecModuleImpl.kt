/*
 * Serves as the codec module's entry point, registered under a route path so it can be looked up
 * by that path. It answers the module interface mostly by forwarding to the ScreenStateManager
 * singleton. It supplies the delegate activities for the main provider and exposes screen-state
 * and full-screen observation. It also passes page actions, such as enlarging an item or switching
 * drone, into that shared state. The class holds no fields and init and release are empty, so no
 * setup call is needed before its other methods.
 */
package com.ixteto.codec.provider

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ixteto.codec.provider.delegate.ExtraFunctionDelegateActivity
import com.ixteto.codec.provider.delegate.HistogramDelegateActivity
import com.ixteto.codec.provider.delegate.RadarDelegateActivity
import com.ixteto.codec.provider.delegate.ScreenStatePublishDelegateActivity
import com.ixteto.codec.provider.delegate.StreamControlDelegateActivity
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.codec.splitscreen.helper.CodecCroppingHelper
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.manager.module.ICodecModule
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

@Route(path = "/module_codec/CodecModule")
class CodecModuleImpl : ICodecModule {
    /**
     * Builds a new list on every call, in a fixed order. The histogram delegate comes first and is
     * added only when DeviceUtils.isMainRC() is true, so other controllers get four delegates
     * instead of five.
     */
    override fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity> {
        return mutableListOf<AbsDelegateActivity>().also {
            if (DeviceUtils.isMainRC()) {
                it.add(HistogramDelegateActivity(mainProvider))
            }
            it.add(RadarDelegateActivity(mainProvider))
            it.add(StreamControlDelegateActivity(mainProvider))
            it.add(ExtraFunctionDelegateActivity(mainProvider))
            it.add(ScreenStatePublishDelegateActivity(mainProvider))
        }
    }

    override fun getSplitScreenDroneList(): List<IIxtetoDroneDevice> {
        return ScreenStateManager.getInstance().getSplitScreenDroneList()
    }

    /**
     * No function entries are offered; the result is always an empty read-only list.
     */
    override fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction> {
        return listOf()
    }

    /**
     * The lifecycle owner is handed to the manager together with the observer;
     * removeObserveScreenState is the matching call to detach that observer.
     */
    override fun observeScreenState(
        lifeCycle: LifecycleOwner,
        observer: Observer<AircraftScreenState>
    ) {
        ScreenStateManager.getInstance().observerScreenState(lifeCycle, observer)
    }

    override fun removeObserveScreenState(observer: Observer<AircraftScreenState>) {
        ScreenStateManager.getInstance().removeScreenStateObserver(observer)
    }

    override fun observerFullScreen(lifeCycle: LifecycleOwner, observer: Observer<Boolean>) {
        ScreenStateManager.getInstance().observerFullScreen(lifeCycle, observer)
    }

    override fun removeObserverFullScreen(observer: Observer<Boolean>) {
        ScreenStateManager.getInstance().removeObserverFullScreen(observer)
    }

    override fun getPageScreenState(): AircraftScreenState {
        return ScreenStateManager.getInstance().getPageLocationState()
    }

    override fun getPageScreenStore(): AircraftScreenStore {
        return ScreenStateManager.getInstance().getPageScreenStore()
    }

    override fun enlargeItem(item: AircraftScreenItem) {
        ScreenStateManager.getInstance().updatePageEnlargeItem(item)
    }

    override fun getMapScreenItem(): AircraftScreenItem {
        return ScreenStateManager.getInstance().getMapScreenItem()
    }

    override fun updateDeviceListShow(show: Boolean) {
        ScreenStateManager.getInstance().updateDeviceListShow(show)
    }

    /**
     * Acts only on whatever item currently fills the bottom-left slot of the page state.
     */
    override fun enlargeBottomLeftScreen() {
        val bottomLeftScreen =
            ScreenStateManager.getInstance().getPageLocationState().bottomLeftScreenType
        // Returns without change when the slot holds AircraftScreenItem.empty or while
        // checkInAircraftScreenAnimTime reports true, so a click during that window starts no
        // second state update.
        if (bottomLeftScreen == AircraftScreenItem.empty || ScreenStateManager.getInstance()
                .checkInAircraftScreenAnimTime()
        ) {
            return
        }
        // The map item takes its own update path; any other item is treated as a codec view and
        // passed to the codec update.
        if (bottomLeftScreen == ScreenStateManager.getInstance().getMapScreenItem()) {
            ScreenStateManager.getInstance().updatePageStateByClickMapInBottomLeft()
        } else {
            ScreenStateManager.getInstance().updatePageStateByCodecClickInBottomLeft(bottomLeftScreen)
        }
    }

    override fun switchDrone(device: IIxtetoDroneDevice) {
        ScreenStateManager.getInstance().switchDrone(device)
    }

    override fun getVerticalPaddingInTwoScreenUniform(context: Context): Int {
        return CodecCroppingHelper.getVerticalPaddingInTwoScreenUniform(context)
    }

    /**
     * Fixed name returned on every call.
     */
    override fun getModuleName(): String {
        return "codecModule"
    }

    /**
     * Left empty because the module keeps no state of its own; everything it reports lives in
     * ScreenStateManager.
     */
    override fun init(context: Context) {

    }

    override fun release() {

    }
}
