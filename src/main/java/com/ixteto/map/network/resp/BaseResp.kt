package com.ixteto.map.network.resp

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the user-centre replies: a result code, a message and the payload. Gson fills
 * the fields; a missing key leaves null.
 */
open class BaseResp<T> {
    @SerializedName(value = "code")
    val code: Int = 0

    @SerializedName(value = "msg")
    val msg: String? = null

    @SerializedName(value = "data")
    val data: T? = null

    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 1
    }
}
