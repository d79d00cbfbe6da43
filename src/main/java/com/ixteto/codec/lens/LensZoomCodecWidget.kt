/*
 * Builds and places a lens zoom button for one aircraft screen item and shows its popup aligned
 * with the button. createCodecWidgetView creates the widget and its popup handler, and it must run
 * before any other member touches lensZoomWidget. onCreate subscribes to split-screen and
 * full-screen state, and onDestroy removes both subscriptions. State changes, drone connection
 * changes and attaching an item all go through refreshView to set visibility. On split-screen
 * changes, refreshScreenObserver also swaps the layout params for the slot that holds this item.
 */
package com.ixteto.codec.lens

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.lens.ICodecScreenLayoutManager
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.common.utils.AnimateUtil
import com.ixteto.log.IxtetoLog
import com.ixteto.splitscreen.R
import com.ixteto.utils.ScreenUtils
import com.ixteto.widget.widget.lenszoom.ILensZoomPwShow
import com.ixteto.widget.widget.lenszoom.LensZoomWidget

class LensZoomCodecWidget(codecProvider: ICodecProvider) :
    AbsCodecWidget(codecProvider) {
    /**
     * lateinit, so reading it before createCodecWidgetView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lensZoomWidget: LensZoomWidget
    override fun createCodecWidgetView(codecLayoutManager: ICodecScreenLayoutManager) {
        lensZoomWidget = LensZoomWidget(codecProvider.getCodecContext())
        codecLayoutManager.addViewToCodecLayout(
            CodecLayoutType.LENS_ZOOM_TYPE, lensZoomWidget
            , generateDefaultLayoutParams(codecProvider.getCodecContext())
        )
        // The widget calls back here to show its popup, so this class decides where the popup goes
        // and hides the button while the popup is open.
        lensZoomWidget.lensZoomPwShow = object : ILensZoomPwShow {
            override fun showPopupWindow(pbWindow: PopupWindow) {

                // With no item attached, the popup is never shown and the button keeps its current
                // visibility.
                val item = aircraftScreenItem ?: return
                val pageLocationState = ScreenStateManager.getInstance().getPageLocationState()
                // On dismiss, the button comes back only if the drone is connected at that moment.
                // This reads the captured item, not any item attached later.
                pbWindow.setOnDismissListener {
                    val isDroneConnected = item.drone?.isConnected == true
                    IxtetoLog.i("lensZoomWidget", "setOnDismissListener aircraftScreenItem-->$aircraftScreenItem connected--->$isDroneConnected")
                    lensZoomWidget.visibility = if (isDroneConnected) View.VISIBLE else View.GONE
                }
                val location = IntArray(2) { 0 }
                lensZoomWidget.getLocationOnScreen(location)
                // This is the screen width minus the button's left edge on screen, which is the
                // distance from that edge to the screen's right edge.
                val screenWidth =
                    ScreenUtils.getScreenWidth(codecProvider.getCodecContext()) - location[0]
                // With END gravity, x counts from the right, so the popup's right edge lines up
                // with the button's right edge. For example, a 2000 px screen with the button at
                // left 1800 and width 100 gives 200 - 100 = 100.
                val x = screenWidth - lensZoomWidget.width

                // This centres the popup vertically. For example, a 1080 px screen and a 400 px
                // popup give y = 340.
                val y = (ScreenUtils.getScreenHeight(codecProvider.getCodecContext()) - pbWindow.height) / 2
                // The zoom button is hidden while its popup is shown
                lensZoomWidget.visibility = View.GONE
                if (pageLocationState.isNextToLeftScreen(item)) {
                    pbWindow.showAtLocation(
                        lensZoomWidget,
                        Gravity.TOP or Gravity.END,
                        x ,
                        y
                    )
                } else {
                    pbWindow.showAtLocation(
                        lensZoomWidget,
                        Gravity.TOP or Gravity.END,
                        x,
                        y
                    )
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        ScreenStateManager.getInstance().observerForeverScreenState(splitScreenObserver)
        ScreenStateManager.getInstance().observerForeverFullScreen(fullScreenObserver)
    }

    /**
     * Both observers were added with observe-forever calls, so they stay registered until they are
     * removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        ScreenStateManager.getInstance().removeScreenStateObserver(splitScreenObserver)
        ScreenStateManager.getInstance().removeObserverFullScreen(fullScreenObserver)

    }

    override fun onDroneChangedListener(connected: Boolean) {
        refreshView()
    }

    /**
     * The button is hidden when the drone is disconnected or when this item is in the bottom-left
     * slot. Otherwise it is shown. With no item attached, connected is false, so the button is
     * hidden.
     */
    private fun refreshView() {
        val connected = aircraftScreenItem?.drone?.isConnected == true
        if (!connected) {
            // Dismissing the popup runs its dismiss listener. That listener also sees a
            // disconnected drone and hides the button.
            lensZoomWidget.ppWindow?.dismiss()
        }
        lensZoomWidget.visibility = if (ScreenStateManager.getInstance().getPageLocationState().bottomLeftScreenType == aircraftScreenItem || !connected) View.GONE else View.VISIBLE
    }

    override fun attachAircraftItem(aircraftScreenItem: AircraftScreenItem) {
        // The super call comes first. The lens info and the visibility refresh that follow use the
        // item passed in.
        super.attachAircraftItem(aircraftScreenItem)
        val drone = aircraftScreenItem.drone
        val gimbalTypeEnum = aircraftScreenItem.getGimbalTypeEnum()
        val lte = aircraftScreenItem.widgetType.toLensTypeEnum()
        // The widget gets the drone, the gimbal type and the lens type derived from the item's
        // widgetType.
        lensZoomWidget.updateLensInfo(drone, gimbalTypeEnum, lte)
        refreshView()
    }

    /**
     * Sets only the square button size. Each slot-specific builder below starts from this and adds
     * its own rules and margins.
     */
    private fun generateDefaultLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(
            context.resources.getDimensionPixelOffset(R.dimen.common_variety_codec_btn_size),
            context.resources.getDimensionPixelOffset(R.dimen.common_variety_codec_btn_size)
        )
        return params
    }

    /**
     * Used for the first slot of four-screen mode. It sits below the provider's virtual function
     * view, right-aligned with a 12dp end margin.
     */
    private fun generateFirstInFourthLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val params = generateDefaultLayoutParams(context)
        params.addRule(RelativeLayout.BELOW, codecProvider.getVirtualFunctionView().id)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.common_12dp)
        params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_15dp)
        return params
    }

    /**
     * Used for the second slot of four-screen mode and for the second slot of ThreeLeftHalf. It
     * uses the lens-zoom end margin.
     */
    private fun generateSecondInFourthLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val params = generateDefaultLayoutParams(context)
        params.addRule(RelativeLayout.BELOW, codecProvider.getVirtualFunctionView().id)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.common_variety_lens_zoom_margin_end)
        params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_15dp)
        return params
    }

    /**
     * Used for the third slot of four-screen mode and for the third slot of ThreeLeftHalf. It
     * aligns to the parent's top instead of below the virtual function view.
     */
    private fun generateThirdInFourthLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val params = generateDefaultLayoutParams(context)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.common_variety_lens_zoom_margin_end)
        params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_15dp)
        return params
    }

    /**
     * Used for the fourth slot of four-screen mode. It is top-aligned with a 12dp end margin.
     */
    private fun generateFourthInFourthLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val params = generateDefaultLayoutParams(context)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.common_12dp)
        params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_15dp)
        return params
    }

    /**
     * Used for the first slot in both ThreeLeftHalf and TwoScreen. It is vertically centred with a
     * 12dp end margin.
     */
    private fun generateHalfLeftLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val params = generateDefaultLayoutParams(context)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.common_12dp)
        return params
    }

    /**
     * Used for the second slot of TwoScreen. refreshScreenObserver may also shift it down with
     * translationY.
     */
    private fun generateHalfRightLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val params = generateDefaultLayoutParams(context)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.common_variety_lens_zoom_margin_end)
        return params
    }

    private fun generateFullLayoutParams(context: Context): RelativeLayout.LayoutParams {
        val params = generateDefaultLayoutParams(context)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.common_variety_lens_zoom_margin_end)
        return params
    }

    /**
     * Each split-screen state update re-runs visibility and placement.
     */
    private val splitScreenObserver = Observer<AircraftScreenState> {
        refreshScreenObserver(it)
    }
    /**
     * The full-screen flag is passed straight to AnimateUtil to animate the button's alpha.
     */
    private val fullScreenObserver = Observer<Boolean> {
        AnimateUtil.animateAlphaProperty(lensZoomWidget, it)
    }
    /**
     * Visibility is refreshed first. If this item is in no slot for the current split type, the
     * layout params stay unchanged.
     */
    private fun refreshScreenObserver(it: AircraftScreenState) {
        refreshView()
        // The offset is reset on every update, so only the TwoScreen second-slot case below can
        // leave a non-zero shift.
        lensZoomWidget.translationY = 0F
        // The bottom-left item gets no new placement. refreshView has already hidden it.
        if (it.bottomLeftScreenType != aircraftScreenItem) {
            when (it.splitType) {
                SplitType.FourScreen -> {
                    if (it.firstScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateFirstInFourthLayoutParams(codecProvider.getCodecContext())
                    } else if (it.secondScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateSecondInFourthLayoutParams(codecProvider.getCodecContext())
                    } else if (it.thirdScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateThirdInFourthLayoutParams(codecProvider.getCodecContext())
                    } else if (it.fourthScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateFourthInFourthLayoutParams(codecProvider.getCodecContext())
                    }
                }
                SplitType.FullScreen -> {
                    if (it.fullScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateFullLayoutParams(codecProvider.getCodecContext())
                    }
                }
                // ThreeLeftHalf uses the half-left placement for the first slot and reuses the
                // four-screen second and third placements for the other two.
                SplitType.ThreeLeftHalf -> {
                    if (it.firstScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateHalfLeftLayoutParams(codecProvider.getCodecContext())
                    } else if (it.secondScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateSecondInFourthLayoutParams(codecProvider.getCodecContext())
                    } else if (it.thirdScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateThirdInFourthLayoutParams(codecProvider.getCodecContext())
                    }
                }
                SplitType.TwoScreen -> {
                    if (it.firstScreenType == aircraftScreenItem) {
                        lensZoomWidget.layoutParams =
                            generateHalfLeftLayoutParams(codecProvider.getCodecContext())
                    } else if (it.secondScreenType == aircraftScreenItem) {
                        val resources = codecProvider.getCodecContext().resources
                        // When isShowLinkZoom is true, the button moves down by half of the video
                        // top margin plus the photo/video size. For example, 20 px + 40 px gives
                        // 30 px.
                        if (it.isShowLinkZoom()) {
                            lensZoomWidget.translationY =
                                (resources.getDimension(R.dimen.common_variety_codec_video_margin_top) + resources.getDimension(
                                    R.dimen.common_variety_photo_video_size
                                )) / 2
                        } else {
                            lensZoomWidget.translationY = 0f
                        }

                        // Assigning layoutParams requests a new layout, so the new rules and
                        // margins take effect.
                        lensZoomWidget.layoutParams =
                            generateHalfRightLayoutParams(codecProvider.getCodecContext())
                    }
                }
            }
        }
    }
}
