/*
 * Coordinates drone remote-ID handling and real-name registration through one lazily created
 * instance. Remote-ID calls are forwarded to an IUASStrategy chosen from an AreaStrategy; until
 * setUASRemoteIDAreaStrategy runs there is none, so those calls do nothing or return fallbacks.
 * The remote-ID enable flag is kept here and pushed into each new strategy. Registration calls go
 * to UomHelper, whose config is refreshed from the area code on init, on setEnableUom and on each
 * area-code change.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IUASRemoteIDManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeChangeListener
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeData
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RemoteIdStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.RealNameRegistrationStatus
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.RealNameRegistrationStatusListener
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.UomHelper
import com.ixteto.drone.sdk.vmodelx.module.uas.IUASStrategy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UASRemoteIDManager private constructor(): IUASRemoteIDManager{

    /**
     * Null until setUASRemoteIDAreaStrategy is called; on each later call the old strategy is
     * destroyed and replaced.
     */
    private var uasStrategy: IUASStrategy? = null
    private var areaStrategy: AreaStrategy? = null
    /**
     * Both flags default to true; isEnableRid survives strategy swaps because it is reapplied to
     * each new strategy.
     */
    private var isEnableRid = true
    private var isEnableUom = true

    companion object {
        @JvmStatic
        fun get(): IUASRemoteIDManager {
            return Holder.instance
        }

        /**
         * Casts the shared instance to this class so internal callers can reach setEnableUom; the
         * cast holds because Holder only creates a UASRemoteIDManager.
         */
        internal fun getInstance(): UASRemoteIDManager {
            return Holder.instance as UASRemoteIDManager
        }
    }

    // Lazily created singleton holder
    private class Holder {
        companion object {
            val instance: IUASRemoteIDManager by lazy { UASRemoteIDManager() }
        }
    }

    override fun init(){
        // When the SDK disables UOM, no config is set and no area-code listener is registered
        // here.
        if (SDKManager.get().isUomEnable()) {
            val areaCode = AreaCodeManager.get().getAreaCode()?.areaCode
            SDKLog.i("UASRemoteID", "UOM-areaCode=$areaCode")
            // The second flag is true only for an exact "CN" area code; a missing area code gives
            // false.
            UomHelper.instance.setUomConfig(isEnableUom, areaCode == "CN")
            AreaCodeManager.get().addAreaCodeChangeListener(areaCodeListener)
        } else {
            SDKLog.i("UASRemoteID", "UOM-module disabled")
        }
    }

    /**
     * Unlike init, this does not check SDKManager: it always pushes the new config, and registers
     * the listener only when enabling.
     */
    internal fun setEnableUom(enable: Boolean) {
        isEnableUom = enable
        if (isEnableUom) {
            AreaCodeManager.get().addAreaCodeChangeListener(areaCodeListener)
        }

        val areaCode = AreaCodeManager.get().getAreaCode()?.areaCode
        SDKLog.i("UASRemoteID", "UOM-setEnableUom=$isEnableUom, $areaCode")
        UomHelper.instance.setUomConfig(isEnableUom, areaCode == "CN")
    }

    private val areaCodeListener = object : AreaCodeChangeListener {
        override fun onDBLoadFinish(isLoaded: Boolean) {
            super.onDBLoadFinish(isLoaded)
        }

        // Uses the current isEnableUom, so a later setEnableUom(false) also governs configs pushed
        // on area-code changes.
        override fun onUpdate(from: AreaCodeData?, to: AreaCodeData) {
            SDKLog.i("UASRemoteID", "UOM-AreaCodeChangeListener onUpdate areaCode from : $from , to : $to")
            UomHelper.instance.setUomConfig(isEnableUom, to.areaCode == "CN")
        }
    }

    override fun destroy() {
        uasStrategy?.destroy()
    }

    override fun setUASRemoteIDAreaStrategy(strategy: AreaStrategy){
        SDKLog.i("UASRemoteID", "setUASRemoteIDAreaStrategy strategy = $strategy")
        areaStrategy = strategy
        // The old strategy is destroyed before the new one is created, and the enable flag is
        // applied before init so the new strategy starts with the remembered setting.
        uasStrategy?.destroy()
        uasStrategy = IUASRemoteIDManager.getUASStrategy(strategy)
        uasStrategy?.setUASRemoteIDEnable(isEnableRid)
        uasStrategy?.init()
    }

    override fun setUASRegistrationNumber(sn: String, number: String, dataBlock: String, callback: CommonCallbacks.CompletionCallback?){
        SDKLog.i("UASRemoteID", "setUASRegistrationNumber number = $number , dataBlock = $dataBlock")
        uasStrategy?.setUASRegistrationNumber(sn, number, dataBlock, callback)
    }

    override fun setUASPilotID(id: String, callback: CommonCallbacks.CompletionCallback?){
        SDKLog.i("UASRemoteID", "setUASPilotID id = $id")
        uasStrategy?.setUASPilotID(id, callback)
    }

    override fun getDataBlockStatus(drone: IIxtetoDroneDevice): Boolean{
        return uasStrategy?.getDataBlockStatus(drone) ?: false
    }

    override fun getUASRemoteIDWorkStatus(droneDevice: IIxtetoDroneDevice) : RemoteIdStatusEnum {
        return uasStrategy?.getUASRemoteIDWorkStatus(droneDevice) ?: RemoteIdStatusEnum.UNKNOWN
    }

    override fun setUASRemoteIDEnable(enable: Boolean){
        // Stored even without a strategy, so a strategy set later picks it up.
        isEnableRid = enable
        uasStrategy?.setUASRemoteIDEnable(enable)
    }

    override fun isUASRemoteIDEnable(): Boolean{
        return isEnableRid
    }

    override fun addRealNameRegistrationStatusListener(listener: RealNameRegistrationStatusListener) {
        UomHelper.instance.registrationStatusListener(listener)
    }

    override fun removeRealNameRegistrationStatusListener(listener: RealNameRegistrationStatusListener) {
        UomHelper.instance.unRegistrationStatusListener(listener)
    }

    override fun clearAllRealNameRegistrationStatusListener() {
        UomHelper.instance.clearAllListener()
    }

    override fun updateRealNameRegistrationStateFromUOM(callback: CommonCallbacks.CompletionCallback?) {
        UomHelper.instance.refreshUomFromServer()
        // Success is reported as soon as the refresh call returns; no result from the refresh is
        // checked.
        callback?.onSuccess()
    }

    override fun getUomRegisterQrCodeData(deviceId: Int, callback: (String) -> Unit) {
        // The QR lookup runs on the IO dispatcher and the callback runs on Main; a null result is
        // delivered as an empty string.
        GlobalScope.launch(Dispatchers.IO) {
            val qrCodeString = UomHelper.instance.getQrCodeString(deviceId)
            withContext(Dispatchers.Main) {
                callback(qrCodeString ?: "")
            }
        }
    }

    override fun getRealNameRegisterStatus(deviceId: Int): RealNameRegistrationStatus? {
        return UomHelper.instance.getRealNameRegisterStatus(deviceId)
    }
}
