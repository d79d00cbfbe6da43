/*
 * Places a ColourAtlaWidget in the codec layout, then moves, resizes and hides it as the
 * split-screen state, the full-screen flag, the drone connection and the unit setting change.
 * Three forever observers are registered in onCreate and removed in onDestroy. All of them touch
 * the lateinit view, so createCodecWidgetView must run first. observerScreenState compares the
 * attached item with each screen slot to pick layout params and simple mode, and refreshView sets
 * visibility from the bottom-left slot and the connection state.
 */
package com.ixteto.codec.lens

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.ChangeUnitSuccessEvent
import com.ixteto.common.manager.unit.UnitEnum
import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.lens.ICodecScreenLayoutManager
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.common.utils.AnimateUtil
import com.ixteto.splitscreen.R
import com.ixteto.widget.widget.colouratla.ColourAtlaWidget

class ColourAtlaCodecWidget(
    codecProvider: ICodecProvider
) : AbsCodecWidget(codecProvider) {

    private lateinit var colourAtlaWidget: ColourAtlaWidget

    /**
     * A unit change only makes the widget re-render its values; layout is left as it is.
     */
    private val unitSuccessObserver = Observer<UnitEnum> {
        colourAtlaWidget.refreshUnit()
    }

    private val splitScreenObserver = Observer<AircraftScreenState> {
        observerScreenState(it)
    }

    /**
     * The flag goes straight to AnimateUtil.animateAlphaProperty; this observer changes neither
     * visibility nor layout params.
     */
    private val fullScreenObserver = Observer<Boolean> {
        AnimateUtil.animateAlphaProperty(colourAtlaWidget, it)
    }

    override fun createCodecWidgetView(codecLayoutManager: ICodecScreenLayoutManager) {
        colourAtlaWidget = ColourAtlaWidget(codecProvider.getCodecContext())
        // Starts with the default params: wrap width, button-size height and no rules.
        // observerScreenState replaces them once a slot matches.
        codecLayoutManager.addViewToCodecLayout(
            CodecLayoutType.COLOUR_ATLA_CODEC,
            colourAtlaWidget,
            generateDefaultLayoutParams(codecProvider.getCodecContext())
        )
    }

    /**
     * The widget is visible only when the drone is connected and the widget is not in the
     * bottom-left slot. The page state is read from ScreenStateManager, not from an event, so this
     * also works when called from onDroneChangedListener.
     */
    private fun refreshView() {
        val droneConnect = aircraftScreenItem?.drone?.isConnected == true
        // 画中画窗口是自己或飞机未连接时不显示;
        colourAtlaWidget.visibility =
            if (ScreenStateManager.instance.getPageLocationState().bottomLeftScreenType == aircraftScreenItem || !droneConnect) View.GONE else View.VISIBLE
        // The popup is closed only on disconnect, not when the widget is hidden for the
        // bottom-left slot.
        if (!droneConnect) {
            colourAtlaWidget.hiddenAtlaPopupWindow()
        }
    }

    override fun onCreate() {
        super.onCreate()
        LiveDataBus.of(ChangeUnitSuccessEvent::class.java)
            .changeUnit()
            .observeForever(unitSuccessObserver)

        ScreenStateManager.instance
            .observerForeverScreenState(splitScreenObserver)

        ScreenStateManager.instance
            .observerForeverFullScreen(fullScreenObserver)
    }

    /**
     * Checks the slots in a fixed order: bottom-left, full, first, second, then third or fourth.
     * The first match sets the params and mode and returns. If nothing matches, only refreshView's
     * visibility applies and the earlier params stay.
     */
    private fun observerScreenState(state: AircraftScreenState) {
        // 此视频窗口如果在小窗处,则隐藏;
        if (state.bottomLeftScreenType == aircraftScreenItem) {
            colourAtlaWidget.visibility = View.GONE
            return
        }

        // refreshView may set GONE for a disconnected drone, but the slot layout below is still
        // applied, so it is already in place when a reconnect makes the widget visible.
        refreshView()

        // Full screen shows the widget in full mode rather than simple mode.
        if (state.fullScreenType == aircraftScreenItem) {
            colourAtlaWidget.layoutParams = generateFullLayoutParams(codecProvider.getCodecContext())
            colourAtlaWidget.setSimpleMode(false)
            return
        }

        if (state.firstScreenType == aircraftScreenItem) {
            colourAtlaWidget.layoutParams = generateHalfLeftLayoutParams(codecProvider.getCodecContext())
            colourAtlaWidget.setSimpleMode(true)
            return
        }

        if (state.secondScreenType == aircraftScreenItem) {
            // The second slot uses full mode in a two-screen split and simple mode in any other
            // split type, with a wider end margin.
            if (state.splitType == SplitType.TwoScreen) {
                colourAtlaWidget.setSimpleMode(false)
                colourAtlaWidget.layoutParams = generateHalfRightLayoutParams(codecProvider.getCodecContext())
                return
            } else {
                colourAtlaWidget.setSimpleMode(true)
                colourAtlaWidget.layoutParams =
                    generateSecondInForthLayoutParams(codecProvider.getCodecContext())
                return
            }
        }

        // The third and fourth slots share one top-right placement in simple mode.
        if (state.thirdScreenType == aircraftScreenItem ||
            state.fourthScreenType == aircraftScreenItem
        ) {
            colourAtlaWidget.setSimpleMode(true)
            colourAtlaWidget.layoutParams =
                generateThirdInFourthLayoutParams(codecProvider.getCodecContext())
            return
        }
    }

    /**
     * Removes the three forever observers added in onCreate; otherwise they would keep calling
     * into this widget after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveDataBus.of(ChangeUnitSuccessEvent::class.java)
            .changeUnit()
            .removeObserveForever(unitSuccessObserver)
        ScreenStateManager.instance.removeScreenStateObserver(splitScreenObserver)
        ScreenStateManager.instance.removeObserverFullScreen(fullScreenObserver)
    }

    /**
     * A connection change only affects visibility; the layout params keep their last slot.
     */
    override fun onDroneChangedListener(connected: Boolean) {
        super.onDroneChangedListener(connected)
        refreshView()
    }

    private fun generateDefaultLayoutParams(context: Context): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelOffset(R.dimen.common_variety_codec_btn_size)
        )
    }

    private fun generateHalfLeftLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val defaultLayoutParams = generateDefaultLayoutParams(context)
        defaultLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        defaultLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // The end margin is the sum of 15dp, 12dp and one common_variety_codec_btn_size, measured
        // from the parent's right edge.
        defaultLayoutParams.marginEnd =
            context.resources.getDimensionPixelOffset(R.dimen.common_15dp) +
                    context.resources.getDimensionPixelOffset(R.dimen.common_12dp) +
                    context.resources.getDimensionPixelOffset(R.dimen.common_variety_codec_btn_size)
        return defaultLayoutParams
    }

    private fun generateHalfRightLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val defaultLayoutParams = generateDefaultLayoutParams(context)
        // Anchors the widget below the provider's virtual function view. RelativeLayout applies
        // BELOW only when that view has an id and shares the same parent.
        defaultLayoutParams.addRule(RelativeLayout.BELOW, codecProvider.getVirtualFunctionView().id)
        defaultLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        defaultLayoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.common_136dp)
        defaultLayoutParams.topMargin =
            context.resources.getDimensionPixelSize(R.dimen.common_15dp)
        return defaultLayoutParams
    }

    private fun generateSecondInForthLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val defaultLayoutParams = generateDefaultLayoutParams(context)
        defaultLayoutParams.addRule(RelativeLayout.BELOW, codecProvider.getVirtualFunctionView().id)
        defaultLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // Same as the half-right params except for a 170dp end margin instead of 136dp.
        defaultLayoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.common_170dp)
        defaultLayoutParams.topMargin =
            context.resources.getDimensionPixelSize(R.dimen.common_15dp)
        return defaultLayoutParams
    }

    private fun generateThirdInFourthLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val layoutParams = generateDefaultLayoutParams(context)
        // Aligned to the parent top rather than placed below the virtual function view.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.common_170dp)
        layoutParams.topMargin =
            context.resources.getDimensionPixelOffset(R.dimen.common_15dp)
        return layoutParams
    }

    /**
     * Same rules and margins as generateHalfRightLayoutParams; this one uses
     * getDimensionPixelOffset for the margins.
     */
    private fun generateFullLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val layoutParams = generateDefaultLayoutParams(context)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.BELOW, codecProvider.getVirtualFunctionView().id)
        layoutParams.topMargin =
            context.resources.getDimensionPixelOffset(R.dimen.common_15dp)
        layoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.common_136dp)
        return layoutParams
    }

    override fun attachAircraftItem(aircraftScreenItem: AircraftScreenItem) {
        super.attachAircraftItem(aircraftScreenItem)
        // Lens info is pushed on every attach, including the manager's re-attach after a gimbal
        // change. The view must already exist here, and configItems ensures this by creating it
        // before the widget is added to the list.
        colourAtlaWidget.updateLensInfo(
            aircraftScreenItem.drone,
            aircraftScreenItem.getGimbalTypeEnum(),
            aircraftScreenItem.widgetType.toLensTypeEnum()
        )
    }
}
