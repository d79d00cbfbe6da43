/*
 * Places views into the main layout by DelegateLayoutType: plain views, flexbox function entries
 * and MainPanelView panels each have an add method and a remove method that takes only the type.
 * Panel listeners are registered for each watched type.
 */
package com.ixteto.common.delegate

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixteto.common.delegate.layout.DelegateLayoutType
import com.ixteto.common.delegate.layout.IMainPanelListener
import com.ixteto.common.delegate.layout.MainPanelView
import com.google.android.flexbox.FlexboxLayout

interface IMainLayoutManager {
    val mainView : View
    /**
     * layoutParams defaults to null, so callers may omit it.
     */
    fun addViewToMainLayout(type : DelegateLayoutType, view: View, layoutParams: ConstraintLayout.LayoutParams?=null)
    fun removeViewFromMainLayout(type : DelegateLayoutType)
    fun addFunctionToMainLayout(type : DelegateLayoutType, view: View, layoutParams: FlexboxLayout.LayoutParams?=null)
    fun removeFunctionFromMainLayout(type : DelegateLayoutType)
    fun showViewToPanel(type : DelegateLayoutType, view: MainPanelView, layoutParams: FrameLayout.LayoutParams?=null)
    fun removeViewFromPanel(type : DelegateLayoutType)

    fun addPanelListener(watchType : DelegateLayoutType, removePanelList: IMainPanelListener)

    /**
     * Counterpart of addPanelListener: pass the same type and listener to unregister.
     */
    fun removePanelRemoveListener(watchType : DelegateLayoutType, removePanelList: IMainPanelListener)
}
