/*
 * Carries an Int for upload-selection refreshes, with its meaning set by the posters.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 刷新飞行记录上传选中状态变化状态
 */
interface RefreshUploadFlightRecordEvent  {
    fun refreshUploadFlightRecord(): LiveDataWrapper<Int>
}
