/*
 * Declares the contract for payloads attached to drone devices: checking which are online, reading
 * their info map and type, sending raw bytes or widget values, reading widget values back, and
 * requesting widget info. Device-scoped methods take a nullable IIxtetoDroneDevice that defaults
 * to null, so callers may omit it. Results of sends and widget calls come back through
 * CommonCallbacks callbacks, not return values. Payload data, basic info and widget info each have
 * their own listener group with add, remove and clear-all methods.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.drone.sdk.vmodelx.module.payload.PayloadManager
import com.ixteto.drone.sdk.vmodelx.module.payload.WidgetValue
import com.ixteto.drone.sdk.vmodelx.module.payload.listener.PayloadDataListener
import com.ixteto.drone.sdk.vmodelx.module.payload.listener.PayloadWidgetInfoListener

import java.util.HashMap

/**
 * getPayloadInfosMap returns a concrete HashMap keyed by Int with
 * PayloadManager.PayloadInfoWrapper values, so this interface depends on that nested class of
 * PayloadManager.
 */
interface IPayloadManager {

    fun init()

    fun destroy()

    /**
     * 是否有吊舱在线
     *
     */
    fun hasPayloadOnline(): Boolean

    /**吊舱数量*/
    fun getOnlineSize() : Int

    /**
     * @param droneDevice null代表不分通道
     * 是否在线
     */
    fun isOnLine(droneDevice: IIxtetoDroneDevice? = null): Boolean

    /**
     * 吊舱信息表
     */
    fun getPayloadInfosMap(): HashMap<Int, PayloadManager.PayloadInfoWrapper>


    /**
     * 通过droneDevice获取当前吊舱 为null代表不分通道
     * @param droneDevice IIxtetoDroneDevice?
     * @return PayloadType 吊舱类型
     */
    fun getPayloadType(droneDevice: IIxtetoDroneDevice? = null): PayloadType


    /**
     * 向吊舱发送消息
     *
     * @param droneDevice IIxtetoDroneDevice? 无人机链接实例
     * @param byteArray bytearray that will to be send
     * @param callback
     */
    fun sendDataToPayload(
        droneDevice: IIxtetoDroneDevice? = null,
        byteArray: ByteArray,
        callback: CommonCallbacks.CompletionCallback
    )

    /**
     * 设置widget的值
     *
     */
    fun setWidgetValue(
        droneDevice: IIxtetoDroneDevice? = null,
        value: WidgetValue,
        callback: CommonCallbacks.CompletionCallback
    )

    /**
     * 从吊舱获取WidgetValue的值
     * get widget value from onboard
     * @param droneDevice IIxtetoDroneDevice?
     * @param widgetValue WidgetValue
     * @param callback CompletionCallbackWithParam<PayloadAckBean>
     */
    fun getWidgetValue(
        droneDevice: IIxtetoDroneDevice? = null,
        widgetValue: WidgetValue,
        callback: CommonCallbacks.CompletionCallbackWithParam<PayloadAckBean>
    )

    /**
     * 主动向吊舱请求Widget信息
     *
     */
    fun pullWidgetInfoFromPayload(droneDevice: IIxtetoDroneDevice? = null)


    //-----------------------吊舱数据监听--------------------------------------
    //吊舱Payload数据监听
    fun addPayloadDataListener(listener: PayloadDataListener)

    /**
     * Pass the same instance that was given to addPayloadDataListener. clearAllPayloadDataListener
     * drops all of them at once.
     */
    fun removePayloadDataListener(listener: PayloadDataListener)

    fun clearAllPayloadDataListener()


    //-----------------------吊舱基本信息监听--------------------------------------
    /**
     * 吊舱基本信息监听  上下线 等等要更新界面
     */
    fun addPayloadBasicInfoListener(listener: IPayloadBasicInfoListener)
    fun removePayloadBasicInfoListener(listener: IPayloadBasicInfoListener)
    /**
     * Clears only the basic-info listeners. Data listeners and widget-info listeners are kept in
     * separate groups and need their own clear calls.
     */
    fun clearAllPayloadBasicInfoListener()

    interface IPayloadBasicInfoListener {
        // Each change carries the device it concerns, so one listener can serve every connected
        // drone and must filter by device itself if it needs to.
        fun onPayloadBasicInfoChanged(device: IIxtetoDroneDevice, payloadBasicInfo: PayloadInfoBean)
    }

    //------------------------WidgetInfo数据监听------------------------------

    fun addPayloadWidgetInfoListener(listener: PayloadWidgetInfoListener)

    fun removePayloadWidgetInfoListener(listener: PayloadWidgetInfoListener)

    /**
     * Clears only the widget-info listeners, like the other two clear-all methods do for their
     * groups.
     */
    fun clearAllPayloadWidgetInfoListener()
}
