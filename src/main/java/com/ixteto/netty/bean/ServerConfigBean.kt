/*
 * Server connection settings; ports are held as strings, and every field starts null.
 */
package com.ixteto.netty.bean

class ServerConfigBean  {
    var serverUrl: String? = null//服务器hostname或ip
    var serverPort: String? = null//服务器端口
    var webrtcProtocol: String? = null
    var webrtcPort: String? = null//停用
}
