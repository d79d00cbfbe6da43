/*
 * Adds one image button to the bottom end corner of the codec layout under
 * CodecLayoutType.FULL_SCREEN. Its click flips the full-screen value held by the
 * ScreenStateManager singleton. The button's selected state, which picks the selector's image, is
 * changed only by the observer registered in onCreate and removed in onDestroy.
 */
package com.ixteto.codec.lens

import android.widget.RelativeLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.lens.ICodecScreenLayoutManager
import com.ixteto.widget.R

/**
 * The full-screen switch in a corner of the camera view: a tap asks the split-screen state to
 * enter or leave full screen, and the icon follows the state.
 */
class FullScreenCodecWidget(codecProvider: ICodecProvider) : AbsCodecWidget(codecProvider) {
    private lateinit var button: ImageView

    /**
     * Reads the lateinit button, so if the state reports before createCodecWidgetView has run,
     * this access throws.
     */
    private val fullScreenObserver = Observer<Boolean> { full -> button.isSelected = full }

    override fun createCodecWidgetView(codecLayoutManager: ICodecScreenLayoutManager) {
        val context = codecProvider.getCodecContext()
        button = ImageView(context).apply {
            setImageResource(R.drawable.widget_selector_full_screen)
            setOnClickListener {
                val manager = ScreenStateManager.getInstance()
                // Reads the current value and writes its negation; the icon does not change here,
                // only when the observer is told.
                manager.updateFullScreenLD(!manager.getFullScreenLd())
            }
        }
        val size = context.resources.getDimensionPixelSize(R.dimen.widget_codec_button_size)
        codecLayoutManager.addViewToCodecLayout(
            CodecLayoutType.FULL_SCREEN, button,
            RelativeLayout.LayoutParams(size, size).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        // A forever observer has no lifecycle owner, so the matching removal in onDestroy is what
        // stops updates to this widget once it is gone.
        ScreenStateManager.getInstance().observerForeverFullScreen(fullScreenObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenStateManager.getInstance().removeObserverFullScreen(fullScreenObserver)
    }
}
