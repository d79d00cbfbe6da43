package com.ixteto.map.bean

/**
 * 地图手势Setting类
 * @property rotateEnabled Boolean 地图是显示可以旋转手势，默认为'true'
 * @property pinchToZoomEnabled Boolean 地图是否有双指点压缩放手势，默认为'true'
 * @property scrollEnabled Boolean 是否有单指滑动来滑动地图，默认为'true'
 * @property simultaneousRotateAndPinchToZoomEnabled Boolean 是否能同时进行双指旋转和双指缩放，默认为'true'
 * @property pitchEnabled Boolean 是否显示俯视角，默认为'true'
 * @property doubleTapToZoomInEnabled Boolean 是否双击增大地图当前缩放等级的手势，默认为'false'
 * @property doubleTouchToZoomOutEnabled Boolean 是否双指点压减小地图当前缩放等级的手势，默认为'false'
 * @property quickZoomEnabled Boolean 是否快速缩放手势，默认为'true'
 * @property pinchToZoomDecelerationEnabled Boolean 是否根据双指点压缩放的速度，地图开始惯性移动，默认为'true'
 * @property rotateDecelerationEnabled Boolean 是否根据双指滑动的速度，地图开始惯性，默认为'true'
 * @property scrollDecelerationEnabled Boolean 是否根据单指滑动的速度，地图开始惯性移动，默认为'true'
 * @property increaseRotateThresholdWhenPinchingToZoom Boolean 双指缩放时提高旋转阈值，默认为'true'
 * @property increasePinchToZoomThresholdWhenRotating Boolean 旋转时提高缩放阈值，默认为'true'
 * @property zoomAnimationAmount 设置地图缩放程度，默认为1
 * @property pinchScrollEnabled Boolean 是否响应捏屏滚动，默认为'true'
 */
data class IxtetoGesturesSettings @JvmOverloads constructor(
    /**
     * 地图是显示可以旋转手势，默认为'true'
     */
    var rotateEnabled: Boolean = true,
    /**
     * 地图是否有双指点压缩放手势，默认为'true'
     */
    var pinchToZoomEnabled: Boolean = true,
    /**
     * 是否有单指滑动来滑动地图，默认为'true'
     */
    var scrollEnabled: Boolean = true,
    /**
     * 是否能同时进行双指旋转和双指缩放，默认为'true'
     */
    var simultaneousRotateAndPinchToZoomEnabled: Boolean = true,
    /**
     * 是否显示俯视角，默认为'true'
     */
    var pitchEnabled: Boolean = true,
    /**
     * 是否双击增大地图当前缩放等级的手势，默认为'false'
     */
    var doubleTapToZoomInEnabled: Boolean = false,
    /**
     * 是否双指点压减小地图当前缩放等级的手势，默认为'false'
     */
    var doubleTouchToZoomOutEnabled: Boolean = false,
    /**
     * 是否快速缩放手势，默认为'true'
     */
    var quickZoomEnabled: Boolean = true,
    /**
     * 是否根据双指点压缩放的速度，地图开始惯性移动，默认为'true'
     */
    var pinchToZoomDecelerationEnabled: Boolean = true,
    /**
     * 是否根据双指滑动的速度，地图开始惯性，默认为'true'
     */
    var rotateDecelerationEnabled: Boolean = true,
    /**
     * 是否根据单指滑动的速度，地图开始惯性移动，默认为'true'
     */
    var scrollDecelerationEnabled: Boolean = true,
    /**
     * 双指缩放时提高旋转阈值，默认为'true'
     */
    var increaseRotateThresholdWhenPinchingToZoom: Boolean = true,
    /**
     * 旋转时提高缩放阈值，默认为'true'
     */
    var increasePinchToZoomThresholdWhenRotating: Boolean = true,
    /**
     * 设置地图缩放程度，默认为1
     */
    var zoomAnimationAmount: Float = 1f,
    /**
     * 是否支持捏屏手势，默认为true
     */
    var pinchScrollEnabled: Boolean = true
)
