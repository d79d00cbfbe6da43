/*
 * Shows the remote controller's signal quality to the drone as an icon that
 * RemoteStatusView.signalIcon picks from rcSignalQuality of the remote-controller state key. No
 * link-state flow is collected, so the icon is not reset on unlink.
 */
package com.ixteto.ux.widget.remotecontrollersignal

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.widget.R
import com.ixteto.widget.widget.remotestatusbar.RemoteStatusView
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget

/** The remote controller's link quality to the drone as a signal icon (from its state report). */
class RemoteControllerSignalWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    private val sdkModel get() = IxtetoSDKModel.getInstance()
    private lateinit var signal: ImageView
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The single ImageView is created in code, not inflated, and starts with the empty-signal
        // drawable.
        signal = ImageView(context)
        signal.setImageResource(R.drawable.widget_shape_signal_none)
        addView(signal, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun reactToModelChanges() {
        // needsDrone = false reads the key from the controller itself, so values keep coming with
        // no drone linked.
        collectInWidget(sdkModel.keyFlow(RemoteControllerKey.KeyRCState, needsDrone = false)) {
            signal.setImageResource(RemoteStatusView.signalIcon(it.rcSignalQuality))
        }
    }
}
