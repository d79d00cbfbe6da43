/*
 * Declares remote ID handling for drones: choosing an area strategy, turning remote ID on or off,
 * setting the registration number and pilot ID, and reading each device's work status and data
 * block status. The companion turns an AreaStrategy into a new IUASStrategy object and uses
 * BaseUASStrategy when the area is null or is not one of the four listed. The real-name
 * registration methods have default bodies that do nothing or return null, so an implementation
 * overrides only the ones it supports.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RemoteIdStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.RealNameRegistrationStatus
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.RealNameRegistrationStatusListener
import com.ixteto.drone.sdk.vmodelx.module.uas.BaseUASStrategy
import com.ixteto.drone.sdk.vmodelx.module.uas.CNStrategy
import com.ixteto.drone.sdk.vmodelx.module.uas.EUStrategy
import com.ixteto.drone.sdk.vmodelx.module.uas.IUASStrategy
import com.ixteto.drone.sdk.vmodelx.module.uas.JapanStrategy
import com.ixteto.drone.sdk.vmodelx.module.uas.USStrategy

interface IUASRemoteIDManager {

    companion object {
        const val TAG = "UASRemoteID"

        /**
         * Example: AreaStrategy.JAPAN_STRATEGY gives a new JapanStrategy, and null falls through
         * to the else branch and gives BaseUASStrategy. Every call builds a new instance, so a
         * caller that keeps state on a strategy must hold on to the returned object.
         */
        fun getUASStrategy(areaStrategy: AreaStrategy?): IUASStrategy {
            return when (areaStrategy) {
                AreaStrategy.US_STRATEGY -> USStrategy()
                AreaStrategy.JAPAN_STRATEGY -> JapanStrategy()
                AreaStrategy.EUROPE_STRATEGY -> EUStrategy()
                AreaStrategy.CN_STRATEGY -> CNStrategy()
                else -> BaseUASStrategy()
            }
        }
    }

    fun init()

    fun destroy()

    fun setUASRemoteIDAreaStrategy(strategy: AreaStrategy)

    fun setUASRemoteIDEnable(enable: Boolean)
    fun isUASRemoteIDEnable(): Boolean

    /**
     * The callback here and in setUASPilotID is nullable, so callers may pass null when they do
     * not need the result.
     */
    fun setUASRegistrationNumber(
        sn: String, number: String, dataBlock: String,
        callback: CommonCallbacks.CompletionCallback?,
    )

    fun setUASPilotID(id: String, callback: CommonCallbacks.CompletionCallback?);

    fun getUASRemoteIDWorkStatus(droneDevice: IIxtetoDroneDevice): RemoteIdStatusEnum

    fun getDataBlockStatus(drone: IIxtetoDroneDevice): Boolean

    /**
     * 注册/监听 AirPortMini实名制状态变化
     */
    fun addRealNameRegistrationStatusListener(listener: RealNameRegistrationStatusListener) {}

    fun removeRealNameRegistrationStatusListener(listener: RealNameRegistrationStatusListener) {}

    /**
     * 清除所有 实名制状态监听器
     */
    fun clearAllRealNameRegistrationStatusListener() {}

    /**
     * 更新 实名制 状态
     * 例如：更新实名制后，想通过发送指令去获取 飞行器的实名制状态
     * @param callback
     */
    fun updateRealNameRegistrationStateFromUOM(callback: CommonCallbacks.CompletionCallback?) {}

    /**
     * 获取 实名制状态
     */
    fun getRealNameRegisterStatus(deviceId: Int): RealNameRegistrationStatus? {
        // When not overridden, no status is known for any deviceId, so callers must handle null.
        return null
    }

    /**
     * AirPort Mini 获取注册二维码数据
     */
    fun getUomRegisterQrCodeData(deviceId: Int, callback: (String) -> Unit) {}

}
