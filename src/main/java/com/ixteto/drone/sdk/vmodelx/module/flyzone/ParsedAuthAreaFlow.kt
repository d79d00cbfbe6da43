package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义Flow类，用于将原始JSON字符串Flow转换为解析后的AuthAreaBean数组Flow
 * @param flow 原始JSON字符串Flow
 */
class ParsedAuthAreaFlow(
    private val flow: Flow<String>
) : Flow<Array<AuthAreaBean>> {

    /**
     * 收集并解析Flow中的JSON字符串
     * 使用内部Flow收集器将JSON字符串转换为AuthAreaBean数组
     * 
     * @param collector 目标Flow收集器
     */
    override suspend fun collect(collector: FlowCollector<Array<AuthAreaBean>>) {
        // 使用解析收集器收集原始Flow的数据
        flow.collect(ParsedAuthAreaCollector(collector))
    }
}
