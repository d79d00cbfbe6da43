/*
 * Mutable nest server settings, and every field is null until assigned.
 */
package com.ixteto.netty.bean

/**
 * 机巢服务器配置参数
 */
class NestConfigServerBean {
    // 服务器地址
    var serverUrl: String? = null

    var communicatePort: Int? = null

    var webrtcPort: String? = null

    var protocol: String? = null
}
