/*
 * Cancel-landing visibility travels as an unnamed Boolean pair, so posters and observers must
 * agree on its order.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface CancelLandingEvent {
    /**
     * 取消降落显隐
     */
    fun onCancelLandingVisiablity(): LiveDataWrapper<Pair<Boolean, Boolean>>
}
