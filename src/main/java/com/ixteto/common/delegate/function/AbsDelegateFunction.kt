/*
 * A base class for one function entry: it builds a FunctionModel from the subclass's abstract and
 * open getters and keeps that model's isEnabled in step with drone state. Changes are pushed out
 * through mainProvider.mainHandler. The host drives it through onFunctionCreate, onFunctionStart
 * and onFunctionStop for each view, then onFunctionDestroy. Create can register a one-second timer
 * that calls fixedFrequencyRefresh, and destroy removes it. Main-service, drone-connection and
 * control-mode callbacks all rerun the enable check, which only acts when
 * functionEnableDependsOnAircraft returns true.
 */
package com.ixteto.common.delegate.function

import android.view.View
import com.ixteto.common.R
import com.ixteto.common.delegate.IDeviceSwitchListener
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.TimerEventListener
import com.ixteto.common.utils.TimerManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.log.IxtetoLog

abstract class AbsDelegateFunction(protected val mainProvider: IMainProvider) : IFunction,
    IDeviceSwitchListener, IControlDroneListener {
    private val TAG = "DelegateFunction"

    /**
     * The model is built during base-class construction, so the getters it calls run before any
     * subclass property is initialized, and overrides of them must not read subclass state.
     */
    protected val functionModel = createFunctionModel()

    open fun getFunctionTextColorRes(): Int = R.color.common_color_selector_enable_select_high_light

    protected abstract fun getFunctionIconRes(): Int
    open fun functionEnableCondition(): Boolean {
        // The result is true if at least one online drone is connected, and false when there are
        // no online drones; for example, two online drones with one connected gives true.
        return DeviceUtils.allOnlineDrones().any {
            it.isConnected
        }
    }

    protected abstract fun getFunctionName(): String
    protected abstract fun getFunctionType(): FunctionType
    open fun getFunctionDisplayTitle(): String? = null
    open fun getShowName() : Boolean = true
    open fun isShowEntry() : Boolean = true
    private fun createFunctionModel(): FunctionModel {
        return FunctionModel(
            getFunctionType(),
            getFunctionName(),
            getFunctionDisplayTitle(),
            getFunctionIconRes(),
            getFunctionTextColorRes(),
            isOn = false,
            isEnabled = true,
            isShowName = getShowName(),
            showEntry = isShowEntry()
        )
    }

    /**
     * The listener is tagged with the runtime subclass name, and because it is declared after
     * functionModel it is created after the model during construction.
     */
    private val timeListener = object : TimerEventListener(javaClass.simpleName) {
        override fun onEventChanged() {
            fixedFrequencyRefresh()
        }
    }

    /**
     * 以一秒为间隔的循环任务.固定的逻辑不应该放在这里.需要根据不同的逻辑,定制不同的代码实现
     */
    override fun fixedFrequencyRefresh() {
    }

    /**
     * 是否依赖飞机的状态启用/禁用功能按钮.
     */
    open fun functionEnableDependsOnAircraft(): Boolean = false

    /**
     * 是否使用时间刷新
     * true : 注册1秒定时器, 定时调用 [fixedFrequencyRefresh]
     * false : 不注册定时器(默认)
     */
    open fun timerRefresh(): Boolean = false

    private fun addTimerEventListener() {
        // This is checked only once, at create time, so changing what timerRefresh returns later
        // neither registers nor removes the listener.
        val refresh = timerRefresh()
        if (refresh) {
            TimerManager.addTimer1sEventListener(timeListener)
        }
    }

    private fun removeTimerEventListener() {
        // The listener is removed unconditionally, even when it was never added because
        // timerRefresh returned false.
        TimerManager.removeTimerEventListener(timeListener)
    }

    override fun onFunctionCreate() {
        updateFunctionEnableStatus()
        addTimerEventListener()
    }

    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        IxtetoLog.i(TAG, "${getFunctionType()} function start in $viewType")
    }

    override fun onFunctionStop(viewType: FunctionViewType, view: View) {
        IxtetoLog.i(TAG, "${getFunctionType()} function stop in $viewType")
    }

    override fun onFunctionDestroy() {
        removeTimerEventListener()
    }

    override val functionState: FunctionModel
        get() = functionModel

    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
        updateFunctionEnableStatus()
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        updateFunctionEnableStatus()
    }

    /**
     * 给子类提供一个被动改变 [functionModel] 显示的能力. 默认返回 false.
     */
    open override fun willBeChangedStatePassively(setOn: Boolean, byFunctionType: FunctionType): Boolean = false

    override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
        updateFunctionEnableStatus()
    }

    override fun onCameraAbilityFetchListener(localFetched: Boolean, remoteFetched: Boolean, drone: IIxtetoDroneDevice) {}
    override fun onModemModeChange(mode: ModemModeEnum) {}
    override fun onDroneCreate(drone: IIxtetoDroneDevice) {}
    override fun onDroneDestroy(drone: IIxtetoDroneDevice) {}

    protected fun updateFunctionEnableStatus() {
        // When this returns false, the model keeps the isEnabled value it was built with, which is
        // true, and nothing is sent to the main handler.
        if (this.functionEnableDependsOnAircraft()) {
            val functionEnableCondition = functionEnableCondition()
            functionModel.isEnabled = functionEnableCondition
            // The model is sent on every call that gets here, even when isEnabled did not change.
            mainProvider.mainHandler.updateFunctionState(functionModel)
        }
    }
}
