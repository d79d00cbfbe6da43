package com.ixteto.map.listener

/**
 * A fun interface, so a lambda works; message describes only aerial failure.
 */
fun interface IxtetoStyleLoaded {

    /**
     * @param isSuc 是否加载成功, true 表示加载rgb和aerial 成功，
     * @param message aerial 加载失败信息
     */
    fun onStyleLoaded(isSuc: Boolean, message: String)
}
