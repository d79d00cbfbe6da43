/*
 * Declares the settings module contract. It supplies function and activity delegates built from an
 * IMainProvider, opens a file selector that returns the chosen paths through a callback, and
 * starts calibration, pairing and Remote ID screens, several of them for a given
 * IIxtetoDroneDevice.
 */
package com.ixteto.common.manager.module

import android.app.Activity
import android.content.Context
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.widget.BasePopWindow
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

interface ISettingModule: IBaseModule {

    /**
     * Unlike getDelegateActivityList, the return type is non-null, so an implementation with
     * nothing to offer must return an empty list.
     */
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>

    /**
     * 获取功能委托Activity
     */
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>?

    fun startFileSelectorActivity(context: Activity, titleRes: Int, path: String,fileSuffix: String? = null,
                                  isMultipleChoice: Boolean, result: (List<String>) -> Unit)

    /**
     * Takes several suffixes at once plus a newImportUI flag, and passes the selected paths to
     * result as strings.
     */
    fun startFileSelectorActivityWithMultipleSuffixes(context: Activity, titleRes: Int, path: String, fileSuffixes: List<String>?,
                                                      isMultipleChoice: Boolean, newImportUI: Boolean, result: (List<String>) -> Unit)

    fun startRemoteControlMatch(context: Context?)

    fun jumpCompassCalibration(context: Context, droneDevice:IIxtetoDroneDevice)

    fun jumpIMUCalibration(context:Context, droneDevice:IIxtetoDroneDevice)

    fun jumpRemoteCalibration(context:Context, droneDevice: IIxtetoDroneDevice)

    fun jumpRemoteCompassCalibration(context:Context)

    fun jumpRemoteIdSetting(context:Context)

    /**
     * 获取寻回无人机窗口
     */
    fun getLookUpDroneWindow(context: Context, droneDevice: IIxtetoDroneDevice): BasePopWindow?


}
