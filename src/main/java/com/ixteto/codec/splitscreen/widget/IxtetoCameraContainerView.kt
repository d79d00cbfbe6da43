/*
 * Hosts one codec widget inside a split-screen container and binds it to an AircraftScreenItem.
 * The widget is created on the first attach and reused on later ones. The normal, compact and
 * iconed status hooks show or hide it. Taps on the container report its current item to
 * ScreenStateManager. The container consumes every touch itself. On detach it removes the widget
 * and then takes itself out of its parent.
 */
package com.ixteto.codec.splitscreen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ixteto.codec.lens.view.CodecWidget
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.log.IxtetoLog
import com.ixteto.splitscreen.R

class IxtetoCameraContainerView : IxtetoContainerView {
    private var codecWidget: CodecWidget? = null
    override fun getIconedRes(): Int = R.drawable.common_ic_codec_iconed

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

        // The callback reads the aircraftScreenItem property when it fires, so it reports
        // whichever item was attached most recently.
        setLocalListener {
            ScreenStateManager.getInstance().updatePageStateByCodecClickInBottomLeft(aircraftScreenItem)
        }
    }

    /**
     * The first call creates the CodecWidget and adds it as a child. Later calls only rebind that
     * same widget, so the container never holds more than one widget.
     */
    override fun attachAircraftScreenItem(aircraftScreenItem: AircraftScreenItem) {
        super.attachAircraftScreenItem(aircraftScreenItem)
        // The mutable property is copied to a local so the null check smart-casts.
        val codecWidget = this.codecWidget
        if (codecWidget != null) {
            codecWidget.attachAircraftScreenItem(aircraftScreenItem)
        } else {
            val widget = CodecWidget(context)
            this.codecWidget = widget
            widget.attachAircraftScreenItem(aircraftScreenItem)
            addView(widget)
        }
    }

    /**
     * The superclass hook runs first, then the widget is removed, then this container is removed
     * from its parent.
     */
    override fun detachWindow() {
        super.detachWindow()
        // The parent must be a ConstraintLayout at this point; a null or different parent makes
        // the cast throw.
        val layout = parent as ConstraintLayout
        val set = ConstraintSet()
        set.clone(layout)
        set.clear(id)

        val codecWidget = this.codecWidget
        if (codecWidget != null) {
            IxtetoLog.i("SplitScreen", "detachWindow ---> removeFragment, $ixtetoContainerPrint")
            removeView(codecWidget)
        }

        if (parent is ViewGroup) {
            IxtetoLog.i("SplitScreen", "detachWindow ---> removeView, $ixtetoContainerPrint")
            (parent as ViewGroup).removeView(this)
        }
    }

    /**
     * Returning true claims every touch that reaches this view, so events never fall through to
     * views drawn beneath it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    /**
     * This is null until attachAircraftScreenItem has created the widget.
     */
    override fun getCodecProvider(): ICodecProvider? {
        return codecWidget as ICodecProvider?
    }

    override fun normalStatus() {
        super.normalStatus()
        codecWidget?.visibility = View.VISIBLE
    }

    override fun compactStatus() {
        super.compactStatus()
        codecWidget?.visibility = View.VISIBLE
    }

    override fun iconedStatus() {
        super.iconedStatus()
        // GONE rather than INVISIBLE, so the hidden widget takes no layout space in iconed status.
        codecWidget?.visibility = View.GONE
    }
}
