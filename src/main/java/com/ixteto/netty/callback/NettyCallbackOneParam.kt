package com.ixteto.netty.callback

import com.ixteto.netty.error.IxtetoNettyError

/**
 * Callback for one result: onSuccess receives the value of type T, and onFailure receives an
 * IxtetoNettyError.
 */
interface NettyCallbackOneParam<T> {

    /**
     * Called when operator finish operating.
     */
    fun onSuccess(data: T)

    /**
     * Called when operator failed to execute or error.
     *
     * @param error reason of failure.
     */
    fun onFailure(error: IxtetoNettyError)

}
