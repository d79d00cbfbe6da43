/*
 * Keeps at most one view per CodecLayoutType in each of two containers: a RelativeLayout and a
 * FrameLayout used for the stream. Each container has its own map recording which view holds each
 * type. Adding a view for a type first removes the previous one, so repeated adds replace rather
 * than stack. Each added view's elevation comes from its type's index, so higher-index types draw
 * above lower ones whatever the order they were added in.
 */
package com.ixteto.codec.lens.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecScreenLayoutManager

class CodecScreenLayoutManager(
    private val codecLayout: RelativeLayout,
    private val codecStreamLayout: FrameLayout
) : ICodecScreenLayoutManager {

    /**
     * Records the views this class placed in codecLayout; the has and get queries read only this
     * map, not the container.
     */
    private val codecLayoutMap = mutableMapOf<CodecLayoutType, View>()

    private val codecStreamLayoutMap = mutableMapOf<CodecLayoutType, View>()

    override fun addViewToCodecLayout(
        layoutType: CodecLayoutType,
        view: View,
        layoutParams: RelativeLayout.LayoutParams
    ) {
        val preView = codecLayoutMap[layoutType]
        if (preView != null) {
            codecLayout.removeView(preView)
        }
        codecLayoutMap[layoutType] = view
        // For example, a type with index 3 gets elevation 3.0f and draws above a type with index 1
        // at 1.0f.
        view.elevation = layoutType.index * 1.0f
        codecLayout.addView(view, layoutParams)
    }

    override fun removeViewFromCodecLayout(layoutType: CodecLayoutType, view: View?) {
        if (view != null) {
            codecLayout.removeView(view)
        } else {
            codecLayout.removeView(codecLayoutMap[layoutType])
        }
        // The map entry is dropped even when the passed view is not the one stored for this type.
        codecLayoutMap.remove(layoutType)
    }

    override fun hasViewInCodecLayout(layoutType: CodecLayoutType): Boolean {
        return codecLayoutMap.containsKey(layoutType)
    }

    override fun getViewInCodecLayout(layoutType: CodecLayoutType): View? {
        return codecLayoutMap[layoutType]
    }


    /**
     * Follows the same replace-then-add rules as addViewToCodecLayout, but for the stream
     * container and its own map. The two maps are independent, so one type can hold a view in both
     * containers at once.
     */
    override fun addViewToCodecStreamLayout(
        layoutType: CodecLayoutType,
        view: View,
        layoutParams: FrameLayout.LayoutParams
    ) {
        val preView = codecStreamLayoutMap[layoutType]
        if (preView != null) {
            codecStreamLayout.removeView(preView)
        }
        codecStreamLayoutMap[layoutType] = view
        view.elevation = layoutType.index * 1.0f
        codecStreamLayout.addView(view, layoutParams)
    }

    override fun removeViewFromCodecStreamLayout(layoutType: CodecLayoutType, view: View?) {
        if (view != null) {
            codecStreamLayout.removeView(view)
        } else {
            codecStreamLayout.removeView(codecStreamLayoutMap[layoutType])
        }
        codecStreamLayoutMap.remove(layoutType)
    }

    override fun hasViewInCodecStreamLayout(layoutType: CodecLayoutType): Boolean {
        return codecStreamLayoutMap.containsKey(layoutType)
    }

    override fun getViewInCodecStreamLayout(layoutType: CodecLayoutType): View? {
        return codecStreamLayoutMap[layoutType]
    }
}
