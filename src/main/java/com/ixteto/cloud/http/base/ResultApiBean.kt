package com.ixteto.cloud.http.base

/**
 * The AI service's reply envelope: ret_code (0 is success), ret_msg and the payload.
 */
class ResultApiBean<T> {
    var ret_code: Int = 0
    var ret_msg: String = ""
    var data: T? = null

    override fun toString(): String = "ResultApiBean(ret_code=$ret_code, ret_msg='$ret_msg', data=$data)"
}
