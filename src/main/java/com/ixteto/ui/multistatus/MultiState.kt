package com.ixteto.ui.multistatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * 多状态的定义
 *
 */
abstract class MultiState {
    /**
     * 创建状态的视图
     *
     * @param context 创建视图的上下文
     * @param inflater 创建视图的Inflater
     * @param container 视图的父布局
     * @return 返回的状态的根视图
     */
    abstract fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    /**
     * 视图创建后
     */
    abstract fun onMultiStateViewCreated()
}
