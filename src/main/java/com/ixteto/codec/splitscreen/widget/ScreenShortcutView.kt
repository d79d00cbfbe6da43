/*
 * Shows a row of split-screen shortcut buttons for two, three and four screens and hides or marks
 * them from the shared ScreenStateManager. The three- and four-screen buttons exist only when
 * AppInfoManager reports support; otherwise their fields stay null and every safe call on them is
 * skipped. Whenever the page state or the screen store changes, updateAircraftState recomputes
 * which buttons show. A tap on a button asks the manager to switch to that split.
 */
package com.ixteto.codec.splitscreen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.splitscreen.R

class ScreenShortcutView : LinearLayout {
    private var twoSplit: ImageView? = null
    private var threeSplit: ImageView? = null
    private var forthSplit: ImageView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        createShortcutItemView(context)
        background = AppCompatResources.getDrawable(context, R.drawable.common_shape_rect_solid_color_99_26_radius_9)
        // The constructor context is cast to LifecycleOwner, so building this view from any other
        // kind of context throws a ClassCastException.
        ScreenStateManager.instance.observerScreenState(context as LifecycleOwner) {
            updateAircraftState()
        }
        ScreenStateManager.instance.observerScreenStore(context) {
            updateAircraftState()
        }

    }

    private fun createShortcutItemView(context: Context) {
        val layoutInflater = LayoutInflater.from(context)

        // attachToRoot is false, so inflate returns the item layout's own root, cast to ImageView,
        // which is then added explicitly; the same layout serves all three buttons.
        twoSplit = layoutInflater.inflate(R.layout.mission_layout_shortcut_screen_switch_item, this, false) as ImageView

        if (AppInfoManager.isSupportThreeScreen()) {
            threeSplit =
                    layoutInflater.inflate(R.layout.mission_layout_shortcut_screen_switch_item, this, false) as ImageView
        }

        if (AppInfoManager.isSupportFourScreen()) {
            forthSplit =
                    layoutInflater.inflate(R.layout.mission_layout_shortcut_screen_switch_item, this, false) as ImageView
        }

        twoSplit?.setImageResource(R.drawable.common_selector_split_screen_2)
        threeSplit?.setImageResource(R.drawable.common_selector_split_screen_3)
        forthSplit?.setImageResource(R.drawable.common_selector_split_screen_4)

        twoSplit?.id = View.generateViewId()
        threeSplit?.id = View.generateViewId()
        forthSplit?.id = View.generateViewId()

        // The buttons are added in the order two, three, four, so the horizontal row keeps that
        // order even when some of them are missing.
        twoSplit?.let { addView(it) }
        threeSplit?.let { addView(it) }
        forthSplit?.let { addView(it) }

        twoSplit?.setOnClickListener {
            ScreenStateManager.instance.updatePageStateBySplitTwo()
        }

        threeSplit?.setOnClickListener {
            ScreenStateManager.instance.updatePageStateBySplitThree()
        }

        forthSplit?.setOnClickListener {
            ScreenStateManager.instance.updatePageStateBySplitFourth()
        }
    }

    private fun updateAircraftState() {
        val pageLocationState: AircraftScreenState = ScreenStateManager.instance.getPageLocationState()

        val droneNumber: Int? = pageLocationState.watchDroneNumber

        val screenStore: AircraftScreenStore = ScreenStateManager.instance.getPageScreenStore()

        // The number of screen items for the watched drone decides which buttons appear: 0 hides
        // all, 1 shows two-split, and 2 adds three-split.
        val findTargetScreenItems = screenStore.findTargetDroneScreenItems(droneNumber)

        if (findTargetScreenItems.isNotEmpty()) {
            twoSplit?.visibility = View.VISIBLE
        } else {
            twoSplit?.visibility = View.GONE
        }

        if (findTargetScreenItems.size > 1) {
            threeSplit?.visibility = View.VISIBLE
        } else {
            threeSplit?.visibility = View.GONE
        }
        // Four-split shows when the watched drone has more than two screen items.
        if (findTargetScreenItems.size > 2) {
            forthSplit?.visibility = View.VISIBLE
        } else {
            forthSplit?.visibility = View.GONE
        }

        // The current split type's button is marked selected and hidden, since that split is
        // already active. Example: with three items and ThreeLeftHalf, two-split and four-split
        // stay visible while three-split is selected and gone.
        if (pageLocationState.splitType == SplitType.TwoScreen) {
            twoSplit?.isSelected = true
            twoSplit?.visibility = View.GONE
        } else if (pageLocationState.splitType == SplitType.ThreeLeftHalf) {
            threeSplit?.isSelected = true
            threeSplit?.visibility = View.GONE
        } else if (pageLocationState.splitType == SplitType.FourScreen) {
            forthSplit?.isSelected = true
            forthSplit?.visibility = View.GONE
        } else {
            // Any other split type clears the selection on all three buttons.
            twoSplit?.isSelected = false
            threeSplit?.isSelected = false
            forthSplit?.isSelected = false
        }
    }
}
