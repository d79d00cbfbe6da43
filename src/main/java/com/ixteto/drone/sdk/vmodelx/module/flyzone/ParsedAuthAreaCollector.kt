package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部Flow收集器类，用于将解析后的数据转发到外部收集器
 * @param collector 外部收集器
 */
internal class ParsedAuthAreaCollector(
    private val collector: FlowCollector<Array<AuthAreaBean>>
) : FlowCollector<String> {
    
    /**
     * 发射解析后的授权区域数组到外部收集器
     * 
     * 使用Gson将JSON字符串解析为AuthAreaBean数组，
     * 然后将解析结果转发给外部收集器
     * 
     * @param value JSON字符串
     */
    override suspend fun emit(value: String) {
        // 使用Gson将JSON字符串反序列化为AuthAreaBean数组
        val authAreaBeans = Gson().fromJson(value, Array<AuthAreaBean>::class.java)
        // 将解析后的数据发送到外部收集器
        collector.emit(authAreaBeans)
    }
}
