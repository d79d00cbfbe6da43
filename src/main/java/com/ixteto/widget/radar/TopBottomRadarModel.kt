/*
 * Holds optional radar widget settings: visibility, background resource, distance text, and that
 * text's visibility and color.
 */
package com.ixteto.widget.radar

/**
 * Every field is nullable and defaults to null.
 */
data class TopBottomRadarModel (
    var radarGroupShow:Boolean? = null,   //雷达是否显示
    var radarBackgroundResource:Int? = null , //背景
    var tvDistance:String? = null,        //相对距离文案
    var tvDistanceShow:Boolean? = null, //相对距离是否显示
    var textDistanceColor:Int? = null, //相对距离字体颜色
)
