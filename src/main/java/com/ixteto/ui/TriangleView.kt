/*
 * A View that clips its drawing to a triangle whose apex points at one of four sides, chosen by a
 * DIRECTION_ constant from XML or setDirection. The path is rebuilt from the current width and
 * height on each draw, so it follows size changes.
 */
package com.ixteto.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class TriangleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyle: Int = 0
) :View(context,attrs,defStyle){
    /**
     * Reused across draws and reset each time, so draw allocates no new Path.
     */
    private val path = Path()

    companion object{
        const val DIRECTION_TOP = 1
        const val DIRECTION_RIGHT = 2
        const val DIRECTION_BOTTOM = 3
        const val DIRECTION_LEFT = 4
    }
    private var direction = DIRECTION_TOP

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
        // Read with getInt, so the XML value must be one of these constants. If the attribute is
        // absent, DIRECTION_TOP stays.
        direction = typedArray.getInt(R.styleable.TriangleView_triangle_view_direction, direction)
        typedArray.recycle()
    }

    fun setDirection(dire:Int){
        direction = dire
        // Forces a redraw so the new direction is used.
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        when(direction){
            DIRECTION_LEFT->{
                path.reset()
                // Apex at the left middle. For example, a 100x40 view gives the points (0,20),
                // (100,0) and (100,40).
                path.moveTo(0f, height.toFloat()/2)
                path.lineTo(width.toFloat(),0f)
                path.lineTo(width.toFloat(),height.toFloat())

                canvas?.clipPath(path)
            }
            DIRECTION_RIGHT->{
                path.reset()
                path.moveTo(width.toFloat(), height.toFloat()/2)
                path.lineTo(0f,height.toFloat())
                path.lineTo(0f,0f)

                canvas?.clipPath(path)
            }
            DIRECTION_BOTTOM->{
                path.reset()
                path.moveTo(width.toFloat()/2,height.toFloat())
                path.lineTo(0f,0f)
                path.lineTo(width.toFloat(),0f)

                canvas?.clipPath(path)
            }
            // DIRECTION_TOP and any unknown value
            else->{
                path.reset()
                path.moveTo(width.toFloat() /2,0f)
                path.lineTo(width.toFloat(),height.toFloat())
                path.lineTo(0f,height.toFloat())

                canvas?.clipPath(path)
            }
        }
        // Called after the clip, so the background and the content are both cut to the triangle.
        super.draw(canvas)
    }
}
