/*
 * Shows a full-screen dialog over an activity. Its single agree button sets the activity's result
 * to RESULT_CANCELED and then dismisses the dialog; the activity is not finished here.
 */
package com.ixteto.common.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonDoNotAgreeDialogBinding

class DoNotAgreeDialog(activity: Activity) : Dialog(activity, R.style.common_activate_dialog) {

    /**
     * Assigned in init before the binding initializer runs, because Kotlin runs initializers in
     * declaration order.
     */
    var activity: Activity

    init {
        this.activity = activity
    }

    private val binding = CommonDoNotAgreeDialogBinding.inflate(LayoutInflater.from(activity))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no window, neither the content nor the click listener is set.
        val dialogWindow = window ?: return

        dialogWindow.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        setContentView(binding.root)
        initListener()
    }

    private fun initListener() {
        binding.agree.setOnClickListener {
            activity.setResult(Activity.RESULT_CANCELED)
            dismiss()
        }
    }
}
