/*
 * Wraps a Retrofit Call<T> so that every outcome reaches the callback through onResponse as an
 * ApiResult: Success with the body, Error with status code and message, or Exception with the
 * thrown error. Only enqueue works, because execute throws. cancel, request, timeout and the state
 * checks forward to the wrapped call, and clone wraps a clone of it, so a cloned call is adapted
 * too.
 */
package com.ixteto.cloud.http.retrofit.result

import com.ixteto.cloud.http.retrofit.result.ApiResult.Error
import com.ixteto.cloud.http.retrofit.result.ApiResult.Exception
import com.ixteto.cloud.http.retrofit.result.ApiResult.Success
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @desc  ApiResultCAll
 *
 */
class ApiResultCall<T>(private val callDelegate: Call<T>) : Call<ApiResult<T>> {
    override fun enqueue(callback: Callback<ApiResult<T>>) {
        callDelegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Retrofit leaves body() null for non-2xx codes and for 204, so only 200..208 with
                // a body becomes Success; 204 gives Error(204, message), 404 and 500 also give
                // Error, and 209..299 fall to the else branch.
                when (response.code()) {
                    in 200..208 -> {
                        if (response.body() != null) {
                            callback.onResponse(this@ApiResultCall, Response.success(Success(response.body()!!)))
                        }else{
                            callback.onResponse(this@ApiResultCall, Response.success(Error(response.code(), response.message())))

                        }
                    }
                    in 400..409 -> {
                        callback.onResponse(
                            this@ApiResultCall,
                            Response.success(Error(response.code(), response.message()))
                        )
                    }
                    else -> {
                        callback.onResponse(this@ApiResultCall, Response.success(Error(response.code(), response.message())))
                    }
                }
            }

            // Network and conversion failures also arrive through onResponse as Exception, so the
            // caller's onFailure is never invoked; the delegate is cancelled after the callback
            // returns.
            override fun onFailure(call: Call<T>, throwable: Throwable) {
                callback.onResponse(this@ApiResultCall, Response.success(Exception(throwable)))
                call.cancel()
            }
        })
    }

    override fun clone(): Call<ApiResult<T>> {
        return ApiResultCall(callDelegate.clone())
    }

    override fun execute(): Response<ApiResult<T>> {
        throw UnsupportedOperationException("ResponseCall does not support execute.")
    }

    override fun isExecuted(): Boolean {
        return callDelegate.isExecuted
    }

    override fun cancel() {
        return callDelegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return callDelegate.isCanceled
    }

    override fun request(): Request {
        return callDelegate.request()
    }

    override fun timeout(): Timeout {
        return callDelegate.timeout()
    }

}
