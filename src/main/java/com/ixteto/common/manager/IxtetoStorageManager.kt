/*
 * Gives shared access to two key-value stores over the same map id, one plain and one created with
 * encryption enabled and a fixed key. The other members are helpers over the plain store: a typed
 * setter on string keys, and readers for screen and map settings that fill in defaults.
 */
package com.ixteto.common.manager

import com.ixteto.map.bean.IxtetoMapStyle
import com.ixteto.storage.IxtetoStorage
import com.ixteto.storage.IStorage

object IxtetoStorageManager {

    private const val cipher_key = "ixteto_storage_default_key"
    private const val mapId = "common_business"
    private val ixtetoPlainStorage = IxtetoStorage(mapId, false)
    private val ixtetoCipherStorage = IxtetoStorage(mapId, true, cipher_key)


    fun getPlainStorage(): IStorage = ixtetoPlainStorage

    fun getCipherStorage(): IStorage = ixtetoCipherStorage

    /**
     * As a Kotlin member extension, this is callable only with this object in scope. Values of any
     * other type, such as Double, are ignored without error.
     */
    fun String.setStorageValue(value: Any) {
        when (value) {
            is Int -> getPlainStorage().setIntValue(this, value)
            is Long -> getPlainStorage().setLongValue(this, value)
            is Float -> getPlainStorage().setFloatValue(this, value)
            is Boolean -> getPlainStorage().setBooleanValue(this, value)
            is String -> getPlainStorage().setStringValue(this, value)
        }
    }

    /**
     * 是否等比例缩放
     */
    fun isUniformScale(): Boolean {
        // A missing key or a stored 0 means uniform scaling; any other number turns it off.
        return getPlainStorage().getIntValue("KEY_SCREEN_EFFECT", 0) == 0
    }

    /**
     * 全屏缩放设置
     */
    fun getFullScreenStyle(): Int {
        return getPlainStorage().getIntValue("KEY_SCREEN_FULL_EFFECT", 0)
    }


    /**
     * 获取地图样式，未设置时保存并返回默认样式
     */
    fun getMapStyle(): IxtetoMapStyle {
        var mapStyle = IxtetoMapStyle.findEnum(
            getPlainStorage().getIntValue("key_map_style", -1)
        )
        // The MIX default is written back, so later reads find it stored.
        if (mapStyle == IxtetoMapStyle.UNKNOWN) {
            // 默认样式
            mapStyle = IxtetoMapStyle.MIX
            getPlainStorage().setIntValue("key_map_style", mapStyle.getValue())
        }
        return mapStyle
    }

    /**
     * 获取非3D地图样式
     */
    fun getMapStyleNot3D(): IxtetoMapStyle {
        var mapStyle =
            IxtetoMapStyle.findEnum(
                getPlainStorage().getIntValue(
                    "KEY_MAP_STYLE_NOT_3D", -1
                )
            )
        // Unlike getMapStyle, this returns the MIX default without saving it.
        if (mapStyle == IxtetoMapStyle.UNKNOWN) mapStyle =
            IxtetoMapStyle.MIX
        return mapStyle
    }
}
