/*
 * Defines the contract for one pane in the multi-aircraft layout: its view, its codec provider,
 * visibility setup, full-screen and bottom-left moves, and the call that releases its SDK window.
 */
package com.ixteto.common.model.splitscreen

import android.view.View
import com.ixteto.common.model.lens.ICodecProvider

/**
 * description：多机排列的每个屏幕组件基类
 */
interface IAircraftScreen {
    fun getCodecProvider(): ICodecProvider?

    fun getView(): View

    /**
     * 初始化为隐藏状态
     */
    fun initInVisible()

    /**
     * 初始化为可见状态
     */
    fun initVisible()

    /**
     * 全屏操作
     */
    fun dispatchFullScreen(full:Boolean)

    /**
     * 创建的是区域则变为全屏，反之则移动到左下方
     */
    fun updateScreenState(screenState: AircraftScreenState)



    /**
     * 解除SDK窗口绑定
     */
    fun detachWindow()


    /**
     * 区域类型:移动到左下角区域
     */
    fun toBottomLeft(state:AircraftScreenState)


    /**
     * 区域类型:左下角元素全屏显示
     */
    fun bottomLeftToFullScreen()
}
