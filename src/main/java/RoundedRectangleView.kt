/*
 * Draws a black rounded rectangle with a private TextView painted on top, without adding that
 * TextView to any view hierarchy. onMeasure records the parent's specs, measures the TextView from
 * them and sizes this view around it. onDraw then fills the bounds, lays out the TextView and
 * draws it on each pass.
 */
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.TextView

import com.ixteto.netmesh.R

class RoundedRectangleView(
    context: Context,
    content: String
) : View(context) {
    private val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.common_20dp)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textView = TextView(context)
    /**
     * These start as UNSPECIFIED with size 0 and are replaced on every onMeasure, so measureView
     * always uses the parent's latest modes.
     */
    private var parentWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    private var parentHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    init {
        backgroundPaint.color = context.getColor(android.R.color.black)
        textView.text = content
        val padding = context.resources.getDimensionPixelOffset(R.dimen.common_20dp)
        textView.setPadding(padding, padding, padding, padding)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        parentWidthSpec = widthMeasureSpec
        parentHeightSpec = heightMeasureSpec

        measureView()

        setMeasuredDimension(
            textView.measuredWidth + paddingLeft + paddingRight,
            textView.measuredHeight + paddingTop + paddingBottom
        )
    }

    // the view does not get a width/height until an explicit call to measure is issued
    @Suppress("MagicNumber")
    private fun measureView() {
        // Keeps the parent's mode but takes the size super.onMeasure just stored; a parent spec of
        // AT_MOST 500 gives the TextView AT_MOST 500.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.getMode(parentWidthSpec))
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.getMode(parentHeightSpec))
        textView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), backgroundPaint)

        // The TextView has no parent to lay it out, so it is placed inside this view's padding
        // before each draw.
        textView.layout(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)

        textView.draw(canvas)
    }
}
