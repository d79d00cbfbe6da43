/*
 * Builds a list-style dialog with one row per MultipleButton, plus an optional title and bottom
 * button. The setters only store values, and initView reads them once in onCreate, so they must be
 * called before the dialog is first shown to take effect. Each row runs its button's action and
 * then dismisses. The bottom button dismisses only when auto-dismiss is on, and then calls its
 * listener.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.ixteto.common.databinding.CommonItemMultipleButtonBinding
import com.ixteto.common.databinding.CommonLayoutMultipleButtonDialogBinding

class CommonMultipleButtonDialog(context: Context) : BaseIxtetoDialog(context) {

    /**
     * Inflated on first access, which happens in onCreate.
     */
    private val binding by lazy {
        CommonLayoutMultipleButtonDialogBinding.inflate(LayoutInflater.from(context))
    }
    private var dialogTitle = 0
    private var dialogTitleStr = ""
    private var isAutoDismiss = true
    private var bottomVisible = true
    private var titleAlign = Gravity.CENTER

    private var onBottomBtnClick: (() -> Unit)? = null

    private val buttons = ArrayList<MultipleButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.content.removeAllViews()
        buttons.forEachIndexed { i, button ->
            val view = CommonItemMultipleButtonBinding.inflate(LayoutInflater.from(context))
            view.item.text = button.name
            view.item.setOnClickListener {
                // The action runs before dismiss(). Rows have no auto-dismiss switch, so every row
                // click closes the dialog.
                button.onAction()
                dismiss()
            }
            // A divider shows under every row except the last; with three buttons, rows 0 and 1
            // get a line.
            view.horizontalLine.visibility = if (i != buttons.lastIndex) View.VISIBLE else View.GONE
            // A color of 0 keeps the layout's default text color. Any other value is read as a
            // color resource id.
            if(button.color != 0)
                view.item.setTextColor(ContextCompat.getColor(context,button.color))
            binding.content.addView(view.root)
        }
        binding.tvBottom.setOnClickListener {
            if (isAutoDismiss) dismiss()
            onBottomBtnClick?.invoke()
        }
        // A non-empty string title takes precedence over the resource id. With neither set, the
        // layout's own title text stays.
        if (dialogTitleStr.length > 0) {
            binding.tvTitle.text = dialogTitleStr
        } else if (dialogTitle != 0)
            binding.tvTitle.setText(dialogTitle)
        binding.tvTitle.gravity = titleAlign
        binding.tvBottom.visibility = if (bottomVisible) View.VISIBLE else View.GONE
        // The bottom button and its divider line are always shown or hidden together.
        binding.horizontalLineBottom.visibility = if (!bottomVisible) View.GONE else View.VISIBLE
    }


    fun setMultipleButton(btn: Array<MultipleButton>) {
        buttons.clear()
        buttons.addAll(btn)
    }

    fun setDialogTitle(title: Int) {
        dialogTitle = title
    }

    fun setDialogTitleStr(title: String) {
        dialogTitleStr = title
    }

    fun setTextAlignment(alignment: Int) {
        titleAlign = alignment
    }

    fun setBottomVisible(bottomVisible: Boolean) {
        this.bottomVisible = bottomVisible
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun setBottomBtnListener(listener: () -> Unit) {
        onBottomBtnClick = listener
    }

    /**
     * Wraps a name and a lambda as a MultipleButton. color defaults to 0, which means the default
     * text color.
     */
    class MultipleButtonBean(
        private val beanName: String,
        private val action: () -> Unit,
        override val color: Int = 0
    ) : MultipleButton {

        override val name: String
            get() = beanName

        override fun onAction() {
            action.invoke()
        }
    }

    interface MultipleButton {
        val name: String
        val color: Int
            get() = 0

        fun onAction()
    }
}
