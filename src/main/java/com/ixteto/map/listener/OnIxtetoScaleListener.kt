package com.ixteto.map.listener

import com.ixteto.map.bean.IxtetoScaleGesture

//缩放手势的监听
interface OnIxtetoScaleListener {
    /**
     * Each phase receives the IxtetoScaleGesture describing the current scale gesture.
     */
    fun onScale(detector: IxtetoScaleGesture)
    fun onScaleBegin(detector: IxtetoScaleGesture)
    fun onScaleEnd(detector: IxtetoScaleGesture)
}
