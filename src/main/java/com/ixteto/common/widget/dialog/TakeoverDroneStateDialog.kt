/*
 * Inflates the layout and, when the dialog is created, sets its circle1 view's current value to 10
 * before display.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.databinding.CommonLayoutTakeoverStateDialogBinding

class TakeoverDroneStateDialog(context: Context): BaseIxtetoDialog(context) {

    private var binding = CommonLayoutTakeoverStateDialogBinding.inflate(LayoutInflater.from(context))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.circle1.setCurrent(10)
    }
}
