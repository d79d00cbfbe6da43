package com.ixteto.map.listener

import com.ixteto.map.annotation.IxtetoAnnotation
import com.ixteto.map.bean.IxtetoLatLng

/**
 * Generic over the annotation kind, so each listener receives its own annotation type.
 */
interface OnIxtetoAnnotationClickListener<T : IxtetoAnnotation<*>> {


    /**
     * 点击
     *
     * @param annotation 被点击的同类型的标注点
     * @param latLng     点击位置的经纬度
     */
    fun onAnnotationClick(annotation: T, latLng: IxtetoLatLng): Boolean

}
