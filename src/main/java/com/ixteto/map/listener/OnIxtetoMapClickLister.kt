/*
 * Declares a map click callback that takes the coordinate and returns a Boolean.
 */
package com.ixteto.map.listener

import com.ixteto.map.bean.IxtetoLatLng

interface OnIxtetoMapClickLister {


    /**
     * 点击回调
     *
     * @param latLng 经纬度
     */
    fun onMapClick(latLng: IxtetoLatLng): Boolean

}
