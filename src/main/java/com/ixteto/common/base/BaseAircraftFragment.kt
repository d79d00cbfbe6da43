/*
 * Fragment version of the aircraft base. The needGetData flag is raised on onStart, onDetach and
 * disconnect. getData runs and clears the flag either from onVisible when a drone is connected, or
 * from onMainServiceValid when the service is valid, the fragment is visible and its lifecycle is
 * at least RESUMED. Between onViewCreated and onDestroyView the fragment also runs the addListen
 * and removeListen hooks and holds a TimerManager listener that calls fixedFrequencyRefresh.
 */
package com.ixteto.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.ixteto.common.sdk.SdkConnectedLifecycleObserver
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.TimerEventListener
import com.ixteto.common.utils.TimerManager
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

/**
 * 飞机状态改变的Fragment
 */
abstract class BaseAircraftFragment : BaseFragment(), IIxtetoDroneListener {

    private var needGetData = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(SdkConnectedLifecycleObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListen()
        // Registered here and removed in onDestroyView, so fixedFrequencyRefresh is only driven
        // while a view exists.
        TimerManager.addTimerEventListener(timerEventListener)
    }

    override fun onStart() {
        super.onStart()
        needGetData = true
    }

    override fun onVisible() {
        super.onVisible()
        if (needGetData && DeviceUtils.hasDroneConnected()) {
            getData()
            needGetData = false
        }
    }

    override fun onDetach() {
        super.onDetach()
        needGetData = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeListen()
        TimerManager.removeTimerEventListener(timerEventListener)
    }

    protected open fun addListen() {}

    protected open fun removeListen() {}

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        if (!connected) {
            needGetData = true
        }
    }

    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
        // Both isVisible and RESUMED are required; otherwise the flag stays set and the next
        // onVisible does the fetch.
        if (valid && needGetData && isVisible && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            getData()
            needGetData = false
        }
    }

    override fun onCameraAbilityFetchListener(
        localFetched: Boolean,
        remoteFetched: Boolean,
        drone: IIxtetoDroneDevice
    ) {
    }

    /**
     * Abstract here, unlike in the activity base, so every subclass must define what to load.
     */
    protected abstract fun getData()

    /**
     * Created during construction as a property initializer, so it already exists when
     * onViewCreated registers it; the name passed in is the simple name of the runtime subclass.
     */
    private val timerEventListener = object : TimerEventListener(this::class.java.simpleName) {
        override fun onEventChanged() {
            fixedFrequencyRefresh()
        }
    }

    open fun fixedFrequencyRefresh() {

    }

}
