package com.ixteto.common.http.retrofit.result

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets Retrofit interfaces return ApiResult<T> (also from suspend functions): a 2xx body becomes
 * Success, an HTTP error or empty body becomes Error, and a failed call becomes Exception, so a
 * call never throws.
 */
class ApiResultAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResult::class.java || callType !is ParameterizedType) {
            return null
        }
        val successType = getParameterUpperBound(0, callType)
        return ResultCallAdapter<Any>(successType)
    }

    private class ResultCallAdapter<T>(private val successType: Type) : CallAdapter<T, Call<ApiResult<T>>> {
        override fun responseType(): Type = successType

        override fun adapt(call: Call<T>): Call<ApiResult<T>> = ResultCall(call)
    }

    private class ResultCall<T>(private val delegate: Call<T>) : Call<ApiResult<T>> {
        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(ApiResult.Exception(throwable)))
                }
            })
        }

        override fun execute(): Response<ApiResult<T>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: Throwable) {
            Response.success(ApiResult.Exception(e))
        }

        private fun toResult(response: Response<T>): ApiResult<T> {
            val body = response.body()
            return if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                ApiResult.Error(response.code(), response.message())
            }
        }

        override fun clone(): Call<ApiResult<T>> = ResultCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
