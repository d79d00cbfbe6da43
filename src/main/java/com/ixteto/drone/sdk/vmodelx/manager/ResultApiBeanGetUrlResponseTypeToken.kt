/*
 * Gson type token that keeps the generic ResultApiBean<GetUrlResponse> type at runtime, so a URL
 * response can be deserialised.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.v2.bean.GetUrlResponse
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ResultApiBean
import com.google.gson.reflect.TypeToken

class ResultApiBeanGetUrlResponseTypeToken :
        TypeToken<ResultApiBean<GetUrlResponse>>()
