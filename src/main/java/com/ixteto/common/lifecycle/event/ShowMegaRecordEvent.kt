/*
 * Wraps the record-button show flag in ShowMegaRecordModel rather than a bare Boolean.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * @description 录像按钮显示
 */
interface ShowMegaRecordEvent {
    fun showMegaRecord(): LiveDataWrapper<ShowMegaRecordModel>
}
