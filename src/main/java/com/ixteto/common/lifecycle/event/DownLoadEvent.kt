/*
 * Publishes download progress as one of three DownLoadStatus values through a single
 * LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 下载任务订阅
 */
interface DownLoadEvent {

    /**
     * 下载状态值
     */
    enum class DownLoadStatus{
        LOAD,LOADING,CANCEL
    }

    /**
     * 下载状态
     */
    fun downLoad(): LiveDataWrapper<DownLoadStatus>
}
