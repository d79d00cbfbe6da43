package com.ixteto.cloud.aiservice.bean

/**
 * What the SDK hands back from an AI service query: the service's code and message and the
 * payload.
 */
class CloudApiBean<T> {
    var ret_code: Int = 0
    var ret_msg: String = ""
    var data: T? = null

    override fun toString(): String = "CloudApiBean(ret_code=$ret_code, ret_msg='$ret_msg', data=$data)"
}
