/*
 * Adds, looks up, checks and removes overlay views keyed by CodecLayoutType in two containers: the
 * codec stream layout takes FrameLayout parameters, and the codec layout takes RelativeLayout
 * parameters.
 */
package com.ixteto.common.model.lens

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

interface ICodecScreenLayoutManager {
    fun hasViewInCodecStreamLayout(layoutType: CodecLayoutType): Boolean
    fun getViewInCodecStreamLayout(layoutType: CodecLayoutType): View?
    fun addViewToCodecStreamLayout(
        layoutType: CodecLayoutType, viewToAdd: View,
        layoutParam: FrameLayout.LayoutParams
    )

    /**
     * The view to remove may be null, and this interface does not define what happens then.
     */
    fun removeViewFromCodecStreamLayout(layoutType: CodecLayoutType, viewToRemove: View?)
    fun addViewToCodecLayout(
        layoutType: CodecLayoutType, viewToAdd: View,
        layoutParam: RelativeLayout.LayoutParams
    )

    fun getViewInCodecLayout(layoutType: CodecLayoutType): View?
    fun hasViewInCodecLayout(layoutType: CodecLayoutType): Boolean
    fun removeViewFromCodecLayout(layoutType: CodecLayoutType, removeView: View?)
}
