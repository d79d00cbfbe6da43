/*
 * Shows the app's shared prompt dialogs on whichever activity AppActivityManager reports as
 * current. Each disclaimer-style prompt builds a new DisclaimerDialog on every call, and the
 * prompts differ only in title, content and whether the disclaimer setting can skip them. When the
 * current activity is not a FragmentActivity, these prompts show nothing and never call the
 * listener. The avoidance-behavior dialog is kept to one instance through behaviorDialog. A
 * repeated request while it is open answers the caller with onLeftBtnClick instead of opening a
 * second dialog, and the dialog's dismiss listener clears the field.
 */
package com.ixteto.common.manager

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.ixteto.common.R
import com.ixteto.common.base.AppActivityManager
import com.ixteto.common.listener.CommonDialogListener
import com.ixteto.common.listener.DisclaimerListener
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.common.widget.dialog.DisclaimerDialog
import com.ixteto.log.IxtetoLog

object CommonDialogManager {

    private const val TAG = "CommonDialogManager"
    /**
     * This is non-null while the avoidance-behavior dialog is open. It is cleared in that
     * dialog's dismiss listener, and replaced when its host activity is finishing or destroyed.
     */
    private var behaviorDialog: CommonTwoButtonDialog? = null

    /*
    * 是否需要频段模式提示（默认需要）
    * */
    var isNeedBandModeTips: Boolean = true

    /**
     * 免责声明
     *
     * @param listener 免责声明点击回调
     */

    fun showDisclaimerDialog(listener: DisclaimerListener?, focus: Boolean? = false) {
        IxtetoLog.i(TAG, "showDisclaimerDialog ->")
        // focus defaults to false; passing true or null forces the dialog even when the disclaimer
        // setting is off.
        if (AppInfoManager.isSupportDisclaimerDialog() || focus != false) {
            val activity = AppActivityManager.INSTANCE.currentActivity
            if (activity is FragmentActivity) {
                val disclaimerDialog =
                    DisclaimerDialog(activity)
                if (listener != null) disclaimerDialog.setDisclaimerListener(listener)
                disclaimerDialog.show()
            }
        } else if (listener != null) {
            listener.onCallBack(true)
        }
    }

    /**
     * 开启限高模式
     *
     * @param listener 开启限高模式点击回调
     */
    fun showLimitHeightDialog(listener: DisclaimerListener?) {
        IxtetoLog.i(TAG, "show limit height dialog")
        val activity = AppActivityManager.INSTANCE.currentActivity
        if (activity is FragmentActivity) {
            val disclaimerDialog =
                DisclaimerDialog(activity)
            val title: String =
                activity.getString(R.string.common_text_limit_height_title)
            disclaimerDialog.setTitle(title)
            // The body text resource is picked by SameResourceHelper rather than fixed here,
            // unlike the off-limit prompt below.
            val rule: String = activity.getString(
                SameResourceHelper.getLimitContentTipRes()
            )
            disclaimerDialog.setContent(rule)
            if (listener != null) disclaimerDialog.setDisclaimerListener(listener)
            disclaimerDialog.show()
        }
    }

    /**
     * 关闭限高模式提示
     *
     * @param listener 关闭限高模式点击回调
     */
    fun showOffLimitHeightDialog(listener: DisclaimerListener?) {
        IxtetoLog.i(TAG, "show off limit height dialog ->")
        val activity = AppActivityManager.INSTANCE.currentActivity
        if (activity is FragmentActivity) {
            val disclaimerDialog =
                DisclaimerDialog(activity)
            val title: String =
                activity.getString(R.string.common_text_off_limit_height_title)
            disclaimerDialog.setTitle(title)
            val rule: String =
                activity.getString(R.string.common_text_off_limit_height_desc)
            disclaimerDialog.setContent(rule)
            if (listener != null) disclaimerDialog.setDisclaimerListener(listener)
            disclaimerDialog.show()
        }
    }

    /**
     * 隐身模式提示
     *
     * @param listener 隐身模式提示点击回调
     */
    fun showStealthModeDialog(listener: DisclaimerListener?) {
        IxtetoLog.i(TAG, "showStealthModeDialog ->")
        val activity = AppActivityManager.INSTANCE.currentActivity
        if (activity is FragmentActivity) {
            val disclaimerDialog =
                DisclaimerDialog(activity)
            val rule: String =
                activity.getString(R.string.common_text_stealth_mode_rule_1)
            // Only the content is set, so the dialog keeps whatever title DisclaimerDialog starts
            // with.
            disclaimerDialog.setContent(rule)
            if (listener != null) disclaimerDialog.setDisclaimerListener(listener)
            disclaimerDialog.show()
        }
    }

    fun showOABehaviorDialog(
        context: Context,
        listener: CommonDialogListener?
    ) {
        val shownDialog = behaviorDialog
        // A missing owner activity makes the let expression null, and null != true holds, so a
        // dialog built from a non-Activity context blocks new ones until it is dismissed. If the
        // owner is finishing or destroyed, the check fails and a fresh dialog replaces the stale
        // one.
        if (shownDialog != null &&
            shownDialog.ownerActivity?.let { it.isFinishing || it.isDestroyed } != true
        ) {
            IxtetoLog.i(TAG, "showOABehaviorDialog -> is show return")
            // The caller receives onLeftBtnClick instead of a second dialog, the same callback
            // that pressing the left button gives.
            listener?.onLeftBtnClick()
            return
        }
        val dialog =
            CommonTwoButtonDialog(context)
        // A dialog built from a context has no owner activity; set it so the check above sees
        // when that activity is finishing or destroyed.
        if (context is Activity) dialog.setOwnerActivity(context)
        dialog.setWarningIcon(R.drawable.common_ic_important_tips)
        val title: String =
            context.getString(R.string.common_text_close_avoidance_behavior)
        dialog.setTitle(title)
        val content: String =
            context.getString(R.string.common_text_close_avoidance_behavior_tips)
        dialog.setMessage(content)
        val rightText: String =
            context.getString(R.string.common_text_close)
        dialog.setRightBtnStr(rightText)
        dialog.setAutoDismiss(true)
        dialog.setOnDismissListener { dialog: DialogInterface? ->
            IxtetoLog.i(TAG, "showOABehaviorDialog -> onDismiss")
            // The identity check stops a late dismiss from a replaced, stale dialog from clearing
            // the newer dialog stored in the field.
            if (behaviorDialog === dialog) behaviorDialog = null
            listener?.onDismiss()
        }
        dialog.setLeftBtnListener {
            IxtetoLog.i(TAG, "showOABehaviorDialog -> onLeftBtnClick")
            listener?.onLeftBtnClick()
        }
        dialog.setRightBtnListener {
            IxtetoLog.i(TAG, "showOABehaviorDialog -> onRightBtnClick")
            listener?.onRightBtnClick()
        }
        // The field is set before show, so a call made while the dialog is appearing already sees
        // it as open.
        behaviorDialog = dialog
        dialog.show()
        IxtetoLog.i(TAG, "showOABehaviorDialog -> show")
    }
}
