/*
 * Builds a confirm-style dialog with a title, an optional warning icon, two message lines, left
 * and right buttons, a checkbox and a close icon, all held in one view binding. The binding is
 * inflated when the object is constructed, so setters write straight into the views and may be
 * called before or after show(). onCreate only attaches the root and wires the clicks. A button
 * click reads isAutoDismiss at that moment, dismisses first when it is true, then runs the stored
 * callback. Several setters return the dialog through apply so that calls can be chained.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixteto.common.databinding.CommonLayoutTwoButtonDialogBinding

/**
 * 普通的两个按钮的弹窗样式
 */

class CommonTwoButtonDialog(context: Context) : BaseIxtetoDialog(context) {
    private val binding = CommonLayoutTwoButtonDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * Defaults to true. When false, the buttons only run their callbacks and the caller must
     * dismiss the dialog itself.
     */
    private var isAutoDismiss = true
    private var onLeftBtnClick: (() -> Unit)? = null
    private var onRightBtnClick: (() -> Unit)? = null
    private var onCheckBoxClick:((isChecked:Boolean)-> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            // The left callback runs whether or not auto-dismiss is on, and a null callback is
            // skipped.
            onLeftBtnClick?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onRightBtnClick?.invoke()
        }
        binding.cbSelected.setOnClickListener {
            // A CheckBox has already toggled by the time its click listener runs, so isChecked is
            // the new state.
            onCheckBoxClick?.invoke(binding.cbSelected.isChecked)
        }
        // The close icon always dismisses, whatever isAutoDismiss is set to, and fires neither
        // button callback.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun setWarningIcon(iconId: Int) {
        binding.ivWarning.setImageResource(iconId)
        // Setting an icon also makes it visible. setWarningIconVisible(false) hides it with GONE,
        // which frees its space in the layout.
        binding.ivWarning.visibility = View.VISIBLE
    }

    fun setWarningIconVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.ivWarning.visibility = View.VISIBLE
        } else {
            binding.ivWarning.visibility = View.GONE
        }
    }

    fun setTitle(msg: String) {
        binding.tvTitle.text = msg
        binding.tvTitle.visibility = View.VISIBLE
    }

    override fun setTitle(msg: Int) {
        // Resolves the resource and passes it to the String overload, so the title view is also
        // made visible.
        setTitle(context.getString(msg))
    }

    fun setMessage(msg: String) = apply {
        binding.tvMsg.text = msg
    }

    /**
     * A non-empty msg wins, and strId is used only otherwise. For example, msg = "" with strId =
     * null changes nothing and leaves visibility as it was, while msg = null with a valid strId
     * shows that string. This method never hides the view.
     */
    fun setMessage2(msg: String?=null, strId:Int?=null) {
        if (msg.isNullOrEmpty()) {
            strId?.let {
                binding.tvMsg2.setText(strId)
            }
        } else {
            binding.tvMsg2.text = msg
        }

        if(!msg.isNullOrEmpty() || strId != null) {
            binding.tvMsg2.visibility = View.VISIBLE
        }
    }

    fun setMessageGravity(gravity: Int) {
        binding.tvMsg.setGravity(gravity)
    }

    fun setRightBtnStr(text: String) = apply {
        binding.tvConfirm.text = text
    }

    fun setRightBtnStrColor(color:Int){
        binding.tvConfirm.setTextColor(color)
    }

    fun setLeftBtnStr(text: String) {
        binding.tvCancel.text = text
    }

    /**
     * The flag is read on each click, so changing it after show() takes effect on the next press.
     */
    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun showCloseIcon(enable:Boolean){
        binding.ivClose.visibility = if(enable){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    /**
     * Replaces any earlier right-button listener and returns the dialog for chaining.
     */
    fun setRightBtnListener(listener:()->Unit) = apply {
        this.onRightBtnClick = listener
    }

    fun setLeftBtnListener(listener:()->Unit) = apply {
        this.onLeftBtnClick = listener
    }

    /**
     * Unlike the button listeners, this setter is not chainable.
     */
    fun setCheckBoxListener(listener: (isChecked:Boolean)->Unit){
        this.onCheckBoxClick = listener
    }

    fun setMsgGravity(gravity:Int){
        binding.tvMsg.setGravity(gravity)
    }

    fun setTitleVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

    }

    fun setCheckBoxVisible(isVisible: Boolean) {
        binding.cbSelected.visibility = if(isVisible){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
}
