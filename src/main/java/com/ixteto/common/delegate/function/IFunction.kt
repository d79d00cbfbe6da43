package com.ixteto.common.delegate.function

import android.view.View

/**
 * viewType and the view that shows the function are passed on both start and stop.
 */
interface IFunction {

    /**
     * 功能启动
     */
    fun onFunctionStart(viewType: FunctionViewType, view: View)

    /**
     * 功能关闭时
     */
    fun onFunctionStop(viewType: FunctionViewType, view: View)

    /**
     * 添加到渲染栈中
     */
    fun onFunctionCreate()

    /**
     * 从渲染栈中销毁
     */
    fun onFunctionDestroy()

    /**
     * 判断是否需要关闭
     */
    fun willBeChangedStatePassively(setOn: Boolean, byFunctionType: FunctionType): Boolean

    /**
     * 功能状态
     */
    val functionState: FunctionModel

    /**
     * 每秒执行的定时函数
     */
    fun fixedFrequencyRefresh()
}
