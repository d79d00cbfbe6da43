/*
 * Failure side of the callbacks; onFailure receives an IxtetoNettyError.
 */
package com.ixteto.netty.callback;

import com.ixteto.netty.error.IxtetoNettyError;

public interface NettyFailedCallback {

    void onFailure(IxtetoNettyError ixtetoError);
}
