package com.ixteto.common.model.lens

/**
 * index is not the declaration position: LENS_ZOOM_TYPE comes first but has index 10, and the
 * values skip some numbers.
 */
enum class CodecLayoutType constructor(val index: Int) {
    LENS_ZOOM_TYPE(10), //长焦变焦管理类
    //以下平铺整个屏幕
    CAMERA_GRID_LINE(0),//网格线
    AI_DETECTION(1),//AI识别框
    FULL_SCREEN(2),//全屏（同屏幕大小）
    //以下布局于viewLensFull
    RANGING(3),//测距
    FOCUS(4),//对焦框
    MAP(5),// 方位图
    COLOUR_ATLA_CODEC(7), // 彩色图集解码图层
    TEMP_MEASURE(11), // 温度曲线
    SCALE_VIEW(12), // 刻度尺
    SHOTTING_VIEW(13), // 狙击手视图
    COMPASS3D(14), // 3D指南针
    AI_TRACK(15), // 追踪跟随AI框
    INTELLIGENT_POINT(16), // 智能跟拍指点镜头操作控件
    SCAN_3D(17), // 3D扫描

}
