/*
 * Lets a delegate that is not itself an Android activity act as a LifecycleOwner and
 * ViewModelStoreOwner. Each IDelegateLifecycle callback becomes the matching event on its own
 * LifecycleRegistry, so observers and ViewModels scoped to the delegate follow the host's calls.
 * The registry only knows the last event the host forwarded, so the host must call the callbacks
 * in lifecycle order.
 */
package com.ixteto.common.delegate.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.ixteto.common.delegate.IDelegateLifecycle
import com.ixteto.common.delegate.IDeviceSwitchListener
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum

abstract class AbsDelegateActivity(val delegateProvider: IMainProvider) : IDelegateLifecycle,
    IDeviceSwitchListener, ViewModelStoreOwner, LifecycleOwner {
    /**
     * Passing this makes the delegate the owner that observers see, and the registry stays in
     * INITIALIZED until onCreate runs.
     */
    private val register = LifecycleRegistry(this)
    private val viewModelStore: ViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore {
        return viewModelStore
    }

    override fun onCreate() {
        register.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        register.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        register.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        register.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        register.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        register.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Cleared after ON_DESTROY is dispatched, so observers receive the destroy event while
        // ViewModels still exist; clearing then calls onCleared on each stored ViewModel.
        getViewModelStore()?.clear()
    }

    override fun getLifecycle(): Lifecycle {
        return register
    }

    /**
     * These device-switch callbacks do nothing by default, so subclasses override only the device
     * events they react to.
     */
    override fun onCameraAbilityFetchListener(localFetched: Boolean, remoteFetched: Boolean, drone: IIxtetoDroneDevice) {}

    override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {}

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {}

    override fun onDroneCreate(drone: IIxtetoDroneDevice) {}

    override fun onDroneDestroy(drone: IIxtetoDroneDevice) {}

    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {}

    override fun onModemModeChange(mode: ModemModeEnum) {}

    /**
     * This is an open hook with an empty default, not part of the implemented interfaces, that the
     * host can forward window focus changes to.
     */
    open fun onWindowFocusChanged(hasFocus: Boolean) {}
}
