/*
 * Lays out the drone page as up to four panes divided by three split lines, driven by
 * ScreenStateManager. In init the group inflates the lines and one map container, records the line
 * ids and subscribes to two streams. Each screen state sets the line margins and visibility, then,
 * in auto-change states, lazily creates a container per screen item and forwards the state to it.
 * Map items all reuse the single inflated map container. Every other non-empty item gets its own
 * new camera container. The full-screen stream fades the bottom-left pane and forwards the flag to
 * every known item.
 */
package com.ixteto.codec.splitscreen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.codec.splitscreen.helper.CodecCroppingHelper
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.DronePageSplitWidget
import com.ixteto.common.model.splitscreen.IAircraftScreen
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.common.utils.AnimateUtil
import com.ixteto.splitscreen.databinding.MissionIxtetoSplitScreenContainerBinding

class IxtetoSplitScreenViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr
){

    //verticalSplitLine: divides the screen into left and right halves
    //horizontalSplitLine: the left column of the screen is divided into upper and lower halves
    //rightsplitline: Divide the right column of the screen into upper and lower halves
    private val uiBinding: MissionIxtetoSplitScreenContainerBinding
    /**
     * These three ids are filled in init from the inflated lines and handed to each container
     * through attachSplitLineId, so they must be set before any container is created.
     */
    private var verticalSplitLineId = 0
    private var horizontalSplitLineLeftId = 0
    private var horizontalSplitLineRightId = 0
    /**
     * Only the bottom-left item's view gets the alpha animation. The full-screen flag itself goes
     * to every item the store holds, whether or not it is visible.
     */
    private fun updateFullScreen(fullScreen: Boolean) {
        ScreenStateManager.getInstance().getPageLocationState().bottomLeftScreenType.screen?.getView()?.let {
            AnimateUtil.animateAlphaProperty(
                it, fullScreen)
        }

        ScreenStateManager.getInstance().getPageScreenStore().getAllAircraftScreenItems().forEach { item ->
            item.screen?.dispatchFullScreen(fullScreen)
        }
    }

    /**
     * The split-line ids are attached before the container is added. Inserting the container at
     * index 0 draws it beneath the existing children, so the split lines and the map stay on top.
     */
    private fun createCodecContainerView(aircraftScreenItem : AircraftScreenItem): IxtetoCameraContainerView {
        val codecContainerView = IxtetoCameraContainerView(context)
        codecContainerView.attachSplitLineId(verticalSplitLineId, horizontalSplitLineLeftId, horizontalSplitLineRightId)
        val id = View.generateViewId()
        codecContainerView.id = id
        addView(codecContainerView, 0)
        // The item is attached only after the container is in the hierarchy, so the first attach
        // adds the codec widget to a container that is already a child.
        codecContainerView.attachAircraftScreenItem(aircraftScreenItem)
        return codecContainerView
    }

    /**
     * The vertical line gets its top and bottom margins from the cropping helper only in uniform
     * two-screen mode. Every other state resets the margins to 0, so margins from an earlier state
     * never carry over.
     */
    private fun updateDronePageLocationState(state: AircraftScreenState) {
        if (state.isUniformScale && state.splitType == SplitType.TwoScreen) {
            with(CodecCroppingHelper.getVerticalPaddingInTwoScreenUniform(context)) padding@{
                with(uiBinding.verticalSplitLine) {
                    layoutParams = (layoutParams as MarginLayoutParams).apply {
                        topMargin = this@padding
                        bottomMargin = this@padding
                    }
                }
            }
        } else {
            with(uiBinding.verticalSplitLine) {
                layoutParams = (layoutParams as MarginLayoutParams).apply {
                    topMargin = 0
                    bottomMargin = 0
                }
            }
        }
        // Each split type maps to a fixed set of lines. For example, ThreeLeftHalf shows the
        // vertical line and the right horizontal line, which leaves the left column whole and
        // splits the right column in two.
        when (state.splitType) {
            SplitType.FullScreen -> {
                uiBinding.verticalSplitLine.visibility = View.GONE
                uiBinding.horizontalSplitLineLeft.visibility = View.GONE
                uiBinding.horizontalSplitLineRight.visibility = View.GONE
            }
            SplitType.TwoScreen -> {
                uiBinding.verticalSplitLine.visibility = View.VISIBLE
                uiBinding.horizontalSplitLineLeft.visibility = View.GONE
                uiBinding.horizontalSplitLineRight.visibility = View.GONE
            }
            SplitType.ThreeLeftHalf -> {
                uiBinding.verticalSplitLine.visibility = View.VISIBLE
                uiBinding.horizontalSplitLineLeft.visibility = View.GONE
                uiBinding.horizontalSplitLineRight.visibility = View.VISIBLE
            }
            SplitType.FourScreen -> {
                uiBinding.verticalSplitLine.visibility = View.VISIBLE
                uiBinding.horizontalSplitLineLeft.visibility = View.VISIBLE
                uiBinding.horizontalSplitLineRight.visibility = View.VISIBLE
            }

        }
        // Screens are created and updated only in auto-change states; otherwise only the lines
        // change.
        if (state.isAutoChange) {
            // If one item fills two slots, the second lookup finds its existing screen, so no
            // second view is made, but updateScreenState runs once per slot.
            getOrCreateScreenView(state.bottomLeftScreenType)?.updateScreenState(state)
            getOrCreateScreenView(state.fullScreenType)?.updateScreenState(state)
            getOrCreateScreenView(state.firstScreenType)?.updateScreenState(state)
            getOrCreateScreenView(state.secondScreenType)?.updateScreenState(state)
            getOrCreateScreenView(state.thirdScreenType)?.updateScreenState(state)
            getOrCreateScreenView(state.fourthScreenType)?.updateScreenState(state)
            //set unused screenItem view Invisible
            ScreenStateManager.getInstance().getPageScreenStore().getAllAircraftScreenItems().forEach {
                // Any stored item missing from the state's widget list is hidden with
                // initInVisible, so panes from a previous layout do not remain on screen.
                if (!state.getAllSplitWidgetList().contains(it)) {
                    it.screen?.initInVisible()
                }
            }
        }
    }

    //dynamic creation
    fun getOrCreateScreenView(aircraftScreenItem: AircraftScreenItem): IAircraftScreen? {
        // A screen is built only once per item and never for the Empty widget type, for which this
        // returns null. For example, a camera item on its second call returns the container made
        // on its first call.
        if (aircraftScreenItem.screen == null &&
            aircraftScreenItem.widgetType != DronePageSplitWidget.Empty
        ) {
            if (aircraftScreenItem.widgetType == DronePageSplitWidget.MapWidget) {
                // Every map item is bound to the same inflated acvMap, so a later map item rebinds
                // that one view instead of getting a new one.
                uiBinding.acvMap.attachAircraftScreenItem(aircraftScreenItem)
                uiBinding.acvMap.apply {
                    aircraftScreenItem.screen = this
                }
            } else {
                aircraftScreenItem.screen = createCodecContainerView(aircraftScreenItem)
            }
        }
        return aircraftScreenItem.screen
    }

    /**
     * This exposes the frame inside acvMap so callers can place map content without reaching into
     * the binding.
     */
    val mapContainer: FrameLayout
        get() = uiBinding.acvMap.mapContainer

    init {
        // Passing this group as the parent adds the inflated children directly to it.
        uiBinding = MissionIxtetoSplitScreenContainerBinding.inflate(
            LayoutInflater.from(context), this)
        verticalSplitLineId = uiBinding.verticalSplitLine.id
        horizontalSplitLineLeftId = uiBinding.horizontalSplitLineLeft.id
        horizontalSplitLineRightId = uiBinding.horizontalSplitLineRight.id
        //Don't delete the click event will the event down to the following components
        uiBinding.verticalSplitLine.setOnClickListener { }
        uiBinding.horizontalSplitLineLeft.setOnClickListener { }
        uiBinding.horizontalSplitLineRight.setOnClickListener { }
        // The map container gets the same line ids as the camera containers, so every pane is
        // given the same three lines.
        uiBinding.acvMap.attachSplitLineId(verticalSplitLineId, horizontalSplitLineLeftId, horizontalSplitLineRightId)
        // The subscriptions are skipped in the layout editor preview. At runtime the context must
        // be a LifecycleOwner or these casts throw.
        if (!isInEditMode) {
            ScreenStateManager.getInstance().observerScreenState(context as LifecycleOwner) {
                updateDronePageLocationState(it)
            }
            ScreenStateManager.getInstance().observerFullScreen(context as LifecycleOwner) {
                updateFullScreen(it)
            }
        }
    }
}
