/*
 * Shows the professional imaging settings panel as a delegate function. onFunctionStart hands a
 * full-size MainPanelView container to the main layout manager's ProfessionImagingType panel. The
 * listener registered in onFunctionCreate is the only place that puts the settings fragment into
 * that container, on panelShow, and it removes the fragment on panelRemove; each callback also
 * updates functionModel.isOn and pushes it to the main handler. onFunctionStop goes through
 * removePanel. The enable state is checked again whenever camera abilities arrive.
 */
package com.ixteto.camera.provider.function

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.ixteto.camera.R
import com.ixteto.camera.view.SettingProfessionImagingFragment
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.delegate.layout.DelegateLayoutType
import com.ixteto.common.delegate.layout.IMainPanelListener
import com.ixteto.common.delegate.layout.MainPanelView
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

/**
 * 专业影像设置功能，负责专业影像设置功能的按钮展示， 动态面板等信息
 */
class CameraProfessionalFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    /**
     * One fragment instance, created on first use, is reused for every show and remove of the
     * panel.
     */
    private val fragment by lazy { SettingProfessionImagingFragment() }

    /**
     * Being lazy, the container keeps the same generated id for its whole life, so
     * replace(frameLayout.id, ...) always targets the view that was handed to the panel.
     */
    private val frameLayout by lazy {
        MainPanelView(mainProvider.mainContext).apply {
            id = View.generateViewId()
        }
    }


    override fun getFunctionType(): FunctionType {
        return FunctionType.ProfessionalImaging
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_professional_imaging)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_camera_auto
    }

    override fun functionEnableCondition(): Boolean {
        // Elvis binds tighter than &&, so a missing drone gives false here rather than a null
        // result.
        val isSingleControl = DeviceUtils.isSingleControl() && DeviceUtils.singleControlDrone()?.isConnected() ?: false
        // The bare return false leaves the whole method when no single-control drone exists. It
        // also fails when the drone has no default visible lens type.
        val hadMainLens = DeviceUtils.getDefaultVisibleLensType(DeviceUtils.singleControlDrone() ?: return false) != null
        // Support defaults to true when the ability manager or its support object is still null.
        // For example, a connected drone with a lens but no fetched abilities counts as supported.
        // A missing lens type returns false instead.
        val support = DeviceUtils.singleControlDrone()?.getCameraAbilitySetManger()?.getCameraSupport2()?.isPROSettingsSupport(DeviceUtils.getDefaultVisibleLensType(DeviceUtils.singleControlDrone() ?: return false) ?: return false) ?: true
        return isSingleControl && hadMainLens && support
    }

    override fun functionEnableDependsOnAircraft(): Boolean {
        return true
    }

    override fun onCameraAbilityFetchListener(localFetched: Boolean, remoteFetched: Boolean, drone: IIxtetoDroneDevice) {
        super.onCameraAbilityFetchListener(localFetched, remoteFetched, drone)
        // The support check above reads fetched camera abilities, so the enable state is worked
        // out again once they arrive.
        updateFunctionEnableStatus()
    }

    override fun onFunctionCreate() {
        super.onFunctionCreate()
        mainProvider.mainLayoutManager
            .addPanelListener(DelegateLayoutType.ProfessionImagingType,
                object : IMainPanelListener {
                    // Puts the fragment into the container that onFunctionStart gave the panel,
                    // then marks the function on.
                    override fun panelShow() {
                        mainProvider.mainFragmentManager
                            .beginTransaction()
                            .replace(frameLayout.id, fragment)
                            .commit()
                        functionModel.isOn = true
                        mainProvider.mainHandler.updateFunctionState(functionModel)
                    }

                    override fun panelRemove() {
                        mainProvider.mainFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commit()
                        functionModel.isOn = false
                        mainProvider.mainHandler.updateFunctionState(functionModel)
                    }
                })
    }


    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        super.onFunctionStart(viewType, view)
        mainProvider.mainLayoutManager.showViewToPanel(DelegateLayoutType.ProfessionImagingType,
            frameLayout,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply { gravity = Gravity.END })
    }

    override fun onFunctionStop(viewType: FunctionViewType, view: View) {
        super.onFunctionStop(viewType, view)
        removePanel()
    }

    /**
     * Marks the function off first. It then removes the fragment and finally asks the layout
     * manager to drop the panel view.
     */
    private fun removePanel() {
        functionModel.isOn = false
        mainProvider.mainHandler.updateFunctionState(functionModel)
        mainProvider.mainFragmentManager.beginTransaction().remove(fragment).commit()
        mainProvider.mainLayoutManager.removeViewFromPanel(DelegateLayoutType.ProfessionImagingType)
    }
}
