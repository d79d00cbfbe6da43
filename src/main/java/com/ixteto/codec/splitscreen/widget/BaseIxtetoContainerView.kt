/*
 * Hosts a VirtualFunctionBarView pinned to the top and switches extra overlay children on and off
 * as containerStatus moves between Normal, Compact and Iconed. Each status assignment runs one
 * transition method. The add/remove helpers check the child's parent first, so repeating a
 * transition neither adds a view twice nor fails on removal. A tap on the scale button moves to
 * Iconed and a tap on the icon goes back to Compact, with bottomLeftToIcon and bottomLeft as
 * subclass hooks around those moves. dispatchDraw clips every child to a rounded rectangle whose
 * corner size is radius pixels.
 */
package com.ixteto.codec.splitscreen.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ixteto.splitscreen.R
import com.ixteto.widget.function.view.VirtualFunctionBarView

abstract class BaseIxtetoContainerView : RelativeLayout {
    private val innerMaskView: View = View(context).apply { setBackgroundColor(Color.TRANSPARENT) }
    protected val virtualView = VirtualFunctionBarView(context)
    private val scaleView: View = View(context).apply { setBackgroundResource(R.drawable.common_ic_scale) }
    /**
     * getIconedRes is called here, while this base class's properties are initialized, before any
     * subclass constructor body or subclass property initializer has run.
     */
    private val iconView: View = View(context).apply { setBackgroundResource(getIconedRes()) }
    open var containerStatus: ContainerStatus = ContainerStatus.Normal
        set(value) {
            when (value) {
                ContainerStatus.Normal -> {
                    normalStatus()
                }
                ContainerStatus.Compact -> {
                    compactStatus()
                }
                ContainerStatus.Iconed -> {
                    iconedStatus()
                }
            }
            // The transition runs before the field is assigned, so inside normalStatus,
            // compactStatus or iconedStatus and the hooks they call, containerStatus still reads
            // the previous status.
            field = value
        }

    abstract fun getIconedRes(): Int

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        virtualView.id = generateViewId()
        addVirtualView()
    }

    open fun normalStatus() {
        removeInnerMaskView()
        removeScaleView()
        removeIconView()
    }

    open fun compactStatus() {
        // The mask is added before the scale button, so the button sits above the full-size mask
        // in drawing order and still gets its own taps while the mask takes the rest.
        addInnerMaskView()
        addScaleView()
        removeIconView()
    }

    open fun iconedStatus() {
        // Added after any existing children, the icon is drawn over them, including the mask if it
        // is still attached from Compact.
        addIconedView()
        removeScaleView()
        bottomLeftToIcon()
    }

    private fun addVirtualView() {
        addView(virtualView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { addRule(ALIGN_PARENT_TOP) })
    }

    private fun addScaleView() {
        if (scaleView.parent == null) {
            addView(
                scaleView,
                LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.common_30dp),
                    resources.getDimensionPixelSize(R.dimen.common_30dp)
                ).apply {
                    addRule(ALIGN_PARENT_TOP)
                    addRule(ALIGN_PARENT_RIGHT)
                })
            scaleView.setOnClickListener {
                containerStatus = ContainerStatus.Iconed
            }
        }
    }

    private fun removeScaleView() {
        if (scaleView.parent != null) {
            removeView(scaleView)
            scaleView.setOnClickListener(null)
        }
    }

    private fun addIconedView() {
        if (iconView.parent == null) {
            addView(
                iconView,
                LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.common_60dp),
                    resources.getDimensionPixelSize(R.dimen.common_60dp)
                )
            )
            iconView.setOnClickListener {
                bottomLeft()
                containerStatus = ContainerStatus.Compact
            }
        }
    }

    open fun bottomLeftToIcon() {}

    open fun bottomLeft() {}

    private fun removeIconView() {
        if (iconView.parent != null) {
            removeView(iconView)
            iconView.setOnClickListener(null)
        }
    }

    private var localListener: OnClickListener? = null

    private fun addInnerMaskView() {
        if (innerMaskView.parent == null) {
            addView(innerMaskView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Clicks on the mask reach localListener only while isChanging is false; with no
            // listener set, the tap is consumed by the mask and nothing else happens.
            innerMaskView.setOnClickListener {
                if (!isChanging) {
                    localListener?.onClick(it)
                }
            }
        }
    }

    private fun removeInnerMaskView() {
        if (innerMaskView.parent != null) {
            removeView(innerMaskView)
            innerMaskView.setOnClickListener(null)
        }
    }

    open var radius = 0
    private val path = Path()
    private var isChanging = false

    fun setLocalListener(localListener: OnClickListener) {
        this.localListener = localListener
    }

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        // Example: a 300 by 200 view with radius 16 gives a path whose corners are quarter circles
        // of 16 px; radius 0 gives a plain rectangle, so nothing is cut off.
        path.addRoundRect(0f, 0f, width * 1f,
            height * 1f, radius * 1f, radius * 1f,
            Path.Direction.CW)
        //重点是这个方法，将要绘制的内容全部剪裁成当前的path这样的形状。
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
