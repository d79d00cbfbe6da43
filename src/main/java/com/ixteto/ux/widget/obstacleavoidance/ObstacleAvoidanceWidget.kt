/*
 * Shows an obstacle-avoidance status icon and hides the whole widget unless the control mode is
 * SINGLE. The layout binding is inflated in initView, then reactToModelChanges merges three model
 * flows into one drawable resource and sets it on the image view. The model is set up on attach
 * and cleaned up on detach, which brackets its use to the time the view is in a window.
 */
package com.ixteto.ux.widget.obstacleavoidance

import android.content.Context
import android.util.AttributeSet

import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget
import com.ixteto.widget.R
import com.ixteto.widget.databinding.UxWidgetObstacleAvoidanceBinding

import kotlinx.coroutines.flow.combine

class ObstacleAvoidanceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    /**
     * Created on first access, so the model is built only when a flow or attach first needs it.
     */
    private val widgetModel by lazy { ObstacleAvoidanceModel(IxtetoSDKModel.getInstance()) }
    private lateinit var binding: UxWidgetObstacleAvoidanceBinding
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = UxWidgetObstacleAvoidanceBinding.inflate(layoutInflater, this)
    }

    override fun reactToModelChanges() {
        collectInWidget(flow = combine(
            widgetModel.obstacleAvoidanceEnabled,
            widgetModel.deviceGearLevel,
            widgetModel.productConnected
        ) { enabled, gle, connected ->
            if (!connected) {
                // Disconnection overrides the other inputs: enabled avoidance in any gear still
                // shows the off icon.
                return@combine R.drawable.mission_icon_vision_off
            }
            if (enabled) {
                // In SPORT gear, enabled avoidance shows the same icon as disabled avoidance.
                if (gle == GearLevelEnum.SPORT) {
                    R.drawable.mission_icon_vision_none
                } else {
                    R.drawable.mission_icon_vision_all
                }
            } else {
                R.drawable.mission_icon_vision_none
            }
        }, action = {
            binding.ivObstacleAvoidance.setImageResource(it)
        })
        collectInWidget(flow = widgetModel.controlMode, action = {
            visibility = if (it.controlMode == ControlMode.SINGLE) {
                VISIBLE
            } else {
                GONE
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        widgetModel.setup()
    }

    override fun onDetachedFromWindow() {
        // Cleanup runs before super, the reverse of setup, which runs after super on attach.
        widgetModel.cleanup()
        super.onDetachedFromWindow()
    }
}
