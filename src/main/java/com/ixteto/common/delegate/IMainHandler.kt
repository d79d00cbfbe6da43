/*
 * Defines what the main screen offers its delegates: hiding panels, toggling function edit mode,
 * pushing function and bar state, adding views to the root, and reporting layout geometry and
 * child views. Function-bar, full-screen and split-screen state reach callers through observers,
 * while screenState and functionBarState are nullable snapshots that readers must null-check.
 */
package com.ixteto.common.delegate

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ixteto.common.bean.MainViewLocation
import com.ixteto.common.delegate.function.FunctionBarState
import com.ixteto.common.delegate.function.FunctionModel
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import java.util.HashMap

/**
 * 文件描述：主页面
 */
interface IMainHandler {

    fun hiddenFunctionPanel()

    fun hiddenFunctionFloatWindowPanel()

    fun enterFunctionEditModel()

    fun exitFunctionEditModel()

    fun updateFunctionState(functionModel: FunctionModel)

    fun updateFunctionBarLD(barState: FunctionBarState)

    fun observeFunctionBarState(observer: Observer<FunctionBarState>)

    fun observeFullScreen(observer: Observer<Boolean>)

    val isRunDockMode : Boolean

    /**
     * Unlike the optional parameters in IMainLayoutManager, layoutParams is required here.
     */
    fun addViewToRootView(view: View, layoutParams: ViewGroup.LayoutParams)

    /**
     * 提供基础布局的位置信息
     */
    val mainViewLocation : MainViewLocation

    /**
     * 提供主布局子视图集合对象
     */
    val mainLayoutChildren: HashMap<String, View>
    /**
     * 提供虚拟功能父布局对象
     */
    val  virtualFunctionView : View


    /**
     * 启动桌面主界面
     */
    fun launchNewMainActivity()

   val functionBarState : FunctionBarState?

    fun observerScreenState(observer: Observer<AircraftScreenState>)

    /**
     * Pass the same observer that was registered through observerScreenState to detach it.
     */
    fun removeObserverScreenState(observer: Observer<AircraftScreenState>)

    fun enlargeAircraftScreenState(screenItem: AircraftScreenItem)


    val screenState: AircraftScreenState?

    val pageScreenStore: AircraftScreenStore

}
