/*
 * Declares the callbacks for nest and flyer upgrade requests and for log commands. It is
 * registered through setUpdateListener.
 */
package com.ixteto.netty.interfaces

import com.ixteto.netty.bean.FlyUpdateRequest
import com.ixteto.netty.bean.NestUpdateRequest

import org.json.JSONObject

interface UpdateListener {
    //升级相关监听
    fun onNestUpdate(nestUpdateRequest: NestUpdateRequest)
    fun onFlyUpdate(flyUpdateRequest: FlyUpdateRequest)
    /**
     * The payload is a raw org.json JSONObject, so parsing is left to the implementer.
     */
    fun handleLogMcd(id: Int, jsonObject: JSONObject)
}
