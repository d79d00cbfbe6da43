/*
 * Lets Retrofit convert the body as successType, then wraps the raw Call in ApiResultCall so
 * callers receive ApiResult<T>.
 */
package com.ixteto.cloud.http.retrofit.result

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * @desc  ApiResultCallAdapter
 *
 */
class ApiResultCallAdapter<T>(private val successType: Type) : CallAdapter<T, Call<ApiResult<T>>> {
    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<ApiResult<T>> = ApiResultCall(call)
}
