/*
 * Camera module entry point, found by the router under its path. `init` hooks a per-drone camera
 * setup listener into the device manager. The other methods hand the host a settings fragment and
 * the camera function entries. The histogram on/off state lives in a LiveData that all observers
 * share; it is seeded from plain storage.
 */
package com.ixteto.camera.provider

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixteto.camera.provider.delegate.CameraInitWrapper
import com.ixteto.camera.provider.function.CameraBrightnessFunctionEntry
import com.ixteto.camera.provider.function.CameraDemistFunctionEntry
import com.ixteto.camera.provider.function.CameraProfessionalFunctionEntry
import com.ixteto.camera.provider.function.IRFunctionEntry
import com.ixteto.camera.provider.function.SuperLightFunctionEntry
import com.ixteto.camera.view.CameraSettingFragment
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.manager.module.ICameraModule
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager

@Route(path = "/module_camera/CameraModule")
class CameraModuleImpl : ICameraModule {

    /**
     * Storage is read once, at construction, with false when the key is missing; `it.value` is
     * LiveData.setValue, so the module must be created on the main thread.
     */
    private val histogramLD = MutableLiveData<Boolean>().also {
        it.value = IxtetoStorageManager.getPlainStorage().getBooleanValue("KEY_HISTOGRAM", false)
    }

    override fun init(context: Context) {
        // Reads each drone's camera state once it connects, and again after a camera reset.
        DeviceManager.getDeviceManager().addDroneListener(CameraInitWrapper())
    }

    override fun release() {
    }

    override fun getModuleName(): String {
        return "cameraModule"
    }

    override fun getCameraSetting(): BaseFragment {
        return CameraSettingFragment()
    }

    /**
     * A new list is built on each call, in this order: demist, super light, brightness, IR, then
     * professional imaging only when the app reports support for it.
     */
    override fun getFunctionEntryList(mainProvider: IMainProvider): MutableList<AbsDelegateFunction> {

        val list = arrayListOf<AbsDelegateFunction>()
        list.add(CameraDemistFunctionEntry(mainProvider))
        list.add(SuperLightFunctionEntry(mainProvider))
        list.add(CameraBrightnessFunctionEntry(mainProvider))
        list.add(IRFunctionEntry(mainProvider))
        if (AppInfoManager.isSupportProfessionalImaging()) {
            list.add(CameraProfessionalFunctionEntry(mainProvider))
        }
        return list
    }

    override fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity> {
        return emptyList()
    }

    /**
     * Standard LiveData delivery: the observer gets the current value once the owner is at least
     * started and is dropped when the owner is destroyed.
     */
    override fun observerHistogramStatus(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        histogramLD.observe(lifecycleOwner, observer)
    }

    override fun getHistogramStatus(): Boolean {
        // The value is seeded at construction, so the false fallback only covers a null that was
        // set on purpose.
        return histogramLD.value ?: false
    }

    /**
     * setValue must run on the main thread; this changes only the in-memory LiveData and writes
     * nothing back to the storage key read at construction.
     */
    override fun updateHistogramStatus(value: Boolean) {
        histogramLD.value = value
    }
}
