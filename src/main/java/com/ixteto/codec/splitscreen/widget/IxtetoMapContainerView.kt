/*
 * Holds the map area of the split screen in a full-size FrameLayout child that outside code fills
 * with map content. The status hooks show that frame in normal and compact status and remove it in
 * iconed status. A tap on the container tells ScreenStateManager that the map was clicked.
 */
package com.ixteto.codec.splitscreen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.splitscreen.R

class IxtetoMapContainerView : IxtetoContainerView {

    /**
     * This frame is created once in init and lives as long as the container, so outside code can
     * keep a reference to it.
     */
    val mapContainer: FrameLayout
    override fun getIconedRes(): Int = R.drawable.common_ic_map_iconed

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    init {
        clipToPadding = false
        clipChildren = false
        mapContainer = FrameLayout(context)
        // A generated id keeps this frame distinct from every other view id in the hierarchy.
        mapContainer.id = View.generateViewId()
        addView(mapContainer, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        setLocalListener {
            ScreenStateManager.getInstance().updatePageStateByClickMapInBottomLeft()
        }
    }

    override fun normalStatus() {
        super.normalStatus()
        mapContainer.visibility = View.VISIBLE
    }

    override fun compactStatus() {
        super.compactStatus()
        mapContainer.visibility = View.VISIBLE
    }

    override fun iconedStatus() {
        super.iconedStatus()
        // Only the frame is set to GONE; whatever it holds stays attached, so it can reappear when
        // the container returns to normal or compact status.
        mapContainer.visibility = View.GONE
    }

}
