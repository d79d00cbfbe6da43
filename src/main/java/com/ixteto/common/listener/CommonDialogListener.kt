/*
 * Declares three dialog callbacks: left button click, right button click and dismissal.
 * Implementers must override all three.
 */
package com.ixteto.common.listener

interface CommonDialogListener {

    /**
     * 左侧按钮点击事件
     */
    fun onLeftBtnClick()

    /**
     * 右侧按钮点击事件
     */
    fun onRightBtnClick()

    /**
     * 弹窗消失回调
     */
    fun onDismiss()

}
