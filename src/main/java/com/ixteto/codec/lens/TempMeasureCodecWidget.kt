/*
 * Places a temperature-measurement widget over one aircraft's codec stream and keeps it in step
 * with the shared split-screen state held by ScreenStateManager. createCodecWidgetView must run
 * first, since it builds the lateinit widget that attachAircraftItem and the screen-state observer
 * then use. Full-screen toggles from the widget are written straight to ScreenStateManager.
 * Screen-state changes come back through an observer registered in onCreate and removed in
 * onDestroy.
 */
package com.ixteto.codec.lens

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.lens.ICodecScreenLayoutManager
import com.ixteto.common.model.lens.ITransLocation
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.widget.widget.temp.TempMeasureWidget

class TempMeasureCodecWidget(codecProvider: ICodecProvider) : AbsCodecWidget(codecProvider) {

    /**
     * Assigned only in createCodecWidgetView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tempMeasureWidget: TempMeasureWidget
    override fun createCodecWidgetView(codecLayoutManager: ICodecScreenLayoutManager) {
        val context = codecProvider.getCodecContext()
        // The provider must also implement ITransLocation, otherwise this cast throws
        // ClassCastException.
        tempMeasureWidget = TempMeasureWidget(context, codecProvider as ITransLocation)
        // Both callbacks read and write the one full-screen value held by the ScreenStateManager
        // singleton, so every widget using that manager sees the same flag.
        tempMeasureWidget.setFullScreenListener(object : TempMeasureWidget.FullScreenListener {
            override fun fullScreenSwitch(full: Boolean): Boolean {
                return ScreenStateManager.getInstance().updateFullScreenLD(full)
            }

            override fun getFullScreenSwitch(): Boolean {
                return ScreenStateManager.getInstance().getFullScreenLd()
            }
        })
        // Registered under TEMP_MEASURE at full width and height, so calling this again replaces
        // the earlier view of that type in the stream layout instead of stacking a second one.
        codecLayoutManager.addViewToCodecStreamLayout(
            CodecLayoutType.TEMP_MEASURE,
            tempMeasureWidget,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Registered here and removed in onDestroy, so the observer lives exactly as long as this
        // widget's create/destroy span.
        ScreenStateManager.getInstance().observerForeverScreenState(splitScreenObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenStateManager.getInstance().removeScreenStateObserver(splitScreenObserver)
    }

    override fun attachAircraftItem(aircraftScreenItem: AircraftScreenItem) {
        super.attachAircraftItem(aircraftScreenItem)
        val drone: IIxtetoDroneDevice? = aircraftScreenItem.drone
        val gimbal = aircraftScreenItem.getGimbalTypeEnum()
        // The drone may be null and is passed on as is, together with the gimbal type and the lens
        // type mapped from the item's widget type.
        tempMeasureWidget.updateLensInfo(
            drone,
            gimbal,
            aircraftScreenItem.widgetType.toLensTypeEnum()
        )
    }

    // Hides the widget while this item sits in the bottom-left corner, shows it again in split screen
    private val splitScreenObserver =
        Observer<AircraftScreenState> { screenState ->
            if (screenState.bottomLeftScreenType == aircraftScreenItem) {
                tempMeasureWidget.visibility = View.GONE
            } else if (screenState.isInSplitScreen(aircraftScreenItem)) {
                // When the item is neither in the bottom-left slot nor in split screen, visibility
                // is left as it was.
                tempMeasureWidget.visibility = View.VISIBLE
            }
        }
}
