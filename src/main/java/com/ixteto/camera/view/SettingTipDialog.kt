/*
 * Shows a short text tip in a borderless window at the top right that neither dims the screen,
 * takes focus nor receives touches, so the screen behind stays usable. show(content) opens the
 * window if needed and swaps its text. dismiss is skipped once the window has been detached.
 */
package com.ixteto.camera.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.ixteto.camera.databinding.CameraSettingErrorTipsBinding

class SettingTipDialog(context: Context) : Dialog(context) {
    private val binding = CameraSettingErrorTipsBinding.inflate(LayoutInflater.from(context))
    private var isAttach = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.apply {
            val attrs = this.attributes
            attrs.dimAmount = 0f
            // Assigning flags replaces any flags already set; NOT_TOUCHABLE passes touches to the
            // window behind. The two margins are fractions of the screen size, not pixels.
            attrs.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            attrs.type = WindowManager.LayoutParams.TYPE_APPLICATION
            attrs.gravity = Gravity.TOP or Gravity.RIGHT
            attrs.verticalMargin = 0.183f
            attrs.horizontalMargin = 0.153f
            this.attributes = attrs
            this.setBackgroundDrawable(null)
        }

    }

    fun show(content: String) {
        if (!isShowing) {
            show()
        }
        // The text is set after show(), so a call on an open dialog only updates the tip.
        binding.tips.text = content
    }

    override fun dismiss() {
        if (window == null || !isAttach) return
        super.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttach = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttach = false
    }
}
