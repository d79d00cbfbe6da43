/*
 * Declares the central registry for payloads mounted on drones. It is started with init and torn
 * down with destroy. It lists which devices carry payloads and counts online ones. It looks up
 * payload information by id, by type, by device or by index type, optionally narrowed to one
 * drone. Per-index managers come from getPayloadManager, and pipeline, payload, low-speed data and
 * float message events reach callers through four add/remove listener pairs.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadProductBean
import com.ixteto.drone.sdk.vmodelx.module.payload.IPayloadFloatMsgListener
import com.ixteto.drone.sdk.vmodelx.module.payload.IPayloadListener
import com.ixteto.drone.sdk.vmodelx.module.payload.IPayloadLowSpeedDataListener
import com.ixteto.drone.sdk.vmodelx.module.payload.IPayloadPipelineListener
import com.ixteto.drone.sdk.vmodelx.module.payload.PayloadIndexType

interface IPayloadCenter {

    /**
     * Paired with destroy below.
     */
    fun init()

    fun destroy()
    /**
     * 获取所有挂载负载的设备列表
     */
    fun getDeviceListWithPayload(): List<Int>

    /**
     * 获取在线负载数量
     */

    fun getOnlinePayloadNumber(): Int

    /**
     * Despite the singular name, returns a map holding one IPayloadManager for each
     * PayloadIndexType key it contains.
     */
    fun getPayloadManager(): Map<PayloadIndexType, IPayloadManager>

    /**
     * 检查是否有负载在线
     */
    fun checkHasOnlinePayload(): Boolean
    /**
     * 获取所有负载信息列表
     */
    fun getAllPayloadInfo(): List<PayloadInfoBean>

    /**
     * 获取指定索引的负载信息
     */
    fun getPayloadInfo(payloadId: Int , droneDevice: IIxtetoDroneDevice?  = null): PayloadInfoBean?

    /**
     * 获取指定类型 的 负载信息
     */
    fun getPayloadInfo(payloadType: PayloadType, droneDevice: IIxtetoDroneDevice?  = null): PayloadInfoBean?

    /**
     * 获取指定设备上所有负载的信息
     */
    fun getPayloadInfosByDevice(device: IIxtetoDroneDevice): List<PayloadInfoBean>


    /**
     * 获取所有指定索引负载信息列表
     */

    fun getPayloadInfosByIndex(index:PayloadIndexType): List<PayloadInfoBean>



    /**
     * Unlike getPayloadInfo, droneDevice has no default here, so callers must pass it explicitly,
     * even when passing null.
     */
    fun getPayloadProductInfo(payloadId: Int, droneDevice: IIxtetoDroneDevice?): PayloadProductBean?

    /*---------------------------------- Listener Start ---------------------------------------
    负载监听接口
     -------------------------------------------------------------------------------------------*/


    /**
     * 添加管道数据监听器
     */
    fun addPipelineListener(l: IPayloadPipelineListener)
    /**
     * Each remove method in this section undoes its matching add for the same listener.
     */
    fun removePipelineListener(l: IPayloadPipelineListener)

    /**
     * 添加负载监听器
     */
    fun addPayloadListener(l: IPayloadListener)

    fun removePayloadListener(l: IPayloadListener)

    /**
     * 添加低速数据监听器
     */
    fun addLowSpeedDataListener(l: IPayloadLowSpeedDataListener)
    fun removeLowSpeedDataListener(l: IPayloadLowSpeedDataListener)

    /**
     * 添加浮窗消息监听器
     */
    fun addFloatMessageListener(l: IPayloadFloatMsgListener)
    fun removeFloatMessageListener(l: IPayloadFloatMsgListener)

}
