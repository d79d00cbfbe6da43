package com.ixteto.common.lifecycle.event

/**
 * @description 全屏录像按钮显示
 */
class ShowMegaRecordModel(val showMegaRecord: Boolean)
