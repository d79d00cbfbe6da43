/*
 * Base activity that applies screen adaptation, hides the system bars through ImmersionBar and
 * keeps the screen on. It offers toast helpers that ignore any exception from IxtetoToast or from
 * resource lookup. It also offers a click extension that throttles taps using one timestamp shared
 * by the whole activity.
 */
package com.ixteto.common.base

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.log.SDKLog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

open class BaseActivity: AppCompatActivity() {

    /**
     * Every view wired through click shares this value, so a tap on one view can block a tap on
     * another view within 500 ms.
     */
    var lastTime =0L

    private var mLandscape: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and again on each resume; subclasses opt out by overriding
        // isNeedAdaptDensity.
        if(isNeedAdaptDensity()){
            ScreenAdapter.getInstance().adaptDensity(this)
        }
        super.onCreate(savedInstanceState)

        configBar()

        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onResume() {
        if(isNeedAdaptDensity()){
            ScreenAdapter.getInstance().adaptDensity(this)
        }
        super.onResume()
    }

    open fun isNeedAdaptDensity():Boolean{
        return true
    }

    /**
     * 可配置状态栏和导航栏参数
     */
    protected open fun configBar() {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar; subclasses override this
        // method to keep either one.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    fun showToast(msg: String) {
        try {
            IxtetoToast.normalToast(this, msg)
        } catch (e: Exception) {
        }
    }

    fun showToast(msgRes: Int) {
        try {
            // getString throws for an unknown id; that exception is swallowed, so nothing is
            // shown.
            showToast(getString(msgRes))
        } catch (e: Exception) {
        }
    }

    protected fun iconToast(msg: String, iconRes: Int) {
        try {
            IxtetoToast.iconToast(this, msg, iconRes)
        } catch (ignored: Exception) {
        }
    }

    protected fun iconToast(textRes: Int, iconRes: Int) {
        try {
            iconToast(getString(textRes), iconRes)
        } catch (ignored: Exception) {
        }
    }

    fun View.click(listener: (view: View) -> Unit) {
        setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()
            // Every tap updates lastTime, even a rejected one, so steady fast tapping stays
            // blocked: taps at t, t+300 and t+700 ms fire only the first, because both gaps since
            // the previous tap are under 500.
            if ((currentTime - lastTime) > 500L) {
                listener(it)
            } else {
                SDKLog.d("${localClassName}","点击过快，取消触发")
            }
            lastTime = currentTime
        }
    }

}
