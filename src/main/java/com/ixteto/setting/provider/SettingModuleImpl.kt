/*
 * Serves the settings module's cross-module entry points by navigating with ARouter. Match,
 * calibration and similar requests all open the one settings activity with a PAGE_ key in the page
 * extra, while the ACTIVITY_URL_RID screen and the file selector have routes of their own. The
 * file selector gets its options as extras and its result callback through the companion's
 * fileSelectorResult. That is a single static slot, so opening a second selector replaces the
 * first one's callback. The lifecycle hooks do nothing, and the module contributes no function
 * entries or delegate activities.
 */
package com.ixteto.setting.provider

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.feature.route.RouterConst
import com.ixteto.common.manager.module.ISettingModule
import com.ixteto.common.widget.BasePopWindow
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.setting.view.SettingLookupDroneWindow

/**
 * The settings module that MiddlewareManager looks up under /module_setting/SettingModule. Screens
 * open through their ARouter paths; the settings activity takes the page to show as an extra.
 */
@Route(path = "/module_setting/SettingModule")
class SettingModuleImpl : ISettingModule {

    override fun init(context: Context?) {
    }

    override fun release() {
    }

    override fun getModuleName(): String {
        return "settingModule"
    }

    override fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction> {
        return emptyList()
    }

    override fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>? {
        return emptyList()
    }

    override fun startFileSelectorActivity(context: Activity, titleRes: Int, path: String, fileSuffix: String?,
                                           isMultipleChoice: Boolean, result: (List<String>) -> Unit) {
        // A single suffix becomes a one-item list and a null suffix stays null; this path always
        // passes newImportUI as false.
        startFileSelectorActivityWithMultipleSuffixes(context, titleRes, path, fileSuffix?.let { listOf(it) },
            isMultipleChoice, false, result)
    }

    override fun startFileSelectorActivityWithMultipleSuffixes(context: Activity, titleRes: Int, path: String,
                                                               fileSuffixes: List<String>?, isMultipleChoice: Boolean,
                                                               newImportUI: Boolean, result: (List<String>) -> Unit) {
        // The selector hands its chosen paths back through this callback.
        fileSelectorResult = result
        // The suffixes are copied into an ArrayList because withStringArrayList takes that type;
        // navigation(context) starts the route from the calling activity.
        ARouter.getInstance().build(RouterConst.ModuleService.ACTIVITY_URL_FILE_SELECTOR)
            .withInt(EXTRA_TITLE_RES, titleRes)
            .withString(EXTRA_PATH, path)
            .withStringArrayList(EXTRA_SUFFIXES, fileSuffixes?.let { ArrayList(it) })
            .withBoolean(EXTRA_MULTIPLE_CHOICE, isMultipleChoice)
            .withBoolean(EXTRA_NEW_IMPORT_UI, newImportUI)
            .navigation(context)
    }

    /**
     * context may be null; it is handed to navigation as it is.
     */
    override fun startRemoteControlMatch(context: Context?) {
        openSettingPage(context, PAGE_REMOTE_MATCH)
    }

    override fun jumpCompassCalibration(context: Context, droneDevice: IIxtetoDroneDevice) {
        openSettingPage(context, PAGE_COMPASS_CALIBRATION)
    }

    override fun jumpIMUCalibration(context: Context, droneDevice: IIxtetoDroneDevice) {
        openSettingPage(context, PAGE_IMU_CALIBRATION)
    }

    override fun jumpRemoteCalibration(context: Context, droneDevice: IIxtetoDroneDevice) {
        openSettingPage(context, PAGE_REMOTE_CALIBRATION)
    }

    override fun jumpRemoteCompassCalibration(context: Context) {
        openSettingPage(context, PAGE_REMOTE_COMPASS_CALIBRATION)
    }

    override fun jumpRemoteIdSetting(context: Context) {
        ARouter.getInstance().build(RouterConst.PathConst.ACTIVITY_URL_RID).navigation(context)
    }

    /**
     * Builds a new SettingLookupDroneWindow on every call, so the result is never null even though
     * the return type allows it.
     */
    override fun getLookUpDroneWindow(context: Context, droneDevice: IIxtetoDroneDevice): BasePopWindow? {
        return SettingLookupDroneWindow(context, droneDevice)
    }

    /**
     * Shared by every jump that opens the settings activity; page should be one of the PAGE_
     * constants below, since the activity chooses its screen from that extra.
     */
    private fun openSettingPage(context: Context?, page: String) {
        ARouter.getInstance().build(RouterConst.PathConst.ACTIVITY_URL_SETTING)
            .withString(EXTRA_PAGE, page)
            .navigation(context)
    }

    /**
     * These extra keys and page values have to match what the receiving activities read, or the
     * page or option is lost.
     */
    companion object {
        const val EXTRA_PAGE = "page"
        const val EXTRA_TITLE_RES = "titleRes"
        const val EXTRA_PATH = "path"
        const val EXTRA_SUFFIXES = "fileSuffixes"
        const val EXTRA_MULTIPLE_CHOICE = "isMultipleChoice"
        const val EXTRA_NEW_IMPORT_UI = "newImportUI"
        const val PAGE_REMOTE_MATCH = "remoteMatch"
        const val PAGE_COMPASS_CALIBRATION = "compassCalibration"
        const val PAGE_IMU_CALIBRATION = "imuCalibration"
        const val PAGE_REMOTE_CALIBRATION = "remoteCalibration"
        const val PAGE_REMOTE_COMPASS_CALIBRATION = "remoteCompassCalibration"

        /** The result callback of the file selector that is open, if any. */
        var fileSelectorResult: ((List<String>) -> Unit)? = null
    }
}
