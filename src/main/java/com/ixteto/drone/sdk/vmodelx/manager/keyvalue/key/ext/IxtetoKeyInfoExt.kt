/*
 * Turns key descriptions into usable keys, all through IxtetoKey.create, either as extensions or
 * as a plain function. The light-speaker variant first looks up the loudspeaker/lighting payload
 * on the first drone device and points the key at it, so callers must handle a null key when no
 * such payload is found.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey.ActionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.drone.sdk.vmodelx.module.payload.PayloadCenter

/**
 * 由 keyInfo 创建 key
 */
@JvmName("createKey")
fun <T> IxtetoKeyInfo<T>.create(): IxtetoKey<T> = IxtetoKey.create(this)

/**
 * 由 keyInfo 创建 key（函数调用形式）
 */
fun <T> create(keyInfo: IxtetoKeyInfo<T>): IxtetoKey<T> = IxtetoKey.create(keyInfo)

/**
 * 由 action keyInfo 创建 action key
 */
fun <P, R> IxtetoActionKeyInfo<P, R>.create(): ActionKey<P, R> = IxtetoKey.create(this)

/**
 * 创建发往喊话器/探照灯负载的 action key：目标节点为已接入的喊话器负载；无此负载时为 null
 */
fun <P, R> IxtetoActionKeyInfo<P, R>.createLightSpeaker(): ActionKey<P, R>? {
    // Only the first drone device is searched, and a null lookup result returns null before any
    // key is built.
    val payloadInfo = PayloadCenter.get()
        .getPayloadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER, DeviceManager.getFirstDroneDevice())
        ?: return null
    // The destination node is set to the found payload's id before create, so the action goes to
    // that payload.
    return setDestNodeId(payloadInfo.payloadId).create()
}
