/*
 * The view binding is inflated once and reused by every popup this class shows.
 * showHistogramWindow anchors a non-focusable popup to the Activity's decor view and keeps x and y
 * in bottom-edge form: it subtracts the content height each time it places or moves the popup. A
 * drag updates x and y, and the position is reported only when the finger lifts, in the same form
 * that showHistogramWindow takes. Chart values go through the chart's message queue.
 */
package com.ixteto.widget.widget.histogram

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ixteto.widget.databinding.WidgetHistogramViewBinding

/**
 * The floating histogram window over the flight screen. It opens at a given position (x from the
 * left, y of its bottom edge from the top), can be dragged, and reports where it was dragged to;
 * its close button hides it and tells the close listener.
 */
class HistogramWindowManager(private val context: Context) {
    private val binding = WidgetHistogramViewBinding.inflate(LayoutInflater.from(context))
    private var window: PopupWindow? = null
    private var closeListener: (() -> Unit)? = null
    private var locationListener: ((Int, Int) -> Unit)? = null
    /**
     * x is the left edge and y the bottom edge; a reported position can be passed back to
     * showHistogramWindow as is.
     */
    private var x = 0
    private var y = 0

    init {
        binding.layoutHistogramCancel.setOnClickListener {
            hiddenHistogramWindow()
            closeListener?.invoke()
        }
    }

    fun setOnHistogramWindowManagerListener(listener: () -> Unit) {
        closeListener = listener
    }

    fun setOnViewLocationChangeListener(listener: (x: Int, y: Int) -> Unit) {
        locationListener = listener
    }

    fun updateHistogramName(name: String?) {
        binding.tvLensName.text = name ?: ""
    }

    fun updateNewHistogramValues(values: IntArray) {
        // Posted to the chart's queue, so the chart is updated on its own thread whichever thread
        // calls this.
        binding.viewChart.post { binding.viewChart.updateValues(values) }
    }

    val isShowing: Boolean
        get() = window?.isShowing == true

    @SuppressLint("ClickableViewAccessibility")
    fun showHistogramWindow(location: IntArray) {
        // While a popup is open, a second call changes nothing, not even the position.
        if (isShowing) return
        // Without an Activity context there is no anchor and nothing is shown.
        val anchor = (context as? Activity)?.window?.decorView ?: return
        x = location[0]
        y = location[1]
        // Not focusable, so the screen beneath keeps taking input.
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        binding.root.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A drag is measured from where the finger went down and where the popup stood
                    // then.
                    downX = event.rawX; downY = event.rawY; startX = x; startY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: down at rawX 500 with x 100, then a move to rawX 560 gives x 160.
                    x = startX + (event.rawX - downX).toInt()
                    y = startY + (event.rawY - downY).toInt()
                    // -1 keeps the current size; subtracting the height keeps the bottom edge at
                    // y.
                    popup.update(x, y - binding.root.height, -1, -1)
                }
                // Only ACTION_UP reports, so a cancelled gesture moves the popup without telling
                // the listener.
                MotionEvent.ACTION_UP -> locationListener?.invoke(x, y)
            }
            true
        }
        window = popup
        // Measured unspecified because before the first layout root.height is still 0;
        // measuredHeight gives the real height for placing it.
        binding.root.measure(0, 0)
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, x, y - binding.root.measuredHeight)
    }

    fun hiddenHistogramWindow() {
        window?.dismiss()
        // Cleared so isShowing turns false and the next show builds a new popup.
        window = null
    }
}
