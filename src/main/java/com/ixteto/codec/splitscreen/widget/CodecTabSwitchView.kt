/*
 * Shows a list of DronePageWidgetSwitchModel tabs as a horizontal or vertical strip, chosen once
 * at construction from the isVerticalDirection attribute. The orientation picks the layout manager
 * and the item binder. Both binders pass the tapped model's aircraftScreenItem to the listener set
 * through setCodecTabSwitchListener. Items are supplied whole by updateDronePageWidgetList.
 */
package com.ixteto.codec.splitscreen.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.codec.splitscreen.model.DronePageWidgetSwitchModel
import com.ixteto.codec.splitscreen.viewbinder.CodecTabHorItemViewBinder
import com.ixteto.codec.splitscreen.viewbinder.CodecTabItemDecoration
import com.ixteto.codec.splitscreen.viewbinder.CodecTabVerticalItemViewBinder
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.splitscreen.R
import com.drakeet.multitype.MultiTypeAdapter

class CodecTabSwitchView : RecyclerView {
    private val multiTypeAdapter = MultiTypeAdapter()
    private var isVerticalDirection = false

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attr, defStyleAttr) {
        // With no attributes the flag stays false, giving the horizontal layout; the typed array
        // is recycled right after the single read.
        attr?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CodecTabSwitchView)
            isVerticalDirection = typedArray.getBoolean(R.styleable.CodecTabSwitchView_isVerticalDirection, false)
            typedArray.recycle()
        }
        setBackgroundResource(R.drawable.common_shape_rect_solid_color_99_26_radius_9)
        val padding = context.resources.getDimensionPixelSize(R.dimen.common_2dp)
        setPadding(padding, padding, padding, padding)
        if (isVerticalDirection) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                CodecTabItemDecoration(
                    isVerticalDirection,
                    context.resources.getDimensionPixelSize(R.dimen.common_0_5dp),
                    ContextCompat.getColor(context, R.color.common_color_30_c2),
                    context.resources.getDimensionPixelSize(R.dimen.common_20dp),
                    context.resources.getDimensionPixelSize(R.dimen.common_20dp)
                )
            )
            // The lambda reads listener at tap time, so a listener set after construction still
            // receives clicks, and taps before one is set are dropped.
            multiTypeAdapter.register(DronePageWidgetSwitchModel::class.java, CodecTabVerticalItemViewBinder {
                listener?.invoke(it.aircraftScreenItem)
            })
        } else {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            multiTypeAdapter.register(DronePageWidgetSwitchModel::class.java, CodecTabHorItemViewBinder {
                listener?.invoke(it.aircraftScreenItem)
            })
            // Same divider settings as the vertical branch, with only the orientation flag
            // differing: 0.5dp lines in common_color_30_c2 plus two 20dp values.
            addItemDecoration(
                CodecTabItemDecoration(
                    isVerticalDirection,
                    context.resources.getDimensionPixelSize(R.dimen.common_0_5dp),
                    ContextCompat.getColor(context,R.color.common_color_30_c2 ),
                    context.resources.getDimensionPixelSize(R.dimen.common_20dp),
                    context.resources.getDimensionPixelSize(R.dimen.common_20dp))
            )
        }
        // The binder for the model type is registered before the adapter is attached, so it is
        // known when items first arrive.
        adapter = multiTypeAdapter
    }

    private var listener: ((AircraftScreenItem) -> Unit)? = null

    fun setCodecTabSwitchListener(listener: (AircraftScreenItem) -> Unit) {
        this.listener = listener
    }

    fun updateDronePageWidgetList(itemList: List<DronePageWidgetSwitchModel>) {
        // The new list replaces the old one and the whole strip rebinds; an empty list clears
        // every tab.
        multiTypeAdapter.items = itemList
        multiTypeAdapter.notifyDataSetChanged()
    }
}
