/*
 * Base for activities that react to the drone connection. It attaches an
 * SdkConnectedLifecycleObserver, passing itself as the drone listener, and sends all data loading
 * through getData. The needGetData flag is raised on every onStart and on each disconnect. It is
 * cleared only after getData runs, either in onResume when DeviceUtils reports a connected drone
 * or in onMainServiceValid with valid true while the activity is resumed. So each raise of the
 * flag leads to at most one getData call.
 */
package com.ixteto.common.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.ixteto.common.R
import com.ixteto.common.sdk.SdkConnectedLifecycleObserver
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

/**
 * 飞机状态改变的Activity
 */
abstract class BaseAircraftActivity : BaseActivity(), IIxtetoDroneListener {

    private var needGetData = false

    /**
     * 任务类型
     */
    var missionType: Int = 0

    private var currentPage = javaClass.simpleName

    /**
     * 是否显示弹窗
     */
    open fun isShowMissionWorkingDialog() = true

    private var hasShowDialog = false

    /**
     * 风险弹窗
     */
    private var riskDialog: CommonTwoButtonDialog? = null

    /**
     * initParam runs before the observer is attached and initObserver after it, both after
     * BaseActivity has set up the window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        lifecycle.addObserver(SdkConnectedLifecycleObserver(this))
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun initParam() {}

    protected open fun initObserver() {
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        if (!connected) {
            needGetData = true
        }
    }

    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
        // Outside RESUMED the flag stays set, so a service that becomes valid while the activity
        // is paused is handled by the next onResume. Example: start with no drone, so the flag is
        // true; resume, still no drone, flag stays true; the service becomes valid while resumed,
        // so getData runs and the flag clears.
        if (valid && needGetData && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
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

    override fun onStart() {
        super.onStart()
        // Raised on each start, so coming back from the background reloads data once a drone is
        // available.
        needGetData = true
    }

    override fun onResume() {
        super.onResume()

        /**
         * 这里首次进入页面并没有获取数据，因为时机太早，getConnectedDroneDevice()还是空的
         * 所以在这里从新获取一次。
         */
        getCurrentPage()
        if (needGetData && DeviceUtils.hasDroneConnected()) {
            getData()
            needGetData = false
        }
    }

    private fun getCurrentPage(){
        currentPage = this::class.java.simpleName
    }

    /**
     * 关键：飞机状态连接成功后，这里可以调用 删除航点，刷新界面
     * 特别注意：这个函数只是在 onResume 中调用了，如果刚开始 actviity 其实是被服务前台 activity 给挡住了，没有 onResume，这个时候就不能执行
     * 如果是 activity 栈顶 但是不可见 也没有 onResume，这个时候也不能执行
     * 总结一下：activity 栈顶 可见（onResume）才执行，其他状态暂时不执行
     */
    protected open fun getData() {}

    /**
     * 校准检查电机
     */
    protected fun isCanCalibrate(drone: IIxtetoDroneDevice?): Boolean {
        // Checks run in order: a missing or disconnected drone shows the disconnect toast, and a
        // flying drone shows the motor-working toast; only a connected drone that is not reported
        // flying returns true.
        if (drone == null) {
            showToast(R.string.common_text_aircraft_disconnect)
            return false
        }

        if (!drone.isConnected()) {
            showToast(R.string.common_text_aircraft_disconnect)
            return false
        }

        if (DeviceUtils.isDroneFlying(drone)) {
            showToast(R.string.common_text_motor_working_no_calibrate)
            return false
        }

        return true
    }

}
